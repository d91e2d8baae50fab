/*
 * Holds one interest entry decoded by Gson from JSON through the @SerializedName keys on its
 * fields. It carries display texts, image URLs, a code, a type, an id and a sortOrder. Each value
 * is a plain field with a getter and setter, and nothing is derived or validated. Missing keys
 * leave the strings null and the ints 0.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Followers;

import com.google.gson.annotations.SerializedName;

public class InterestsItem
{
    @SerializedName("dashboardText")
    private String dashboardText;

    @SerializedName("code")
    private String code;

    /**
     * smallImageUrl, imageUrl and smallImageSelectedUrl are independent keys. No getter falls back
     * to another when one is null.
     */
    @SerializedName("smallImageUrl")
    private String smallImageUrl;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * The value is stored exactly as received, and nothing in this class sorts by it. An absent
     * key reads as 0, the same as an explicit 0.
     */
    @SerializedName("sortOrder")
    private int sortOrder;

    @SerializedName("tooltip")
    private String tooltip;

    @SerializedName("description")
    private String description;

    /**
     * This id is an int, while the user id in ItemsItem is a String, so values from the two
     * classes cannot be compared directly.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("filterText")
    private String filterText;

    @SerializedName("type")
    private String type;

    @SerializedName("smallImageSelectedUrl")
    private String smallImageSelectedUrl;

    /**
     * Gson matches key names case-sensitively, so the lowercase i in "dashboardimageText" must
     * stay exactly as the server spells it. Changing the annotation to "dashboardImageText" would
     * leave this field null.
     */
    @SerializedName("dashboardimageText")
    private String dashboardimageText;

    public void setDashboardText(String dashboardText)
    {
        this.dashboardText = dashboardText;
    }

    public String getDashboardText()
    {
        return dashboardText;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getCode()
    {
        return code;
    }

    public void setSmallImageUrl(String smallImageUrl)
    {
        this.smallImageUrl = smallImageUrl;
    }

    public String getSmallImageUrl()
    {
        return smallImageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setSortOrder(int sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    public int getSortOrder()
    {
        return sortOrder;
    }

    public void setTooltip(String tooltip)
    {
        this.tooltip = tooltip;
    }

    public String getTooltip()
    {
        return tooltip;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getDescription()
    {
        return description;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getId()
    {
        return id;
    }

    public void setFilterText(String filterText)
    {
        this.filterText = filterText;
    }

    public String getFilterText()
    {
        return filterText;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }

    public void setSmallImageSelectedUrl(String smallImageSelectedUrl)
    {
        this.smallImageSelectedUrl = smallImageSelectedUrl;
    }

    public String getSmallImageSelectedUrl()
    {
        return smallImageSelectedUrl;
    }

    public void setDashboardimageText(String dashboardimageText)
    {
        this.dashboardimageText = dashboardimageText;
    }

    public String getDashboardimageText()
    {
        return dashboardimageText;
    }

    /**
     * Each field prints in quotes. For example, id 3 and sortOrder 0 print as "id = '3'" and
     * "sortOrder = '0'", and a null tooltip prints as "tooltip = 'null'".
     */
    @Override
    public String toString()
    {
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
