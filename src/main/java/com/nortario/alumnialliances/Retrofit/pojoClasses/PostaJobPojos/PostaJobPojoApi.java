/*
 * Models a job post in JSON: title, designation, summary, salary range, experience, benefits,
 * keywords, and draft and remote-work flags, plus nested company, contact, locations, industries
 * and media lists. Gson reads and writes the fields directly by their @SerializedName keys, so the
 * setters run only when app code calls them. Fields never set stay at Java defaults: null for
 * Strings and lists, 0 for ids and false for the flags. toString covers every annotated field but
 * leaves out postId.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contact;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;

import java.util.List;

public class PostaJobPojoApi{

	@SerializedName("benefits")
	private String benefits;

	@SerializedName("summary")
	private String summary;

	/**
	 * The salary bounds are Strings, so a JSON number such as 50000 is read as the text "50000";
	 * nothing here checks that either bound is numeric or that minSalary is below maxSalary.
	 */
	@SerializedName("maxSalary")
	private String maxSalary;

	@SerializedName("postTypeCode")
	private String postTypeCode;

	@SerializedName("keywords")
	private String keywords;

	@SerializedName("isDraft")
	private boolean isDraft;

	/**
	 * Each mediaFiles entry uses the Logo type; an absent key leaves the list null, not empty, so
	 * callers must check before iterating.
	 */
	@SerializedName("mediaFiles")
	private List<Logo> mediaFiles;

	/**
	 * Elements of jobLocations, attributeValueList and tagAlumni keep whatever JSON shape arrives;
	 * under Gson defaults an object becomes a map and a number a Double, so reading them needs
	 * casts.
	 */
	@SerializedName("jobLocations")
	private List<Object> jobLocations;

	@SerializedName("minSalary")
	private String minSalary;

	@SerializedName("title")
	private String title;

	@SerializedName("experience")
	private String experience;

	@SerializedName("attributeValueList")
	private List<Object> attributeValueList;

	@SerializedName("tagAlumni")
	private List<Object> tagAlumni;

	@SerializedName("aboutCompany")
	private String aboutCompany;

	@SerializedName("openToWorkRemotely")
	private boolean openToWorkRemotely;

	/**
	 * Industry ids arrive as JSON numbers converted to Integer, e.g. [3, 8] gives a two-element
	 * list, while a fraction such as 3.5 fails the parse.
	 */
	@SerializedName("industries")
	private List<Integer> industries;

	@SerializedName("contact")
	private Contact contact;

	@SerializedName("locations")
	private List<LocationsItem> locations;

	/**
	 * The company key is parsed into CompanyItems, not into the Company class defined in this
	 * package.
	 */
	@SerializedName("company")
	private CompanyItems company;

	@SerializedName("designation")
	private String designation;

	/**
	 * id and postId are separate fields, and setting one never changes the other.
	 */
	@SerializedName("id")
	private int id;

	/**
	 * jobTypeId is a String, so a numeric JSON value is kept as text.
	 */
	@SerializedName("jobTypeId")
	private String jobTypeId;

	private int postId;

	public int getPostId() {
		return postId;
	}

	public void setPostId(int postId) {
		this.postId = postId;
	}

	public void setBenefits(String benefits){
		this.benefits = benefits;
	}

	public String getBenefits(){
		return benefits;
	}

	public void setSummary(String summary){
		this.summary = summary;
	}

	public String getSummary(){
		return summary;
	}

	public void setMaxSalary(String maxSalary){
		this.maxSalary = maxSalary;
	}

	public String getMaxSalary(){
		return maxSalary;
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

	public void setMediaFiles(List<Logo> mediaFiles){
		this.mediaFiles = mediaFiles;
	}

	public List<Logo> getMediaFiles(){
		return mediaFiles;
	}

	public void setJobLocations(List<Object> jobLocations){
		this.jobLocations = jobLocations;
	}

	public List<Object> getJobLocations(){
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

	public void setExperience(String experience){
		this.experience = experience;
	}

	public String getExperience(){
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

	public void setAboutCompany(String aboutCompany){
		this.aboutCompany = aboutCompany;
	}

	public String getAboutCompany(){
		return aboutCompany;
	}

	public void setOpenToWorkRemotely(boolean openToWorkRemotely){
		this.openToWorkRemotely = openToWorkRemotely;
	}

	public boolean isOpenToWorkRemotely(){
		return openToWorkRemotely;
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

	public void setDesignation(String designation){
		this.designation = designation;
	}

	public String getDesignation(){
		return designation;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setJobTypeId(String jobTypeId){
		this.jobTypeId = jobTypeId;
	}

	public String getJobTypeId(){
		return jobTypeId;
	}

	/**
	 * Lists print through their own toString, so industries [3, 8] shows as industries = '[3, 8]'
	 * and an unset list as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"PostaJobPojoApi{" + 
			"benefits = '" + benefits + '\'' + 
			",summary = '" + summary + '\'' + 
			",maxSalary = '" + maxSalary + '\'' + 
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
			",aboutCompany = '" + aboutCompany + '\'' + 
			",openToWorkRemotely = '" + openToWorkRemotely + '\'' + 
			",industries = '" + industries + '\'' + 
			",contact = '" + contact + '\'' + 
			",locations = '" + locations + '\'' + 
			",company = '" + company + '\'' + 
			",designation = '" + designation + '\'' + 
			",id = '" + id + '\'' + 
			",jobTypeId = '" + jobTypeId + '\'' + 
			"}";
		}
}
