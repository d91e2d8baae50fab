/*
 * Holds one interest entry, the element type of Profile's interests list, as plain data that Gson
 * fills from JSON by the key in each @SerializedName. Gson sets all ten String fields and the two
 * int fields directly. The setters and getters only serve app code after parsing, and they store
 * and return values as given, with no checks. Serializable lets each entry travel inside a
 * serialized Profile.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InterestsItem implements Serializable {

    @SerializedName("dashboardText")
    private String dashboardText;

    @SerializedName("code")
    private String code;

    /**
     * This and the other image fields are plain Strings that nothing in this class parses or
     * loads, so any text in them passes through untouched.
     */
    @SerializedName("smallImageUrl")
    private String smallImageUrl;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * sortOrder and id become 0 when their key is missing or null, and nothing in this class sorts
     * by sortOrder or orders the items.
     */
    @SerializedName("sortOrder")
    private int sortOrder;

    @SerializedName("tooltip")
    private String tooltip;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private int id;

    @SerializedName("filterText")
    private String filterText;

    @SerializedName("type")
    private String type;

    @SerializedName("smallImageSelectedUrl")
    private String smallImageSelectedUrl;

    /**
     * This key is spelled with a lower-case i and is separate from "dashboardText" above. Gson
     * matches keys by exact case, so each field is filled only from its own key.
     */
    @SerializedName("dashboardimageText")
    private String dashboardimageText;

    public void setDashboardText(String dashboardText){
        this.dashboardText = dashboardText;
    }

    public String getDashboardText(){
        return dashboardText;
    }

    public void setCode(String code){
        this.code = code;
    }

    public String getCode(){
        return code;
    }

    public void setSmallImageUrl(String smallImageUrl){
        this.smallImageUrl = smallImageUrl;
    }

    public String getSmallImageUrl(){
        return smallImageUrl;
    }

    public void setImageUrl(String imageUrl){
        this.imageUrl = imageUrl;
    }

    public String getImageUrl(){
        return imageUrl;
    }

    public void setSortOrder(int sortOrder){
        this.sortOrder = sortOrder;
    }

    public int getSortOrder(){
        return sortOrder;
    }

    public void setTooltip(String tooltip){
        this.tooltip = tooltip;
    }

    public String getTooltip(){
        return tooltip;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public String getDescription(){
        return description;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setFilterText(String filterText){
        this.filterText = filterText;
    }

    public String getFilterText(){
        return filterText;
    }

    public void setType(String type){
        this.type = type;
    }

    public String getType(){
        return type;
    }

    public void setSmallImageSelectedUrl(String smallImageSelectedUrl){
        this.smallImageSelectedUrl = smallImageSelectedUrl;
    }

    public String getSmallImageSelectedUrl(){
        return smallImageSelectedUrl;
    }

    /**
     * The accessor names follow the field's spelling, including the lower-case i, so a search for
     * DashboardImageText finds nothing.
     */
    public void setDashboardimageText(String dashboardimageText){
        this.dashboardimageText = dashboardimageText;
    }

    public String getDashboardimageText(){
        return dashboardimageText;
    }

    /**
     * Prints all twelve fields in declaration order, quoting each value, with a null String shown
     * as null. An item with only id 7 set starts InterestsItem{dashboardText = 'null',code =
     * 'null' and shows id = '7' further on.
     */
    @Override
    public String toString(){
        return
                "InterestsItem{" + 
                        "dashboardText = '" + dashboardText + '\'' + 
                        ",code = '" + code + '\'' + 
                        ",smallImageUrl = '" + smallImageUrl + '\'' + 
                        ",imageUrl = '" + imageUrl + '\'' + 
                        ",sortOrder = '" + sortOrder + '\'' + 
                        ",tooltip = '" + tooltip + '\'' + 
                        ",description = '" + description + '\'' + 
                        ",id = '" + id + '\'' + 
                        ",filterText = '" + filterText + '\'' + 
                        ",type = '" + type + '\'' + 
                        ",smallImageSelectedUrl = '" + smallImageSelectedUrl + '\'' + 
                        ",dashboardimageText = '" + dashboardimageText + '\'' + 
                        "}";
    }
}
