/*
 * Carries the data for a business post: text fields, attribute values, industries, media files,
 * locations, a contact and a company. Gson matches JSON keys to fields through @SerializedName.
 * The setters store the given references, and the getters return those same objects. A list taken
 * from a getter and then changed therefore also changes this object.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PromoteABusniessPojo;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contact;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost.MediaFilesItem;

import java.util.List;

public class PromoteBusinessPojo{

	/**
	 * AddAttributeItem is not imported, so it resolves to the type of that name in this class's
	 * own package.
	 */
	@SerializedName("attributeValueList")
	private List<AddAttributeItem> attributeValueList;

	@SerializedName("summary")
	private String summary;

	/**
	 * The list has no element type, so Gson fills it with generic values such as maps, strings or
	 * numbers, and readers must cast each element.
	 */
	@SerializedName("tagAlumni")
	private List<Object> tagAlumni;

	@SerializedName("postTypeCode")
	private String postTypeCode;

	@SerializedName("keywords")
	private String keywords;

	/**
	 * Industries travel as plain integer values, not objects.
	 */
	@SerializedName("industries")
	private List<Integer> industries;

	@SerializedName("contact")
	private Contact contact;

	/**
	 * As a primitive, isDraft is false unless it is set or the JSON has it as true, and Gson
	 * always writes it, so JSON built from this object always carries an isDraft value.
	 */
	@SerializedName("isDraft")
	private boolean isDraft;

	/**
	 * MediaFilesItem here is the NetworkPost type, not the DraftPost type that RaiseCapitlaPojo
	 * uses.
	 */
	@SerializedName("mediaFiles")
	private List<MediaFilesItem> mediaFiles;

	@SerializedName("locations")
	private List<LocationsItem> locations;

	@SerializedName("company")
	private CompanyItems company;

	@SerializedName("title")
	private String title;

	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setAttributeValueList(List<AddAttributeItem> attributeValueList){
		this.attributeValueList = attributeValueList;
	}

	public List<AddAttributeItem> getAttributeValueList(){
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

	public void setKeywords(String keywords){
		this.keywords = keywords;
	}

	public String getKeywords(){
		return keywords;
	}

	public void setIndustries(List<Integer> industries){
		this.industries = industries;
	}

	public List<Integer> getIndustries(){
		return industries;
	}

	public void setContact(Contact contact){
		this.contact = contact;
	}

	public Contact getContact(){
		return contact;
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

	public void setCompany(CompanyItems company){
		this.company = company;
	}

	public CompanyItems getCompany(){
		return company;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	/**
	 * Lists print through their own toString, so industries holding 3 and 7 show as '[3, 7]'.
	 */
	@Override
 	public String toString(){
		return 
			"PromoteBusinessPojo{" + 
			"attributeValueList = '" + attributeValueList + '\'' + 
			",summary = '" + summary + '\'' + 
			",tagAlumni = '" + tagAlumni + '\'' + 
			",postTypeCode = '" + postTypeCode + '\'' + 
			",keywords = '" + keywords + '\'' + 
			",industries = '" + industries + '\'' + 
			",contact = '" + contact + '\'' + 
			",isDraft = '" + isDraft + '\'' + 
			",mediaFiles = '" + mediaFiles + '\'' + 
			",locations = '" + locations + '\'' + 
			",company = '" + company + '\'' + 
			",title = '" + title + '\'' + 
			"}";
		}
}
