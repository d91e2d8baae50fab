/*
 * Carries one person record: names, email, role, industry, gender, coordinates, distance and
 * relationship flags. Gson builds it through the no-argument constructor and fills each field
 * directly from the JSON key named in its @SerializedName, so the setters serve code that builds
 * or edits an instance by hand. The getters and toString only read the fields, and nothing here
 * validates, converts or links one field to another.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NearByArrayPAyload;

import com.google.gson.annotations.SerializedName;

public class NearByAlumniByArray {

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("role")
	private String role;

	@SerializedName("gender")
	private String gender;

	/**
	 * Distance and both coordinates are doubles, so fractional values such as 12.5 parse.
	 */
	@SerializedName("distance")
	private double distance;

	/**
	 * An absent boolean key leaves false, so a missing isfriend reads the same as an explicit
	 * false.
	 */
	@SerializedName("isfriend")
	private boolean isfriend;

	/**
	 * Coordinates default to 0.0 when the key is absent, and 0.0 is also a real coordinate, so
	 * callers cannot tell missing from zero by the value alone.
	 */
	@SerializedName("currentLong")
	private double currentLong;

	/**
	 * The wire key is profile_pic while the field is profilePic; only this annotation ties them
	 * together.
	 */
	@SerializedName("profile_pic")
	private String profilePic;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("industry")
	private String industry;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("isFollow")
	private boolean isFollow;

	@SerializedName("currentLat")
	private double currentLat;

	@SerializedName("isInfluencer")
	private boolean isInfluencer;

	@SerializedName("friendRequestSenderId")
	private String friendRequestSenderId;

	@SerializedName("matchReason")
	private String matchReason;

	/**
	 * Kept as free text; no set of allowed statuses is checked here.
	 */
	@SerializedName("friendshipStatus")
	private String friendshipStatus;

	@SerializedName("id")
	private String id;

	@SerializedName("email")
	private String email;

	@SerializedName("placeHolder1")
	private String placeHolder1;

	@SerializedName("placeHolder2")
	private String placeHolder2;

	/**
	 * Gson calls this no-argument constructor and then writes fields by reflection; until a key is
	 * read, every String is null, each double 0.0 and each boolean false.
	 */
	public NearByAlumniByArray() {
	}

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public String getLastName(){
		return lastName;
	}

	public void setRole(String role){
		this.role = role;
	}

	public String getRole(){
		return role;
	}

	public void setGender(String gender){
		this.gender = gender;
	}

	public String getGender(){
		return gender;
	}

	/**
	 * Stores the value as given, with no unit change and no range check, so a negative distance
	 * passes through unchanged.
	 */
	public void setDistance(double distance){
		this.distance = distance;
	}

	public double getDistance(){
		return distance;
	}

	public void setIsfriend(boolean isfriend){
		this.isfriend = isfriend;
	}

	public boolean isIsfriend(){
		return isfriend;
	}

	public void setCurrentLong(double currentLong){
		this.currentLong = currentLong;
	}

	public double getCurrentLong(){
		return currentLong;
	}

	public void setProfilePic(String profilePic){
		this.profilePic = profilePic;
	}

	public String getProfilePic(){
		return profilePic;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public String getFullName(){
		return fullName;
	}

	public void setIndustry(String industry){
		this.industry = industry;
	}

	public String getIndustry(){
		return industry;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public String getFirstName(){
		return firstName;
	}

	public void setIsFollow(boolean isFollow){
		this.isFollow = isFollow;
	}

	public boolean isIsFollow(){
		return isFollow;
	}

	public void setCurrentLat(double currentLat){
		this.currentLat = currentLat;
	}

	public double getCurrentLat(){
		return currentLat;
	}

	public void setIsInfluencer(boolean isInfluencer){
		this.isInfluencer = isInfluencer;
	}

	public boolean isIsInfluencer(){
		return isInfluencer;
	}

	public void setFriendRequestSenderId(String friendRequestSenderId){
		this.friendRequestSenderId = friendRequestSenderId;
	}

	public String getFriendRequestSenderId(){
		return friendRequestSenderId;
	}

	public void setMatchReason(String matchReason){
		this.matchReason = matchReason;
	}

	public String getMatchReason(){
		return matchReason;
	}

	public void setFriendshipStatus(String friendshipStatus){
		this.friendshipStatus = friendshipStatus;
	}

	public String getFriendshipStatus(){
		return friendshipStatus;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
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

	/**
	 * Every value is wrapped in single quotes, numbers and booleans included, and a null String
	 * prints as null; for example, a distance of 12.5 shows as distance = '12.5'. The profile_pic
	 * label follows the wire key rather than the field name.
	 */
	@Override
 	public String toString(){
		return 
			"NearByAlumniByArray{" +
			"lastName = '" + lastName + '\'' + 
			",role = '" + role + '\'' + 
			",gender = '" + gender + '\'' + 
			",distance = '" + distance + '\'' + 
			",isfriend = '" + isfriend + '\'' + 
			",currentLong = '" + currentLong + '\'' + 
			",profile_pic = '" + profilePic + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",industry = '" + industry + '\'' + 
			",firstName = '" + firstName + '\'' + 
			",isFollow = '" + isFollow + '\'' + 
			",currentLat = '" + currentLat + '\'' + 
			",isInfluencer = '" + isInfluencer + '\'' + 
			",friendRequestSenderId = '" + friendRequestSenderId + '\'' + 
			",matchReason = '" + matchReason + '\'' + 
			",friendshipStatus = '" + friendshipStatus + '\'' + 
			",id = '" + id + '\'' + 
			",email = '" + email + '\'' + 
			",placeHolder1 = '" + placeHolder1 + '\'' + 
			",placeHolder2 = '" + placeHolder2 + '\'' + 
			"}";
		}
}
