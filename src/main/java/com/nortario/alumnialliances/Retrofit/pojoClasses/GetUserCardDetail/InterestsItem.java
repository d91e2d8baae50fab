/*
 * Describes one interest entry decoded by Gson from JSON, where each field takes the value under
 * the key named in its SerializedName annotation. It carries display and filter texts, image URLs,
 * a code, a type and a sort position, with plain accessors that neither validate nor transform
 * anything. Missing keys leave the ints at 0 and the strings at null, so display code reading
 * these getters has to cope with null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserCardDetail;

import com.google.gson.annotations.SerializedName;

public class InterestsItem{

	@SerializedName("dashboardText")
	private String dashboardText;

	@SerializedName("code")
	private String code;

	/**
	 * The image fields are only URL strings; nothing in this class loads them or checks that they
	 * are well formed.
	 */
	@SerializedName("smallImageUrl")
	private String smallImageUrl;

	@SerializedName("imageUrl")
	private String imageUrl;

	/**
	 * sortOrder is only stored; any ordering by it is done by whoever holds a list of these items,
	 * and a missing key gives 0, which ties with a real 0.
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
	 * Gson matches key text exactly, case included, so this lowercase "image" spelling must agree
	 * with the key the JSON actually sends.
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

	public void setDashboardimageText(String dashboardimageText){
		this.dashboardimageText = dashboardimageText;
	}

	public String getDashboardimageText(){
		return dashboardimageText;
	}
}
