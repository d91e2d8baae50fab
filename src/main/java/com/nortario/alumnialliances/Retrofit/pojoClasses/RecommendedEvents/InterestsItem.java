/*
 * Holds one interest entry as Gson reads it from JSON, with each field filled from the key in its
 * @SerializedName annotation; CreatedBy keeps a list of these. The accessors store and return
 * values unchanged, and toString prints them all for reading.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents;

import com.google.gson.annotations.SerializedName;

public class InterestsItem{

	@SerializedName("dashboardText")
	private String dashboardText;

	@SerializedName("code")
	private String code;

	/**
	 * The three image fields are independent URL strings; none is derived from another here, and
	 * none falls back to another.
	 */
	@SerializedName("smallImageUrl")
	private String smallImageUrl;

	@SerializedName("imageUrl")
	private String imageUrl;

	/**
	 * sortOrder is only stored; nothing in this class orders items by it, and a missing key reads
	 * as 0.
	 */
	@SerializedName("sortOrder")
	private int sortOrder;

	@SerializedName("tooltip")
	private String tooltip;

	@SerializedName("description")
	private String description;

	/**
	 * Unlike CreatedBy, whose id is a String, this id is an int, so a quoted non-numeric id in the
	 * JSON fails the parse.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("type")
	private String type;

	@SerializedName("smallImageSelectedUrl")
	private String smallImageSelectedUrl;

	/**
	 * The key is dashboardimageText with a lower-case i, and Gson matches keys case-sensitively,
	 * so a response that sends dashboardImageText leaves this null.
	 */
	@SerializedName("dashboardimageText")
	private String dashboardimageText;

	@SerializedName("filterText")
	private String filterText;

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

	public void setFilterText(String filterText){
		this.filterText = filterText;
	}

	public String getFilterText(){
		return filterText;
	}

	@Override
 	public String toString(){
		// Wraps every value in single quotes, so id and sortOrder print like '3' and a null text
		// field prints as 'null'.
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
