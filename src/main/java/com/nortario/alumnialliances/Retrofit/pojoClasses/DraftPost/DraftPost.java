/*
 * Holds one draft post in a single flat object. Its fields cover fundraising (goal, amountRaised,
 * offerings), job listings (salaries, job type, job details, resume, experience), institutions,
 * media and tagged alumni, and a given post fills whichever of these it uses. Gson maps the class
 * to and from JSON: fields with @SerializedName use that key, and the rest use their Java field
 * names under Gson's default naming. Every accessor only reads or writes its own field, with no
 * checks and no syncing between related fields. The class is Serializable, so every non-null
 * nested object and list element it holds must also be Serializable for Java serialization to
 * succeed.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contact;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.UploadCoverResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.JobDetails;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.TagAlumniPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.InstitutionalType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PromoteABusniessPojo.AddAttributeItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.PostDetailEntryItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.PostTeamMemberItem;

import java.io.Serializable;
import java.util.List;

public class DraftPost implements Serializable{

	/**
	 * These amounts are int, while minSalary and maxSalary further down are String, so the two
	 * groups are converted differently. A JSON number with a fraction, such as 1500.5, fails to
	 * parse into amountRaised.
	 */
	@SerializedName("amountRaised")
	private int amountRaised;

	@SerializedName("isInstitutionalInvestor")
	private boolean isInstitutionalInvestor;

	@SerializedName("coverPhoto")
	private UploadCoverResponse coverPhoto;

	@SerializedName("goal")
	private int goal;

	@SerializedName("company")
	private Company company;

	@SerializedName("maxOffering")
	private int maxOffering;

	@SerializedName("isDelete")
	private boolean isDelete;

	@SerializedName("isDraft")
	private boolean isDraft;

	private List<MediaFilesItem> document;

	@SerializedName("media")
	private List<MediaFilesItem> media;

	private List<MediaFilesItem> mediaFiles;

	@SerializedName("jobDetails")
	private JobDetails jobDetails;

	/**
	 * externalVideo reuses the MediaFilesItem type as a single object rather than a list, and
	 * stays null when the JSON has no externalVideo key.
	 */
	@SerializedName("externalVideo")
	private MediaFilesItem externalVideo;

	@SerializedName("institutionLocation")
	private LocationsItem institutionLocation;

	@SerializedName("minOffering")
	private int minOffering;

	@SerializedName("tagAlumni")
	private List<TagAlumniPojo> tagAlumni;

	/**
	 * gpa is a float, so a JSON value such as 3.7 is stored as the nearest float. It prints as 3.7
	 * but is not exactly equal to the double 3.7.
	 */
	@SerializedName("gpa")
	private float gpa;

	/**
	 * From here on no field is annotated, so each JSON key equals the field name shown. A missing
	 * key leaves ints at 0, booleans at false, and objects and lists at null.
	 */
	private int companyId;
	private int id;
	private int experience;
	private boolean isFlagged;
	private boolean openToWorkRemotely;
	private TotalExperience totalExperience;
	private Resume resume;
	private String slugUrl;
	private String summary;
	private String title;
	private String keywords;
	private String minSalary;
	private String maxSalary;
	private List<PostTeamMemberItem> postTeamMember;
	/**
	 * With element type Object, Gson reads each entry as a generic map, list, Double, String or
	 * Boolean rather than a typed item.
	 */
	private List<Object> abusivePost;
	private List<PostDetailEntryItem> postDetailEntry;
	/**
	 * jobLocations and locations are two separate lists. setJobLocations writes only jobLocations,
	 * even though its parameter is called locations.
	 */
	private List<LocationsItem> jobLocations;
	private List<LocationsItem> locations;
	private List<IndustryType> industries;
	private List<AddAttributeItem> postAttributes;
	private String postTypeCode;
	private boolean isAdminPost;
	private boolean isActive;
	private boolean isFulfillment;
	private JobType jobType;
	private int jobTypeId;
	private Contact contact;
	private String aboutCompany;
	private String benefits;
	private String designation;
	private String institutionName;
	/**
	 * The field is named institutionType, and that is its JSON key, while its accessors are named
	 * getInstitutionalType and setInstitutionalType. The accessor names have no effect on the
	 * JSON.
	 */
	private InstitutionalType institutionType;

	public UploadCoverResponse getCoverPhoto() {
		return coverPhoto;
	}

	public void setCoverPhoto(UploadCoverResponse coverPhoto) {
		this.coverPhoto = coverPhoto;
	}

	public List<MediaFilesItem> getDocument() {
		return document;
	}

	public void setDocument(List<MediaFilesItem> document) {
		this.document = document;
	}

	public List<MediaFilesItem> getMedia() {
		return media;
	}

	public void setMedia(List<MediaFilesItem> media) {
		this.media = media;
	}

	public MediaFilesItem getExternalVideo() {
		return externalVideo;
	}

	public void setExternalVideo(MediaFilesItem externalVideo) {
		this.externalVideo = externalVideo;
	}

	public int getAmountRaised() {
		return amountRaised;
	}

	public void setAmountRaised(int amountRaised) {
		this.amountRaised = amountRaised;
	}

	public int getGoal() {
		return goal;
	}

	public void setGoal(int goal) {
		this.goal = goal;
	}

	public int getMaxOffering() {
		return maxOffering;
	}

	public void setMaxOffering(int maxOffering) {
		this.maxOffering = maxOffering;
	}

	public int getMinOffering() {
		return minOffering;
	}

	public void setMinOffering(int minOffering) {
		this.minOffering = minOffering;
	}

	public JobDetails getJobDetails() {
		return jobDetails;
	}

	public void setJobDetails(JobDetails jobDetails) {
		this.jobDetails = jobDetails;
	}

	public LocationsItem getInstitutionLocation() {
		return institutionLocation;
	}

	public void setInstitutionLocation(LocationsItem institutionLocation) {
		this.institutionLocation = institutionLocation;
	}

	public boolean isInstitutionalInvestor() {
		return isInstitutionalInvestor;
	}

	/**
	 * The parameter drops the is prefix, but the assignment targets the isInstitutionalInvestor
	 * field, whose JSON key stays isInstitutionalInvestor.
	 */
	public void setInstitutionalInvestor(boolean institutionalInvestor) {
		isInstitutionalInvestor = institutionalInvestor;
	}

	public String getInstitutionName() {
		return institutionName;
	}

	public void setInstitutionName(String institutionName) {
		this.institutionName = institutionName;
	}

	public InstitutionalType getInstitutionalType() {
		return institutionType;
	}

	public void setInstitutionalType(InstitutionalType institutionType) {
		this.institutionType = institutionType;
	}

	public List<TagAlumniPojo> getTagAlumni() {
		return tagAlumni;
	}

	public void setTagAlumni(List<TagAlumniPojo> tagAlumni) {
		this.tagAlumni = tagAlumni;
	}

	public float getGpa() {
		return gpa;
	}

	public void setGpa(float gpa) {
		this.gpa = gpa;
	}

	public Contact getContact() {
		return contact;
	}

	public void setContact(Contact contact) {
		this.contact = contact;
	}

	public String getBenefits() {
		return benefits;
	}

	public void setBenefits(String benefits) {
		this.benefits = benefits;
	}

	public String getAboutCompany() {
		return aboutCompany;
	}

	public void setAboutCompany(String aboutCompany) {
		this.aboutCompany = aboutCompany;
	}

	public void setMaxSalary(String maxSalary){
		this.maxSalary = maxSalary;
	}

	public String getMaxSalary(){
		return maxSalary;
	}

	public void setKeywords(String keywords){
		this.keywords = keywords;
	}

	public String getKeywords(){
		return keywords;
	}

	public void setPostTeamMember(List<PostTeamMemberItem> postTeamMember){
		this.postTeamMember = postTeamMember;
	}

	public List<PostTeamMemberItem> getPostTeamMember(){
		return postTeamMember;
	}

	/**
	 * isDraft is annotated, so its JSON key is isDraft. The doubled is prefix on the getter below
	 * is only a Java name.
	 */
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

	public void setJobLocations(List<LocationsItem> locations){
		this.jobLocations = locations;
	}

	public List<LocationsItem> getJobLocations(){
		return jobLocations;
	}

	public void setAbusivePost(List<Object> abusivePost){
		this.abusivePost = abusivePost;
	}

	public List<Object> getAbusivePost(){
		return abusivePost;
	}

	public void setExperience(int experience){
		this.experience = experience;
	}

	public int getExperience(){
		return experience;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setIsActive(boolean isActive){
		this.isActive = isActive;
	}

	public boolean isIsActive(){
		return isActive;
	}

	public void setIsAdminPost(boolean isAdminPost){
		this.isAdminPost = isAdminPost;
	}

	public boolean isIsAdminPost(){
		return isAdminPost;
	}

	public void setIsFulfillment(boolean isFulfillment){
		this.isFulfillment = isFulfillment;
	}

	public boolean isIsFulfillment(){
		return isFulfillment;
	}

	public void setPostAttributes(List<AddAttributeItem> postAttributes){
		this.postAttributes = postAttributes;
	}

	public List<AddAttributeItem> getPostAttributes(){
		return postAttributes;
	}

	public void setOpenToWorkRemotely(boolean openToWorkRemotely){
		this.openToWorkRemotely = openToWorkRemotely;
	}

	public boolean isOpenToWorkRemotely(){
		return openToWorkRemotely;
	}

	/**
	 * company and companyId are independent fields. Setting the Company object does not update
	 * companyId, so code that needs both must set both.
	 */
	public void setCompany(Company company){
		this.company = company;
	}

	public Company getCompany(){
		return company;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	/**
	 * As with company, jobType and jobTypeId are set separately and can disagree.
	 */
	public void setJobType(JobType jobType){
		this.jobType = jobType;
	}

	public JobType getJobType(){
		return jobType;
	}

	public void setSlugUrl(String slugUrl){
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl(){
		return slugUrl;
	}

	public void setJobTypeId(int jobTypeId){
		this.jobTypeId = jobTypeId;
	}

	public int getJobTypeId(){
		return jobTypeId;
	}

	public void setResume(Resume resume){
		this.resume = resume;
	}

	public Resume getResume(){
		return resume;
	}

	public void setSummary(String summary){
		this.summary = summary;
	}

	public String getSummary(){
		return summary;
	}

	/**
	 * postTypeCode is free text, and nothing here checks it against which fields are filled.
	 */
	public void setPostTypeCode(String postTypeCode){
		this.postTypeCode = postTypeCode;
	}

	public String getPostTypeCode(){
		return postTypeCode;
	}

	public void setIsDelete(boolean isDelete){
		this.isDelete = isDelete;
	}

	public boolean isIsDelete(){
		return isDelete;
	}

	public void setPostDetailEntry(List<PostDetailEntryItem> postDetailEntry){
		this.postDetailEntry = postDetailEntry;
	}

	public List<PostDetailEntryItem> getPostDetailEntry(){
		return postDetailEntry;
	}

	/**
	 * minSalary holds text, so comparing salaries means parsing it first. Gson also fills it from
	 * a bare JSON number and keeps its text, so 50000 is read as "50000".
	 */
	public void setMinSalary(String minSalary){
		this.minSalary = minSalary;
	}

	public String getMinSalary(){
		return minSalary;
	}

	public void setIsFlagged(boolean isFlagged){
		this.isFlagged = isFlagged;
	}

	public boolean isIsFlagged(){
		return isFlagged;
	}

	public void setCompanyId(int companyId){
		this.companyId = companyId;
	}

	public int getCompanyId(){
		return companyId;
	}


	/**
	 * totalExperience is a nested object with its own years, months and text, while experience
	 * above is a plain int. Neither is derived from the other.
	 */
	public void setTotalExperience(TotalExperience totalExperience){
		this.totalExperience = totalExperience;
	}

	public TotalExperience getTotalExperience(){
		return totalExperience;
	}

	public void setIndustries(List<IndustryType> industries){
		this.industries = industries;
	}

	public List<IndustryType> getIndustries(){
		return industries;
	}

	public void setLocations(List<LocationsItem> locations){
		this.locations = locations;
	}

	public List<LocationsItem> getLocations(){
		return locations;
	}

	public void setDesignation(String designation){
		this.designation = designation;
	}

	public String getDesignation(){
		return designation;
	}

}
