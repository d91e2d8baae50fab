/*
 * Holds one profile entry from a JSON list: display name, slug, picture URL, user id, friendship
 * status text, mutual-friend count, two profile flags and a list of placeholder strings, all bound
 * to their keys by Gson's @SerializedName. Gson fills the fields when parsing, and the paired
 * setters let code build an entry by hand. The boolean getters are named by putting is before the
 * field name, which gives isIsAdminProfile and isIsRockstarProfile.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAttendingEvent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsItem{

	@SerializedName("fullName")
	private String fullName;

	/**
	 * Both flags are primitive booleans, so a missing isAdminProfile or isRockstarProfile key
	 * reads as false.
	 */
	@SerializedName("isAdminProfile")
	private boolean isAdminProfile;

	@SerializedName("isRockstarProfile")
	private boolean isRockstarProfile;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * The list is kept by reference, whether Gson built it or a caller passed it in, so changes
	 * made through the getter's result change this object; a missing key leaves it null, not
	 * empty.
	 */
	@SerializedName("placeHolders")
	private List<String> placeHolders;

	/**
	 * A missing mutualFriendsCount reads as 0, the same as a real count of zero.
	 */
	@SerializedName("mutualFriendsCount")
	private int mutualFriendsCount;

	@SerializedName("userId")
	private String userId;

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	@SerializedName("friendshipStatus")
	private String friendshipStatus;

	public void setPlaceHolders(List<String> placeHolders){
		this.placeHolders = placeHolders;
	}

	public List<String> getPlaceHolders(){
		return placeHolders;
	}

	public void setMutualFriendsCount(int mutualFriendsCount){
		this.mutualFriendsCount = mutualFriendsCount;
	}

	public int getMutualFriendsCount(){
		return mutualFriendsCount;
	}

	public void setProfilePicUrl(String profilePicUrl){
		this.profilePicUrl = profilePicUrl;
	}

	public String getProfilePicUrl(){
		return profilePicUrl;
	}

	public void setFriendshipStatus(String friendshipStatus){
		this.friendshipStatus = friendshipStatus;
	}

	public String getFriendshipStatus(){
		return friendshipStatus;
	}

	public void setIsRockstarProfile(boolean isRockstarProfile){
		this.isRockstarProfile = isRockstarProfile;
	}

	public boolean isIsRockstarProfile(){
		return isRockstarProfile;
	}

	public void setIsAdminProfile(boolean isAdminProfile){
		this.isAdminProfile = isAdminProfile;
	}

	public boolean isIsAdminProfile(){
		return isAdminProfile;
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

	@Override
 	public String toString(){
		// placeHolders prints through the list's own toString, so a list of a and b shows as
		// placeHolders = '[a, b]', and a null list shows as 'null'.
		return 
			"ItemsItem{" + 
			"placeHolders = '" + placeHolders + '\'' + 
			",mutualFriendsCount = '" + mutualFriendsCount + '\'' + 
			",profilePicUrl = '" + profilePicUrl + '\'' + 
			",friendshipStatus = '" + friendshipStatus + '\'' + 
			",isRockstarProfile = '" + isRockstarProfile + '\'' + 
			",isAdminProfile = '" + isAdminProfile + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",userId = '" + userId + '\'' + 
			"}";
		}
}
