/*
 * Describes one interest entry (code, type, display texts, image URLs and an ordering number) as a
 * Gson-mapped data object reached through CreatedByUser's interests list. Each accessor reads or
 * writes one field, with no checks, conversions or side effects.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InterestsItem implements Serializable {

	@SerializedName("dashboardText")
	private String dashboardText;

	@SerializedName("code")
	private String code;

	@SerializedName("smallImageUrl")
	private String smallImageUrl;

	@SerializedName("imageUrl")
	private String imageUrl;

	/**
	 * Only carried as a number; nothing here sorts by it, so a list keeps the order of the JSON
	 * array unless the caller sorts it.
	 */
	@SerializedName("sortOrder")
	private int sortOrder;

	@SerializedName("tooltip")
	private String tooltip;

	@SerializedName("description")
	private String description;

	/**
	 * Defaults to 0 when the key is missing, which looks the same as an explicit 0.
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
	 * The JSON key is matched case-sensitively, so it must stay exactly "dashboardimageText", with
	 * a lower-case i, unlike "dashboardText".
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
	 * Assigns the value as given; an empty string and null are both kept as passed.
	 */
	public void setDashboardimageText(String dashboardimageText){
		this.dashboardimageText = dashboardimageText;
	}

	public String getDashboardimageText(){
		return dashboardimageText;
	}
}
