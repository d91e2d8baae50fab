/*
 * Carries a post's data (title, summary, media files, attribute values, locations, dates and
 * status) as a plain object that Gson maps to and from JSON. The mapping uses each field's
 * @SerializedName key, not the Java field or accessor name. Callers fill the object through the
 * setters and hand it to the JSON layer, or read a parsed instance back through the getters. No
 * method validates, copies or derives a value, so every rule about allowed values lives outside
 * this class.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit.PostAttributesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost.MediaFilesItem;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance works only if every object it reaches is itself Serializable,
 * including the nested types and each element of the lists; otherwise it throws
 * NotSerializableException. No serialVersionUID is declared, so the JVM derives one from the class
 * shape, and adding or removing a field makes bytes written earlier fail to read back.
 */
public class CreateMarketPojo implements Serializable {

	@SerializedName("coverPhoto")
	private CoverPhoto coverPhoto;

	/**
	 * Under Gson's default settings a primitive is always written, so a post sends "isDraft":
	 * false unless setIsDraft(true) was called, while null object fields such as title are left
	 * out.
	 */
	@SerializedName("isDraft")
	private boolean isDraft;

	@SerializedName("mediaFiles")
	private List<MediaFilesItem> mediaFiles;

	/**
	 * Declared as List<Object>, so Gson reads its JSON elements with no target type: objects
	 * become maps, arrays become lists and numbers become Double, so a JSON 7 comes back as 7.0.
	 */
	@SerializedName("positions")
	private List<Object> positions;

	@SerializedName("title")
	private String title;

	@SerializedName("premiumPostTypeId")
	private String premiumPostTypeId;

	/**
	 * Elements use the PostAttributesItem type from the MarketPostDetailForEdit package, so
	 * changing that class changes what this field sends and accepts.
	 */
	@SerializedName("attributeValueList")
	private List<PostAttributesItem> attributeValueList;

	@SerializedName("tagAlumni")
	private List<Object> tagAlumni;

	@SerializedName("schools")
	private List<Object> schools;

	@SerializedName("industries")
	private List<Object> industries;

	/**
	 * Kept independently of startDate; no code here sets one from the other.
	 */
	@SerializedName("startRightAway")
	private boolean startRightAway;

	@SerializedName("locations")
	private List<Object> locations;

	@SerializedName("company")
	private Company company;

	/**
	 * Stays 0 when the JSON has no "id" key, so 0 cannot be told apart from an absent value.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("categoryId")
	private int categoryId;

	@SerializedName("marketPlaceLocations")
	private List<MarketPlaceLocationsItem> marketPlaceLocations;

	@SerializedName("postTypeCode")
	private String postTypeCode;

	@SerializedName("filterIndustries")
	private List<Object> filterIndustries;

	@SerializedName("keywords")
	private String keywords;

	/**
	 * Stored as raw text; Gson does not parse or check the date format, so the string round-trips
	 * unchanged.
	 */
	@SerializedName("startDate")
	private String startDate;

	/**
	 * A bare int, so any meaning of particular values has to be known by the caller.
	 */
	@SerializedName("status")
	private int status;

	@SerializedName("summary")
		private String summary;


	@SerializedName("premiumKeywords")
	private List<Object> premiumKeywords;


	/**
	 * Stores the caller's list reference itself, so later changes to that list show up in this
	 * object and in its next serialization.
	 */
	public void setPremiumKeywords(List<Object> premiumKeywords){
		this.premiumKeywords = premiumKeywords;
	}

	public List<Object> getPremiumKeywords(){
		return premiumKeywords;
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

	public void setCoverPhoto(CoverPhoto coverPhoto){
		this.coverPhoto = coverPhoto;
	}

	public CoverPhoto getCoverPhoto(){
		return coverPhoto;
	}

	public void setIsDraft(boolean isDraft){
		this.isDraft = isDraft;
	}

	/**
	 * The doubled "Is" comes from the field name isDraft; Gson reads fields directly, so renaming
	 * this getter would not change the JSON key.
	 */
	public boolean isIsDraft(){
		return isDraft;
	}

	/**
	 * Elements are MediaFilesItem from the NetworkPost package, a type shared with other post
	 * payloads.
	 */
	public void setMediaFiles(List<MediaFilesItem> mediaFiles){
		this.mediaFiles = mediaFiles;
	}

	public List<MediaFilesItem> getMediaFiles(){
		return mediaFiles;
	}

	public void setPositions(List<Object> positions){
		this.positions = positions;
	}

	public List<Object> getPositions(){
		return positions;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setPremiumPostTypeId(String premiumPostTypeId){
		this.premiumPostTypeId = premiumPostTypeId;
	}

	public String getPremiumPostTypeId(){
		return premiumPostTypeId;
	}

	public void setAttributeValueList(List<PostAttributesItem> attributeValueList){
		this.attributeValueList = attributeValueList;
	}

	public List<PostAttributesItem> getAttributeValueList(){
		return attributeValueList;
	}

	public void setTagAlumni(List<Object> tagAlumni){
		this.tagAlumni = tagAlumni;
	}

	public List<Object> getTagAlumni(){
		return tagAlumni;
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

	public void setStartRightAway(boolean startRightAway){
		this.startRightAway = startRightAway;
	}

	public boolean isStartRightAway(){
		return startRightAway;
	}

	public void setLocations(List<Object> locations){
		this.locations = locations;
	}

	public List<Object> getLocations(){
		return locations;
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

	public void setCategoryId(int categoryId){
		this.categoryId = categoryId;
	}

	public int getCategoryId(){
		return categoryId;
	}

	/**
	 * Unlike the List<Object> fields, this list has a concrete element type, so Gson builds
	 * MarketPlaceLocationsItem objects rather than maps.
	 */
	public void setMarketPlaceLocations(List<MarketPlaceLocationsItem> marketPlaceLocations){
		this.marketPlaceLocations = marketPlaceLocations;
	}

	public List<MarketPlaceLocationsItem> getMarketPlaceLocations(){
		return marketPlaceLocations;
	}

	public void setStartDate(String startDate){
		this.startDate = startDate;
	}

	public String getStartDate(){
		return startDate;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}
}
