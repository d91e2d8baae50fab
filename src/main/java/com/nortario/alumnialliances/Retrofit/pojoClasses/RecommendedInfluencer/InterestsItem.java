/*
 * Holds one interest entry that Gson parses from JSON: display texts, a code and type, three image
 * addresses, a description, an id and a sort position. Each field is filled only from the key in
 * its @SerializedName. An absent key leaves null for the strings and 0 for id and sortOrder. The
 * accessors store and return values unchanged, and none of them checks or combines fields.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInfluencer;

import com.google.gson.annotations.SerializedName;

public class InterestsItem {

    @SerializedName("dashboardText")
    private String dashboardText;

    @SerializedName("code")
    private String code;

    /**
     * smallImageUrl, imageUrl and smallImageSelectedUrl are separate, unvalidated strings; any of
     * them may be null when its key is missing.
     */
    @SerializedName("smallImageUrl")
    private String smallImageUrl;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Only stored: nothing in this class sorts by it or compares items. Entries missing the key
     * all get 0 and tie.
     */
    @SerializedName("sortOrder")
    private int sortOrder;

    @SerializedName("tooltip")
    private String tooltip;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private String type;

    @SerializedName("smallImageSelectedUrl")
    private String smallImageSelectedUrl;

    /**
     * The key spells dashboardimageText with a lower-case i, unlike dashboardText. The annotation
     * has to match the JSON key exactly, or the field stays null.
     */
    @SerializedName("dashboardimageText")
    private String dashboardimageText;

    @SerializedName("filterText")
    private String filterText;

    public void setDashboardText(String dashboardText) {
        this.dashboardText = dashboardText;
    }

    public String getDashboardText() {
        return dashboardText;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setSmallImageSelectedUrl(String smallImageSelectedUrl) {
        this.smallImageSelectedUrl = smallImageSelectedUrl;
    }

    public String getSmallImageSelectedUrl() {
        return smallImageSelectedUrl;
    }

    public void setDashboardimageText(String dashboardimageText) {
        this.dashboardimageText = dashboardimageText;
    }

    public String getDashboardimageText() {
        return dashboardimageText;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    public String getFilterText() {
        return filterText;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, each in single quotes, so sortOrder 3 appears as
        // ",sortOrder = '3'" and an absent tooltip as ",tooltip = 'null'".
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
                        ",type = '" + type + '\'' +
                        ",smallImageSelectedUrl = '" + smallImageSelectedUrl + '\'' +
                        ",dashboardimageText = '" + dashboardimageText + '\'' +
                        ",filterText = '" + filterText + '\'' +
                        "}";
    }
}
