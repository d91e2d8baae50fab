/*
 * Gson-mapped post body: the annotated fields are read or written under the quoted keys, nesting
 * Contact, LocationsItem and CompanyItems objects. The id and postId fields carry no annotation,
 * yet Gson still handles them under their own names, since it maps every non-transient field.
 * Values move only through the setters and getters, with no checks or defaults beyond Java's null,
 * false and 0.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusinessPostPojo{

	@SerializedName("summary")
	private String summary;

	@SerializedName("postTypeCode")
	private String postTypeCode;

	@SerializedName("keywords")
	private String keywords;

	@SerializedName("isDraft")
	private boolean isDraft;

	/**
	 * Declared as List<Object>, as are attributeValueList and tagAlumni, so elements carry no type
	 * and callers must cast whatever Gson or the setters put there.
	 */
	@SerializedName("mediaFiles")
	private List<Object> mediaFiles;

	@SerializedName("title")
	private String title;

	@SerializedName("attributeValueList")
	private List<Object> attributeValueList;

	@SerializedName("tagAlumni")
	private List<Object> tagAlumni;

	/**
	 * Unlike the untyped lists, industries holds Integer values, so any element Gson reads must be
	 * a JSON number or null.
	 */
	@SerializedName("industries")
	private List<Integer> industries;

	/**
	 * Null until set or present in the JSON; toString then prints contact = 'null'.
	 */
	@SerializedName("contact")
	private Contact contact;

	@SerializedName("locations")
	private List<LocationsItem> locations;

	@SerializedName("company")
	private CompanyItems company;

	private int id;
	private int postId;

	public int getPostId() {
		return postId;
	}

	public void setPostId(int postId) {
		this.postId = postId;
	}

	/**
	 * isDraft/setDraft and isIsDraft/setIsDraft read and write the same isDraft field, so either
	 * pair may be used.
	 */
	public boolean isDraft() {
		return isDraft;
	}

	public void setDraft(boolean draft) {
		isDraft = draft;
	}

	public void setSummary(String summary){
		this.summary = summary;
	}

	public String getSummary(){
		return summary;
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

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setAttributeValueList(List<Object> attributeValueList){
		this.attributeValueList = attributeValueList;
	}

	public List<Object> getAttributeValueList(){
		return attributeValueList;
	}

	public void setTagAlumni(List<Object> tagAlumni){
		this.tagAlumni = tagAlumni;
	}

	public List<Object> getTagAlumni(){
		return tagAlumni;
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

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	/**
	 * Covers every field except postId, so two objects that differ only in postId print the same.
	 */
	@Override
	public String toString(){
		return 
			"BusinessPostPojo{" + 
			"summary = '" + summary + '\'' + 
			",postTypeCode = '" + postTypeCode + '\'' + 
			",keywords = '" + keywords + '\'' + 
			",isDraft = '" + isDraft + '\'' + 
			",mediaFiles = '" + mediaFiles + '\'' + 
			",title = '" + title + '\'' + 
			",attributeValueList = '" + attributeValueList + '\'' + 
			",tagAlumni = '" + tagAlumni + '\'' + 
			",industries = '" + industries + '\'' + 
			",contact = '" + contact + '\'' + 
			",locations = '" + locations + '\'' + 
			",company = '" + company + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
