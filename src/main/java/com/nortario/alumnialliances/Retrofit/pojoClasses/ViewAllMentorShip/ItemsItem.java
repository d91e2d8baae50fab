/*
 * Holds one entry of a JSON response as private fields, each bound to its JSON key by a Gson
 * @SerializedName annotation, with a plain getter and setter per field and a toString for logging.
 * Gson fills the fields directly from the keys it finds. Any key missing from the JSON leaves its
 * String field null and lastPostId at 0. The setters let code build or change an entry by hand,
 * with the same values a parsed one would hold.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllMentorShip;

import com.google.gson.annotations.SerializedName;

public class ItemsItem{

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("lastName")
	private String lastName;

	/**
	 * A primitive int, so a missing lastPostId key reads back as 0, and callers cannot tell that
	 * apart from a real id of 0.
	 */
	@SerializedName("lastPostId")
	private int lastPostId;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("location")
	private String location;

	@SerializedName("industry")
	private String industry;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("userId")
	private String userId;

	@SerializedName("profileImageUrl")
	private String profileImageUrl;

	/**
	 * placeHolder1 and placeHolder2 are kept as plain strings; nothing in this class parses or
	 * checks them.
	 */
	@SerializedName("placeHolder1")
	private String placeHolder1;

	@SerializedName("placeHolder2")
	private String placeHolder2;

	@SerializedName("profileUrl")
	private String profileUrl;

	/**
	 * Each setter stores the given reference as it is, with no null or format check, so the
	 * matching getter returns exactly what was set or what Gson read.
	 */
	public void setProfileUrl(String profileUrl){
		this.profileUrl = profileUrl;
	}

	public String getProfileUrl(){
		return profileUrl;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public String getFirstName(){
		return firstName;
	}

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public String getLastName(){
		return lastName;
	}

	public void setLastPostId(int lastPostId){
		this.lastPostId = lastPostId;
	}

	public int getLastPostId(){
		return lastPostId;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public String getFullName(){
		return fullName;
	}

	public void setLocation(String location){
		this.location = location;
	}

	public String getLocation(){
		return location;
	}

	public void setIndustry(String industry){
		this.industry = industry;
	}

	public String getIndustry(){
		return industry;
	}

	public void setSlugUrl(String slugUrl){
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl(){
		return slugUrl;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setProfileImageUrl(String profileImageUrl){
		this.profileImageUrl = profileImageUrl;
	}

	public String getProfileImageUrl(){
		return profileImageUrl;
	}

	public void setPlaceHolder1(String placeHolder1){
		this.placeHolder1 = placeHolder1;
	}

	public String getPlaceHolder1(){
		return placeHolder1;
	}

	public void setPlaceHolder2(String placeHolder2){
		this.placeHolder2 = placeHolder2;
	}

	public String getPlaceHolder2(){
		return placeHolder2;
	}

	@Override
 	public String toString(){
		// Every value is wrapped in single quotes, the int included, and a null field prints as
		// null through string concatenation; for example lastPostId 0 and no location give
		// lastPostId = '0' and location = 'null'.
		return 
			"ItemsItem{" + 
			"profileUrl = '" + profileUrl + '\'' + 
			",firstName = '" + firstName + '\'' + 
			",lastName = '" + lastName + '\'' + 
			",lastPostId = '" + lastPostId + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",location = '" + location + '\'' + 
			",industry = '" + industry + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",userId = '" + userId + '\'' + 
			",profileImageUrl = '" + profileImageUrl + '\'' + 
			",placeHolder1 = '" + placeHolder1 + '\'' + 
			",placeHolder2 = '" + placeHolder2 + '\'' + 
			"}";
		}
}
