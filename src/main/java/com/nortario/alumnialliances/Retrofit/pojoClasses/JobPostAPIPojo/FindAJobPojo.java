/*
 * Carries one job posting as a JSON object for Gson. The annotated fields map to the quoted keys,
 * and nested values become CompanyItems, LocationsItem and UploadResumePojo objects or plain
 * lists. The accessors only store and return references; nothing checks required fields, ranges or
 * agreement between related fields. postId and id have no annotation, so their JSON names follow
 * the Gson field naming policy in use, which under Gson's default is the field name itself.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;

import java.util.List;

public class FindAJobPojo{

	@SerializedName("summary")
	private String summary;

	@SerializedName("postTypeCode")
	private String postTypeCode;

	@SerializedName("keywords")
	private String keywords;

	@SerializedName("isDraft")
	private boolean isDraft;

	/**
	 * A missing key leaves every list field null rather than empty, so callers have to check
	 * before iterating.
	 */
	@SerializedName("mediaFiles")
	private List<UploadResumePojo> mediaFiles;

	/**
	 * jobLocations and locations share the LocationsItem type but are separate keys, and setting
	 * one leaves the other untouched.
	 */
	@SerializedName("jobLocations")
	private List<LocationsItem> jobLocations;

	/**
	 * Salary is text, so Gson reads a JSON number such as 50000 as "50000", and no numeric range
	 * is enforced.
	 */
	@SerializedName("minSalary")
	private String minSalary;

	@SerializedName("title")
	private String title;

	@SerializedName("experience")
	private String experience;

	private int postId;

	private int id;

	/**
	 * Gson builds elements typed Object as generic maps, lists, strings, booleans or numbers, with
	 * numbers as Double under the default policy, so 3 comes back as 3.0.
	 */
	@SerializedName("attributeValueList")
	private List<Object> attributeValueList;

	@SerializedName("tagAlumni")
	private List<Object> tagAlumni;

	@SerializedName("openToWorkRemotely")
	private boolean openToWorkRemotely;

	/**
	 * Elements are Integer: a JSON entry of 7 or "7" parses, but 7.5 makes Gson fail the whole
	 * parse.
	 */
	@SerializedName("industries")
	private List<Integer> industries;

	@SerializedName("locations")
	private List<LocationsItem> locations;

	@SerializedName("company")
	private CompanyItems company;

	@SerializedName("designation")
	private String designation;

	@SerializedName("jobTypeId")
	private String jobTypeId;

	/**
	 * Reads 0.0 when the key is absent; a value like 3.7 is not exact in binary floating point, so
	 * compare it with a tolerance.
	 */
	@SerializedName("gpa")
	private float gpa;

	public float getGpa() {
		return gpa;
	}

	public void setGpa(float gpa) {
		this.gpa = gpa;
	}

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

	public void setMediaFiles(List<UploadResumePojo> mediaFiles){
		this.mediaFiles = mediaFiles;
	}

	public List<UploadResumePojo> getMediaFiles(){
		return mediaFiles;
	}

	public void setJobLocations(List<LocationsItem> jobLocations){
		this.jobLocations = jobLocations;
	}

	public List<LocationsItem> getJobLocations(){
		return jobLocations;
	}

	public void setMinSalary(String minSalary){
		this.minSalary = minSalary;
	}

	public String getMinSalary(){
		return minSalary;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setExperience(String experience) {
		this.experience = experience;
	}

	public String getExperience() {
		return experience;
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

	public void setOpenToWorkRemotely(boolean openToWorkRemotely){
		this.openToWorkRemotely = openToWorkRemotely;
	}

	public boolean isOpenToWorkRemotely(){
		return openToWorkRemotely;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show up in this
	 * object.
	 */
	public void setIndustries(List<Integer> industries){
		this.industries = industries;
	}

	public List<Integer> getIndustries(){
		return industries;
	}

	public void setLocations(List<LocationsItem> locations) {
		this.locations = locations;
	}

	public List<LocationsItem> getLocations() {
		return locations;
	}

	public void setCompany(CompanyItems company){
		this.company = company;
	}

	public CompanyItems getCompany(){
		return company;
	}

	public void setDesignation(String designation){
		this.designation = designation;
	}

	public String getDesignation(){
		return designation;
	}

	public void setJobTypeId(String jobTypeId){
		this.jobTypeId = jobTypeId;
	}

	public String getJobTypeId(){
		return jobTypeId;
	}

	/**
	 * Lists print through their own toString, and postId, id and gpa are not included in the
	 * output.
	 */
	@Override
 	public String toString(){
		return 
			"FindAJobPojo{" + 
			"summary = '" + summary + '\'' + 
			",postTypeCode = '" + postTypeCode + '\'' + 
			",keywords = '" + keywords + '\'' + 
			",isDraft = '" + isDraft + '\'' + 
			",mediaFiles = '" + mediaFiles + '\'' + 
			",jobLocations = '" + jobLocations + '\'' + 
			",minSalary = '" + minSalary + '\'' + 
			",title = '" + title + '\'' + 
			",experience = '" + experience + '\'' +
			",attributeValueList = '" + attributeValueList + '\'' + 
			",tagAlumni = '" + tagAlumni + '\'' + 
			",openToWorkRemotely = '" + openToWorkRemotely + '\'' + 
			",industries = '" + industries + '\'' + 
			",locations = '" + locations + '\'' +
			",company = '" + company + '\'' + 
			",designation = '" + designation + '\'' + 
			",jobTypeId = '" + jobTypeId + '\'' + 
			"}";
		}
}
