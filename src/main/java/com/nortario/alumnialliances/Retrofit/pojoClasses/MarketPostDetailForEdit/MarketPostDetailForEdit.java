/*
 * Holds the fields of one post record. Gson fills it from JSON, matching the JSON keys named in
 * the @SerializedName annotations on each field. The class is Serializable, so a whole instance
 * can be written out with Java serialization. Values come in either through Gson's reflective
 * field filling or through the setters. Every getter and setter reads or writes exactly one field,
 * with no checks, conversion or side effects. No call order is needed, and no field is computed
 * from another.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.UploadCoverResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostPojos.TypePostPojo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every non-transient field, so writing an instance throws
 * NotSerializableException unless the nested objects held here (Company, Category, CreatedByUser,
 * list items and the rest) are themselves serializable.
 */
public class MarketPostDetailForEdit implements Serializable{

	/**
	 * The JSON key in each annotation governs the mapping, not the Java field name. A field can be
	 * renamed freely as long as its annotation string stays the same.
	 */
	@SerializedName("postAttributes")
	private List<PostAttributesItem> postAttributes;

	@SerializedName("company")
	private Company company;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * Kept as the raw string from the payload; nothing in this class parses or checks it as a
	 * date.
	 */
	@SerializedName("startDateTime")
	private String startDateTime;

	@SerializedName("keywords")
	private String keywords;

	/**
	 * The id and the cover photo object are separate fields. Setting one never updates the other,
	 * so code that changes the cover must keep both consistent itself.
	 */
	@SerializedName("coverPhotoId")
	private int coverPhotoId;

	@SerializedName("deepLinkUrl")
	private String deepLinkUrl;

	/**
	 * Each element of a List<Object> is built by Gson's untyped adapter. JSON objects become maps,
	 * arrays become lists and numbers become Double. For example, an element 7 is read back as
	 * 7.0, so casting it to Integer fails.
	 */
	@SerializedName("schools")
	private List<Object> schools;

	@SerializedName("industries")
	private List<Object> industries;

	/**
	 * A boolean whose key is missing from the JSON stays false. Absent and false therefore look
	 * the same to callers.
	 */
	@SerializedName("isDraft")
	private boolean isDraft;

	@SerializedName("summary")
	private String summary;

	@SerializedName("premiumPostType")
	private TypePostPojo premiumPostType;

	@SerializedName("postTypeCode")
	private String postTypeCode;

	@SerializedName("createdByUser")
	private CreatedByUser createdByUser;

	/**
	 * Stays 0 when the key is absent, so 0 cannot be told apart from a missing id.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("locations")
	private List<Object> locations;

	@SerializedName("postDetailEntry")
	private List<Object> postDetailEntry;

	@SerializedName("coverPhoto")
	private UploadCoverResponse coverPhoto;

	/**
	 * Despite the key, this holds an array of objects mapped to ParentCategoryWhenEdit. A plain
	 * number under this key would not fit this type.
	 */
	@SerializedName("parentCategoryId")
	private List<ParentCategoryWhenEdit> parentCategoryId;

	/**
	 * Stored separately from the company object above. Neither one is filled from the other.
	 */
	@SerializedName("companyId")
	private int companyId;

	@SerializedName("isDelete")
	private boolean isDelete;

	@SerializedName("category")
	private Category category;

	@SerializedName("startPostRightAway")
	private boolean startPostRightAway;

	@SerializedName("isActive")
	private boolean isActive;

	@SerializedName("categoryId")
	private int categoryId;

	@SerializedName("isFulfillment")
	private boolean isFulfillment;

	@SerializedName("status")
	private int status;

	@SerializedName("premiumPostTypeId")
	private int premiumPostTypeId;

	@SerializedName("fromYear")
	private int fromYear;

	@SerializedName("positions")
	private List<Object> positions;

	@SerializedName("postTeamMember")
	private List<Object> postTeamMember;

	@SerializedName("isFlagged")
	private boolean isFlagged;

	@SerializedName("marketPlaceLocations")
	private List<Object> marketPlaceLocations;

	@SerializedName("abusivePost")
	private List<Object> abusivePost;

	@SerializedName("jobLocations")
	private List<JobLocationsItem> jobLocations;

	/**
	 * Gson matches keys case-sensitively, so only a JSON key spelled exactly "toyear" fills this
	 * field; "toYear" would leave it at 0.
	 */
	@SerializedName("toyear")
	private int toyear;

	@SerializedName("mediaFiles")
	private List<MediaFilesItem> mediaFiles;

	@SerializedName("title")
	private String title;

	@SerializedName("filterIndustries")
	private List<Object> filterIndustries;

	@SerializedName("isAdminPost")
	private boolean isAdminPost;

	/**
	 * The setters store the caller's list reference as is, and the getters return that same list.
	 * A later change to the list on either side is seen through this object too.
	 */
	public void setFilterIndustries(List<Object> filterIndustries){
		this.filterIndustries = filterIndustries;
	}

	public List<Object> getFilterIndustries(){
		return filterIndustries;
	}

	public void setKeywords(String keywords){
		this.keywords = keywords;
	}

	public String getKeywords(){
		return keywords;
	}

