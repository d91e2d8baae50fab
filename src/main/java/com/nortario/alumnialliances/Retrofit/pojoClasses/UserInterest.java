/*
 * Holds one interest entry as a mutable bean, with a getter and a setter for each field and no
 * validation, so any value, null included, is stored as given. Besides the no-argument
 * constructor, a four-argument one fills only the filter text, the numeric type id and the two
 * small image URLs, and leaves every other field at its default. Instances can go through standard
 * Java serialization, and toString builds a readable dump for logging.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import java.io.Serializable;

public class
UserInterest implements Serializable
{
    private String dashboardText;

    private String interestTypeCode;

    /**
     * Independent of isSelectedInterestType below: changing one never updates the other, and this
     * flag is not part of the toString output.
     */
    private boolean isSelected;

    private String smallImageUrl;

    private String smallImageSelectedUrl;

    private boolean isSelectedInterestType;

    private String imageUrl;

    private String type;

    private String interestType;

    private String tooltip;

    private String filterText;

    private String userId;

    private String dashboardimageText;

    /**
     * A primitive, so an entry never given an id reads 0 rather than null, and an unset id looks
     * the same as a real id of 0.
     */
    private int interestTypeId;

    /**
     * The accessor pair for this flag drops the "Is" prefix (isSelected and setSelected), while
     * the other boolean keeps it (isIsSelectedInterestType), so the two flags follow different
     * accessor naming.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UserInterest()
    {

    }

    /**
     * Leaves dashboardText, interestTypeCode, imageUrl, type, interestType, tooltip, userId and
     * dashboardimageText null and both boolean flags false. For example, new
     * UserInterest("Sports", 3, a, b) gives getInterestTypeId() 3 and getType() null.
     */
    public UserInterest(String filterText, int interestTypeId, String smallImageUrl, String smallImageSelectedUrl)
    {
        this.filterText = filterText;
        this.interestTypeId = interestTypeId;
        this.smallImageUrl = smallImageUrl;
        this.smallImageSelectedUrl = smallImageSelectedUrl;
    }


    public void setDashboardText(String dashboardText){
        this.dashboardText = dashboardText;
    }

    public String getDashboardText(){
        return dashboardText;
    }

    public void setInterestTypeCode(String interestTypeCode){
        this.interestTypeCode = interestTypeCode;
    }

    public String getInterestTypeCode(){
        return interestTypeCode;
    }

    public void setSmallImageUrl(String smallImageUrl){
        this.smallImageUrl = smallImageUrl;
    }

    public String getSmallImageUrl(){
        return smallImageUrl;
    }

    public void setIsSelectedInterestType(boolean isSelectedInterestType){
        this.isSelectedInterestType = isSelectedInterestType;
    }

    public boolean isIsSelectedInterestType(){
        return isSelectedInterestType;
    }

    public void setImageUrl(String imageUrl){
        this.imageUrl = imageUrl;
    }

    public String getImageUrl(){
        return imageUrl;
    }

    public void setInterestType(String interestType){
        this.interestType = interestType;
    }

    public String getInterestType(){
        return interestType;
    }

    public void setTooltip(String tooltip){
        this.tooltip = tooltip;
    }

    public String getTooltip(){
        return tooltip;
    }

    public void setFilterText(String filterText){
        this.filterText = filterText;
    }

    public String getFilterText(){
        return filterText;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getUserId(){
        return userId;
    }

    public void setDashboardimageText(String dashboardimageText){
        this.dashboardimageText = dashboardimageText;
    }

    public String getDashboardimageText(){
        return dashboardimageText;
    }

    public void setInterestTypeId(int interestTypeId){
        this.interestTypeId = interestTypeId;
    }

    public int getInterestTypeId(){
        return interestTypeId;
    }

    /**
     * Quotes every value, numbers and booleans too, so interestTypeId 3 prints as interestTypeId =
     * '3' and an unset string prints as 'null'. The fields isSelected, type and
     * smallImageSelectedUrl are not included.
     */
    @Override
    public String toString(){
        return
                "UserInterest{" +
                        "dashboardText = '" + dashboardText + '\'' +
                        ",interestTypeCode = '" + interestTypeCode + '\'' +
                        ",smallImageUrl = '" + smallImageUrl + '\'' +
                        ",isSelectedInterestType = '" + isSelectedInterestType + '\'' +
                        ",imageUrl = '" + imageUrl + '\'' +
                        ",interestType = '" + interestType + '\'' +
                        ",tooltip = '" + tooltip + '\'' +
                        ",filterText = '" + filterText + '\'' +
                        ",userId = '" + userId + '\'' +
                        ",dashboardimageText = '" + dashboardimageText + '\'' +
                        ",interestTypeId = '" + interestTypeId + '\'' +
                        "}";
    }

    public String getSmallImageSelectedUrl() {
        return smallImageSelectedUrl;
    }

    public void setSmallImageSelectedUrl(String smallImageSelectedUrl) {
        this.smallImageSelectedUrl = smallImageSelectedUrl;
    }
}
