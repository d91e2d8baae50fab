/*
 * Holds one entry in a friends listing, shaped like FriendRequestItems but without the split first
 * and last names and with a userId next to id. Field names double as JSON keys because none
 * carries @SerializedName, and the class does not implement Serializable, so Java serialization of
 * it fails as it stands.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork;

public class FriendsList{

	/**
	 * A missing count key leaves this at 0, the same value as a real zero.
	 */
	private int mutualFriendsCount;
	private int statusId;
	private String friendshipStatus;
	private String fullName;
	private int notificationId;
	/**
	 * id and userId are separate Strings; nothing here ties them together, so a caller must choose
	 * the one the server fills for its lookup.
	 */
	private String id;
	private String message;
	private String slugUrl;
	private String userId;
	private String profileImageUrl;
	private String placeHolder1;
	private String placeHolder2;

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

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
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
	 * Prints all twelve fields in declaration order, each value in single quotes, with null
	 * strings shown as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"FriendsList{" + 
			"mutualFriendsCount = '" + mutualFriendsCount + '\'' + 
			",statusId = '" + statusId + '\'' + 
			",friendshipStatus = '" + friendshipStatus + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",notificationId = '" + notificationId + '\'' + 
			",id = '" + id + '\'' + 
			",message = '" + message + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",userId = '" + userId + '\'' + 
			",profileImageUrl = '" + profileImageUrl + '\'' + 
			",placeHolder1 = '" + placeHolder1 + '\'' + 
			",placeHolder2 = '" + placeHolder2 + '\'' + 
			"}";
		}
}
