/*
 * Holds one suggested-person entry decoded by Gson, with each field bound to the JSON key in its
 * @SerializedName annotation. The class does no work of its own: values stay exactly as parsed
 * until a caller reads them through the getters. toString renders all eleven fields in declaration
 * order for logging.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.FriendSuggestionPojo;

import com.google.gson.annotations.SerializedName;

public class ItemsItem{

	@SerializedName("profileUrl")
	private String profileUrl;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("lastName")
	private String lastName;

	/**
	 * Parsed as an int. A missing key gives 0, and a fractional or out-of-range number makes Gson
	 * fail the whole parse rather than round or clamp.
	 */
	@SerializedName("mutualFriendsCount")
	private int mutualFriendsCount;

	/**
	 * Kept as free text rather than an enum, so any status string the server sends passes through
	 * unchanged and callers must compare strings themselves.
	 */
	@SerializedName("friendshipStatus")
	private String friendshipStatus;

	/**
	 * Stored as sent and not built from firstName and lastName, so the three can disagree if the
	 * server sends them that way.
	 */
	@SerializedName("fullName")
	private String fullName;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * userId is a string and is not checked against any format. A missing key leaves it null, like
	 * every String field in this class.
	 */
	@SerializedName("userId")
	private String userId;

	@SerializedName("profileImageUrl")
	private String profileImageUrl;

	@SerializedName("placeHolder1")
	private String placeHolder1;

	@SerializedName("placeHolder2")
	private String placeHolder2;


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

	public void setMutualFriendsCount(int mutualFriendsCount){
		this.mutualFriendsCount = mutualFriendsCount;
	}

	public int getMutualFriendsCount(){
		return mutualFriendsCount;
	}

	public void setFriendshipStatus(String friendshipStatus){
		this.friendshipStatus = friendshipStatus;
	}

	public String getFriendshipStatus(){
		return friendshipStatus;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public String getFullName(){
		return fullName;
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

	/**
	 * Output follows field order and quotes every value, so a count of 2 renders as
	 * mutualFriendsCount = '2' and a missing name as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ItemsItem{" + 
			"profileUrl = '" + profileUrl + '\'' + 
			",firstName = '" + firstName + '\'' + 
			",lastName = '" + lastName + '\'' + 
			",mutualFriendsCount = '" + mutualFriendsCount + '\'' + 
			",friendshipStatus = '" + friendshipStatus + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",userId = '" + userId + '\'' + 
			",profileImageUrl = '" + profileImageUrl + '\'' + 
			",placeHolder1 = '" + placeHolder1 + '\'' + 
			",placeHolder2 = '" + placeHolder2 + '\'' + 
			"}";
		}
}
