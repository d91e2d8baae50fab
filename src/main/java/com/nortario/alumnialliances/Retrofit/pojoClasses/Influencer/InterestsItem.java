/*
 * Holds one interest entry that Gson reads from JSON, binding each field to the key named in its
 * @SerializedName annotation. The setters and getters only store and return values, and toString
 * renders all twelve fields as one line of text. ItemsItem keeps a list of these entries under its
 * interests key.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Influencer;

import com.google.gson.annotations.SerializedName;

public class InterestsItem{

	/**
	 * Gson matches these annotation strings against the JSON keys, not the Java field names, so a
	 * field can be renamed freely but changing a string breaks the mapping; a missing key leaves
	 * its String field null.
	 */
	@SerializedName("dashboardText")
	private String dashboardText;

	@SerializedName("code")
	private String code;

	@SerializedName("smallImageUrl")
	private String smallImageUrl;

	@SerializedName("imageUrl")
	private String imageUrl;

	/**
	 * A primitive int, so an absent or null sortOrder key leaves it at 0, which looks the same as
	 * a real 0.
	 */
	@SerializedName("sortOrder")
	private int sortOrder;

	@SerializedName("tooltip")
	private String tooltip;

	@SerializedName("description")
	private String description;

	/**
	 * Numeric id that defaults to 0 when the key is absent.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("type")
	private String type;

	@SerializedName("smallImageSelectedUrl")
	private String smallImageSelectedUrl;

	/**
	 * The key is dashboardimageText with a lowercase i, unlike dashboardText, and the annotation
	 * must keep that exact spelling.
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
		// Every value is wrapped in single quotes, numbers included, and null prints as the word
		// null; for example, sortOrder 3 and a missing tooltip give sortOrder = '3',tooltip =
		// 'null'.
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
