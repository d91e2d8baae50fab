/*
 * Holds one person entry: name parts, profile and image links, a slug, a user id, a location, a
 * mutual friends count, a friendship status and two placeholder strings, each set and read through
 * plain accessors. The class has no Gson annotations, so if Gson fills it with its default naming,
 * the JSON keys must match the field names exactly, including placeHolder1 and placeHolder2. No
 * setter checks its input. fullName is stored on its own and is not built from firstName and
 * lastName.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

public class ItemsItem{
	private String profileUrl;
	private String firstName;
	private String lastName;
	/**
	 * A primitive int, so a missing key leaves it at 0 rather than null, and callers can't tell a
	 * missing value from zero.
	 */
	private int mutualFriendsCount;
	private String friendshipStatus;
	private String fullName;
	private String slugUrl;
	private String userId;
	private String profileImageUrl;
	private String placeHolder1;
	private String placeHolder2;
	private String location;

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

	public void setLocation(String location){
		this.location = location;
	}

	public String getLocation(){
		return location;
	}

	@Override
 	public String toString(){
		// The output is labelled VisitorLists, not ItemsItem, so log searches must use that label.
		return 
			"VisitorLists{" + 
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
			",location = '" + location + '\'' + 
			"}";
		}
}
