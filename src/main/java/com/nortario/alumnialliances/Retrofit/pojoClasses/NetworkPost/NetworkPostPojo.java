/*
 * Holds one post as Gson reads or writes it: title, type code, draft flag, tagAlumni strings,
 * media files, locations, industries and attribute values. Gson creates it with the implicit
 * no-argument constructor and sets fields by reflection, so the accessors are plain assignments
 * and returns with no checks.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;

import java.util.List;

public class NetworkPostPojo {

	/**
	 * Declared as List<Object>, so Gson picks element types itself: a JSON object becomes a map, a
	 * number a Double and a string a String.
	 */
	@SerializedName("attributeValueList")
	private List<Object> attributeValueList;

	private int id;

	@SerializedName("tagAlumni")
	private List<String> tagAlumni;

	@SerializedName("postTypeCode")
	private String postTypeCode;

	@SerializedName("industries")
	private List<Object> industries;

	/**
	 * An absent key leaves false; the getter is isIsDraft while the wire key stays isDraft.
	 */
	@SerializedName("isDraft")
	private boolean isDraft;

	@SerializedName("mediaFiles")
	private List<MediaFilesItem> mediaFiles;

	/**
	 * LocationsItem comes from the parent pojoClasses package rather than this one.
	 */
	@SerializedName("locations")
	private List<LocationsItem> locations;

	@SerializedName("title")
	private String title;

	public void setAttributeValueList(List<Object> attributeValueList){
		this.attributeValueList = attributeValueList;
	}

	public List<Object> getAttributeValueList(){
		return attributeValueList;
	}

	public void setTagAlumni(List<String> tagAlumni){
		this.tagAlumni = tagAlumni;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public List<String> getTagAlumni(){
		return tagAlumni;
	}

	public void setPostTypeCode(String postTypeCode){
		this.postTypeCode = postTypeCode;
	}

	public String getPostTypeCode(){
		return postTypeCode;
	}

	public void setIndustries(List<Object> industries){
		this.industries = industries;
	}

	public List<Object> getIndustries(){
		return industries;
	}

	public void setIsDraft(boolean isDraft){
		this.isDraft = isDraft;
	}

	public boolean isIsDraft(){
		return isDraft;
	}

	public void setMediaFiles(List<MediaFilesItem> mediaFiles){
		this.mediaFiles = mediaFiles;
	}

	public List<MediaFilesItem> getMediaFiles(){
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
			"NetworkPostPojo{" +
			"attributeValueList = '" + attributeValueList + '\'' + 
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
