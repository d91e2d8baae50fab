/*
 * Holds one JSON entry with a person's name, image URL, ids, a count and status text, each field
 * filled by Gson from its @SerializedName key. Gson writes the fields directly, so parsing does
 * not go through the setters. Keys absent from the JSON leave Strings null and ints 0. toString
 * gathers every field into one line, with the two placeholder strings last.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Contacts;

import com.google.gson.annotations.SerializedName;

public class ItemsItem{

	@SerializedName("mutualFriendsCount")
	private int mutualFriendsCount;

	/**
	 * statusId (a number) and friendshipStatus (text) come from separate keys, and nothing here
	 * keeps them consistent.
	 */
	@SerializedName("statusId")
	private int statusId;

	@SerializedName("friendshipStatus")
	private String friendshipStatus;

	/**
	 * placeHolder1 and placeHolder2 are plain strings that this class gives no meaning, and their
	 * accessors come after all the others.
	 */
	@SerializedName("placeHolder1")
	private String placeHolder1;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("placeHolder2")
	private String placeHolder2;

	@SerializedName("notificationId")
	private int notificationId;

	/**
	 * id is a String here, unlike the int ids in the other item classes. Gson also accepts a JSON
	 * number for it, turning 42 into "42".
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("profileImageUrl")
	private String profileImageUrl;

	public void setMutualFriendsCount(int mutualFriendsCount){
		this.mutualFriendsCount = mutualFriendsCount;
	}

	public int getMutualFriendsCount(){
		return mutualFriendsCount;
	}

	public void setStatusId(int statusId){
		this.statusId = statusId;
	}

	public int getStatusId(){
		return statusId;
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

	public void setNotificationId(int notificationId){
		this.notificationId = notificationId;
	}

	public int getNotificationId(){
		return notificationId;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setSlugUrl(String slugUrl){
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl(){
		return slugUrl;
	}

	public void setProfileImageUrl(String profileImageUrl){
		this.profileImageUrl = profileImageUrl;
	}

	public String getProfileImageUrl(){
		return profileImageUrl;
	}

	public void setPlaceHolder1(String placeHolder1) {
		this.placeHolder1 = placeHolder1;
	}

	public String getPlaceHolder1() {
		return placeHolder1;
	}

	public void setPlaceHolder2(String placeHolder2) {
		this.placeHolder2 = placeHolder2;
	}

	public String getPlaceHolder2() {
		return placeHolder2;
	}

	/**
	 * Each value is quoted, as in mutualFriendsCount = '2', and absent strings print as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ItemsItem{" + 
			"mutualFriendsCount = '" + mutualFriendsCount + '\'' + 
			",statusId = '" + statusId + '\'' + 
			",friendshipStatus = '" + friendshipStatus + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",notificationId = '" + notificationId + '\'' + 
			",id = '" + id + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",profileImageUrl = '" + profileImageUrl + '\'' +
			",placeHolder1 = '" + placeHolder1 + '\'' +
			",placeHolder2 = '" + placeHolder2 + '\'' +
			"}";
		}
}
