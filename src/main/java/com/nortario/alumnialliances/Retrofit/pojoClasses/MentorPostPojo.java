/*
 * Holds the same post fields as the mentee post class (title, summary, type code, industries,
 * locations, tags, media and a draft flag), mapped to JSON keys by Gson through @SerializedName.
 * Here id carries an explicit id key while postId has none, so Gson falls back to the field name
 * for it. Callers fill the object through setters and read it through getters, and no method
 * validates or links fields. toString includes id but not postId.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MentorPostPojo{
	/**
	 * Under Gson's default settings, entries in these Object lists come back as maps, lists,
	 * strings, Doubles or booleans, so callers must cast.
	 */
	@SerializedName("attributeValueList")
	private List<Object> attributeValueList;

	@SerializedName("summary")
	private String summary;

	@SerializedName("tagAlumni")
	private List<Object> tagAlumni;

	@SerializedName("postTypeCode")
	private String postTypeCode;

	@SerializedName("industries")
	private List<Integer> industries;

	/**
	 * A missing key leaves this primitive false.
	 */
	@SerializedName("isDraft")
	private boolean isDraft;

	@SerializedName("mediaFiles")
	private List<Object> mediaFiles;

	@SerializedName("locations")
	private List<LocationsItem> locations;

	/**
	 * A primitive, so callers see 0 both when the key is absent and when the server sends 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("title")
	private String title;

	private int postId;

	public int getPostId() {
		return postId;
	}

	public void setPostId(int postId) {
		this.postId = postId;
	}

	public void setAttributeValueList(List<Object> attributeValueList){
		this.attributeValueList = attributeValueList;
	}

	public List<Object> getAttributeValueList(){
		return attributeValueList;
	}

	public void setSummary(String summary){
		this.summary = summary;
	}

	public String getSummary(){
		return summary;
	}

	public void setTagAlumni(List<Object> tagAlumni){
		this.tagAlumni = tagAlumni;
	}

	public List<Object> getTagAlumni(){
		return tagAlumni;
	}

	public void setPostTypeCode(String postTypeCode){
		this.postTypeCode = postTypeCode;
	}

	public String getPostTypeCode(){
		return postTypeCode;
	}

	public void setIndustries(List<Integer> industries){
		this.industries = industries;
	}

	public List<Integer> getIndustries(){
		return industries;
	}

	public void setIsDraft(boolean isDraft){
		this.isDraft = isDraft;
	}

	public boolean isIsDraft(){
		return isDraft;
	}

	public void setMediaFiles(List<Object> mediaFiles){
		this.mediaFiles = mediaFiles;
	}

	public List<Object> getMediaFiles(){
		return mediaFiles;
	}

	public void setLocations(List<LocationsItem> locations){
		this.locations = locations;
	}

	public List<LocationsItem> getLocations(){
		return locations;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	@Override
 	public String toString(){
		return 
			"MentorPostPojo{" + 
			"attributeValueList = '" + attributeValueList + '\'' + 
			",summary = '" + summary + '\'' + 
			",tagAlumni = '" + tagAlumni + '\'' + 
			",postTypeCode = '" + postTypeCode + '\'' + 
			",industries = '" + industries + '\'' + 
			",isDraft = '" + isDraft + '\'' + 
			",mediaFiles = '" + mediaFiles + '\'' + 
			",locations = '" + locations + '\'' + 
			",id = '" + id + '\'' + 
			",title = '" + title + '\'' + 
			"}";
		}
}
