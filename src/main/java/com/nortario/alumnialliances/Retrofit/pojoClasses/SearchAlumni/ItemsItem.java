/*
 * Holds one alumni search result as Gson fills it from a JSON object, binding each private field
 * to the key in its @SerializedName annotation rather than to the Java field name. Gson writes the
 * fields directly by reflection, so the setters take no part in parsing and only serve code that
 * builds or edits an item afterwards. Keys missing from the response leave the booleans false,
 * friendshipStatusId zero and every String null. Nothing here checks or converts values, so years
 * and URLs stay the text the server sent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchAlumni;

import com.google.gson.annotations.SerializedName;

public class ItemsItem{

	@SerializedName("isFollowing")
	private boolean isFollowing;

	@SerializedName("education")
	private String education;

	@SerializedName("isRockstarProfile")
	private boolean isRockstarProfile;

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("friendShipRequestUserId")
	private String friendShipRequestUserId;

	@SerializedName("experience")
	private String experience;

	@SerializedName("userId")
	private String userId;

	/**
	 * Gson matches this key character for character, so the annotation string must keep exactly
	 * this spelling to stay bound to the server's field.
	 */
	@SerializedName("isSudentprofile")
	private boolean isSudentprofile;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("photoUrl")
	private String photoUrl;

	@SerializedName("interest")
	private String interest;

	@SerializedName("friendshipStatus")
	private String friendshipStatus;

	/**
	 * Stored as an int, so an absent key yields 0 and cannot be told apart from a status whose id
	 * really is 0. The String friendshipStatus is read from a separate key, and nothing here keeps
	 * the two consistent.
	 */
	@SerializedName("friendshipStatusId")
	private int friendshipStatusId;

	/**
	 * Kept as a String, so a year such as 2015 is held as the text "2015", and callers must parse
	 * it before comparing or sorting.
	 */
	@SerializedName("graduationYear")
	private String graduationYear;

	@SerializedName("slugUrl")
	private String slugUrl;

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public String getLastName(){
		return lastName;
	}

	public void setIsFollowing(boolean isFollowing){
		this.isFollowing = isFollowing;
	}

	/**
	 * Boolean getters put "is" in front of a field name that already starts with "is", which gives
	 * the doubled isIs names that callers depend on.
	 */
	public boolean isIsFollowing(){
		return isFollowing;
	}

	public void setEducation(String education){
		this.education = education;
	}

	public String getEducation(){
		return education;
	}

	public void setIsRockstarProfile(boolean isRockstarProfile){
		this.isRockstarProfile = isRockstarProfile;
	}

	public boolean isIsRockstarProfile(){
		return isRockstarProfile;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public String getFullName(){
		return fullName;
	}

	public void setFriendShipRequestUserId(String friendShipRequestUserId){
		this.friendShipRequestUserId = friendShipRequestUserId;
	}

	public String getFriendShipRequestUserId(){
		return friendShipRequestUserId;
	}

	public void setExperience(String experience){
		this.experience = experience;
	}

	public String getExperience(){
		return experience;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setIsSudentprofile(boolean isSudentprofile){
		this.isSudentprofile = isSudentprofile;
	}

	public boolean isIsSudentprofile(){
		return isSudentprofile;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public String getFirstName(){
		return firstName;
	}

	public void setPhotoUrl(String photoUrl){
		this.photoUrl = photoUrl;
	}

	public String getPhotoUrl(){
		return photoUrl;
	}

	public void setInterest(String interest){
		this.interest = interest;
	}

	public String getInterest(){
		return interest;
	}

	public void setFriendshipStatus(String friendshipStatus){
		this.friendshipStatus = friendshipStatus;
	}

	public String getFriendshipStatus(){
		return friendshipStatus;
	}

	public void setFriendshipStatusId(int friendshipStatusId){
		this.friendshipStatusId = friendshipStatusId;
	}

	public int getFriendshipStatusId(){
		return friendshipStatusId;
	}

	public void setGraduationYear(String graduationYear){
		this.graduationYear = graduationYear;
	}

	public String getGraduationYear(){
		return graduationYear;
	}

	public void setSlugUrl(String slugUrl){
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl(){
		return slugUrl;
	}

	@Override
 	public String toString(){
		// Every value, booleans and ints included, is wrapped in single quotes. A null String
		// prints as the word null, for example lastName = 'null', so this never throws on a
		// half-filled item.
		return 
			"ItemsItem{" + 
			"lastName = '" + lastName + '\'' + 
			",isFollowing = '" + isFollowing + '\'' + 
			",education = '" + education + '\'' + 
			",isRockstarProfile = '" + isRockstarProfile + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",friendShipRequestUserId = '" + friendShipRequestUserId + '\'' + 
			",experience = '" + experience + '\'' + 
			",userId = '" + userId + '\'' + 
			",isSudentprofile = '" + isSudentprofile + '\'' + 
			",firstName = '" + firstName + '\'' + 
			",photoUrl = '" + photoUrl + '\'' + 
			",interest = '" + interest + '\'' + 
			",friendshipStatus = '" + friendshipStatus + '\'' + 
			",friendshipStatusId = '" + friendshipStatusId + '\'' + 
			",graduationYear = '" + graduationYear + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			"}";
		}
}
