/*
 * Carries a post's title, summary, type code, industries, locations, tags, media and draft flag,
 * which Gson maps to JSON through each field's @SerializedName key. Callers set the fields and
 * hand the object on, or read them after Gson fills it. No method checks one field against
 * another. The id and postId ints have no annotation, so Gson uses their own names as keys, and
 * toString leaves both out.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenteesPostPojo{
	/**
	 * Held as Object lists, so under Gson's default settings JSON objects come back as maps and
	 * numbers as Doubles, and callers cast each entry.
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

	/**
	 * The investment post uses CountryIdPojo for its locations, but this list holds LocationsItem
	 * entries.
	 */
	@SerializedName("locations")
	private List<LocationsItem> locations;

	@SerializedName("title")
	private String title;



	/**
	 * Both default to 0 when they are not set or not present in the JSON.
	 */
	private int postId;
	private int id;

	public int getId() {
		return id;
	}

	public int getPostId() {
		return postId;
	}

	public void setId(int id) {
		this.id = id;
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

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	@Override
 	public String toString(){
		return 
			"MenteesPostPojo{" + 
			"attributeValueList = '" + attributeValueList + '\'' + 
			",summary = '" + summary + '\'' + 
			",tagAlumni = '" + tagAlumni + '\'' + 
			",postTypeCode = '" + postTypeCode + '\'' + 
			",industries = '" + industries + '\'' + 
			",isDraft = '" + isDraft + '\'' + 
			",mediaFiles = '" + mediaFiles + '\'' + 
			",locations = '" + locations + '\'' + 
			",title = '" + title + '\'' + 
			"}";
		}
}
