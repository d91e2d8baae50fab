/*
 * Holds one interest entry as Gson binds it from JSON. Each field is filled by reflection from the
 * key named in its annotation. The accessors only read or write their fields, so no call order
 * matters. CreatedByUser carries a list of these entries, and implementing Serializable lets them
 * travel with it through Java serialization.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InterestsItem implements Serializable{

	@SerializedName("dashboardText")
	private String dashboardText;

	@SerializedName("code")
	private String code;

	@SerializedName("smallImageUrl")
	private String smallImageUrl;

	@SerializedName("imageUrl")
	private String imageUrl;

	/**
	 * The value is kept exactly as sent, and nothing in this class sorts entries by it. An absent
	 * key reads as 0, which ties with any entry that explicitly has order 0.
	 */
	@SerializedName("sortOrder")
	private int sortOrder;

	@SerializedName("tooltip")
	private String tooltip;

	@SerializedName("description")
	private String description;

	/**
	 * An absent key reads as 0. A fractional or out-of-range number makes Gson fail the parse
	 * instead of truncating it.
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
	 * The JSON key is spelled with a lowercase i, unlike dashboardText. Gson matches keys
	 * case-sensitively, so a payload using dashboardImageText would leave this field null.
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

	/**
	 * The type is a free-form string with no check against any fixed set of values. It stays null
	 * when the key is absent.
	 */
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

	public void setDashboardimageText(String dashboardimageText){
		this.dashboardimageText = dashboardimageText;
	}

	public String getDashboardimageText(){
		return dashboardimageText;
	}
}
