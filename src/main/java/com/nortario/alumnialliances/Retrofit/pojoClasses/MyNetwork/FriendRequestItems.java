/*
 * Carries one friend-request entry: names, profile links, a mutual friend count, status fields, a
 * notification id and two free placeholder strings. No field has @SerializedName, so a reflective
 * mapper such as Gson matches JSON keys to these exact field names, and renaming a field changes
 * which key fills it. Accessors read and write the fields with no validation.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork;

public class FriendRequestItems{

	/**
	 * Ints stay 0 when their key is missing, so a count or notificationId of 0 may be either a
	 * real zero or an absent value.
	 */
	private int mutualFriendsCount;
	private String message;
	private String firstName;
	private String lastName;
	/**
	 * statusId and friendshipStatus are stored side by side as received; nothing here keeps them
	 * consistent with each other.
	 */
	private int statusId;
	private String friendshipStatus;
	private String fullName;
	private int notificationId;
	/**
	 * id is a String here, unlike the int ids of the messaging classes, so comparisons against it
	 * must use equals.
	 */
	private String id;
	private String slugUrl;
	private String profileImageUrl;
	private String placeHolder1;
	private String placeHolder2;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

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
	 * Omits message, firstName and lastName, so log output from this method does not show them.
	 */
	@Override
 	public String toString(){
		return 
			"FriendRequestItems{" + 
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