	public void setCreatedByUser(CreatedByUser createdByUser){
		this.createdByUser = createdByUser;
	}

	public CreatedByUser getCreatedByUser(){
		return createdByUser;
	}

	public void setPostTeamMember(List<Object> postTeamMember){
		this.postTeamMember = postTeamMember;
	}

	public List<Object> getPostTeamMember(){
		return postTeamMember;
	}

	public void setIsDraft(boolean isDraft){
		this.isDraft = isDraft;
	}

	/**
	 * Gson reads and writes the fields directly, not through these accessors. The doubled "isIs"
	 * getter names therefore have no effect on the JSON.
	 */
	public boolean isIsDraft(){
		return isDraft;
	}

	public void setMediaFiles(List<MediaFilesItem> mediaFiles){
		this.mediaFiles = mediaFiles;
	}

	public List<MediaFilesItem> getMediaFiles(){
		return mediaFiles;
	}

	public void setJobLocations(List<JobLocationsItem> jobLocations){
		this.jobLocations = jobLocations;
	}

	public List<JobLocationsItem> getJobLocations(){
		return jobLocations;
	}

	public void setAbusivePost(List<Object> abusivePost){
		this.abusivePost = abusivePost;
	}

	public List<Object> getAbusivePost(){
		return abusivePost;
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

	public void setPremiumPostTypeId(int premiumPostTypeId){
		this.premiumPostTypeId = premiumPostTypeId;
	}

	public int getPremiumPostTypeId(){
		return premiumPostTypeId;
	}

	public void setCoverPhotoId(int coverPhotoId){
		this.coverPhotoId = coverPhotoId;
	}

	public int getCoverPhotoId(){
		return coverPhotoId;
	}

	public void setDeepLinkUrl(String deepLinkUrl){
		this.deepLinkUrl = deepLinkUrl;
	}

	public String getDeepLinkUrl(){
		return deepLinkUrl;
	}

	public void setPostAttributes(List<PostAttributesItem> postAttributes){
		this.postAttributes = postAttributes;
	}

	public List<PostAttributesItem> getPostAttributes(){
		return postAttributes;
	}

	public void setFromYear(int fromYear){
		this.fromYear = fromYear;
	}

	public int getFromYear(){
		return fromYear;
	}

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

	public void setSlugUrl(String slugUrl){
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl(){
		return slugUrl;
	}

	public void setSummary(String summary){
		this.summary = summary;
	}

	public String getSummary(){
		return summary;
	}

	public void setPremiumPostType(TypePostPojo premiumPostType){
		this.premiumPostType = premiumPostType;
	}

	public TypePostPojo getPremiumPostType(){
		return premiumPostType;
	}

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

	public void setCoverPhoto(UploadCoverResponse coverPhoto){
		this.coverPhoto = coverPhoto;
	}

	public UploadCoverResponse getCoverPhoto(){
		return coverPhoto;
	}

	public void setPositions(List<Object> positions){
		this.positions = positions;
	}

	public List<Object> getPositions(){
		return positions;
	}

	public void setPostDetailEntry(List<Object> postDetailEntry){
		this.postDetailEntry = postDetailEntry;
	}

	public List<Object> getPostDetailEntry(){
		return postDetailEntry;
	}

	public void setIsFlagged(boolean isFlagged){
		this.isFlagged = isFlagged;
	}

	public boolean isIsFlagged(){
		return isFlagged;
	}

	public void setStartPostRightAway(boolean startPostRightAway){
		this.startPostRightAway = startPostRightAway;
	}

	public boolean isStartPostRightAway(){
		return startPostRightAway;
	}

	public void setCompanyId(int companyId){
		this.companyId = companyId;
	}

	public int getCompanyId(){
		return companyId;
	}

	public void setStartDateTime(String startDateTime){
		this.startDateTime = startDateTime;
	}

	public String getStartDateTime(){
		return startDateTime;
	}

	public void setSchools(List<Object> schools){
		this.schools = schools;
	}

	public List<Object> getSchools(){
		return schools;
	}

	public void setIndustries(List<Object> industries){
		this.industries = industries;
	}

	public List<Object> getIndustries(){
		return industries;
	}

	public void setParentCategoryId(List<ParentCategoryWhenEdit> parentCategoryId){
		this.parentCategoryId = parentCategoryId;
	}

	public List<ParentCategoryWhenEdit> getParentCategoryId(){
		return parentCategoryId;
	}

	public void setLocations(List<Object> locations){
		this.locations = locations;
	}

	public List<Object> getLocations(){
		return locations;
	}

	public void setCategory(Category category){
		this.category = category;
	}

	public Category getCategory(){
		return category;
	}

	public void setCategoryId(int categoryId){
		this.categoryId = categoryId;
	}

	public int getCategoryId(){
		return categoryId;
	}

	public void setToyear(int toyear){
		this.toyear = toyear;
	}

	public int getToyear(){
		return toyear;
	}

	public void setMarketPlaceLocations(List<Object> marketPlaceLocations){
		this.marketPlaceLocations = marketPlaceLocations;
	}

	public List<Object> getMarketPlaceLocations(){
		return marketPlaceLocations;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}
}
