/*
 * Maps one alumni entry from the directory JSON onto five String fields, read and written only
 * through plain getters and setters.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo;

import com.google.gson.annotations.SerializedName;

public class AlumniUsersItem{

	@SerializedName("photoUrl")
	private String photoUrl;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * Typed as String, so whatever text the JSON carries under matched is stored uninterpreted and
	 * must be compared as text.
	 */
	@SerializedName("matched")
	private String matched;

	@SerializedName("userId")
	private String userId;

	public void setPhotoUrl(String photoUrl){
		this.photoUrl = photoUrl;
	}

	public String getPhotoUrl(){
		return photoUrl;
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

	public void setMatched(String matched){
		this.matched = matched;
	}

	public String getMatched(){
		return matched;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	/**
	 * Lists matched before slugUrl, unlike the declaration order; null fields print as the text
	 * null inside the quotes.
	 */
	@Override
 	public String toString(){
		return 
			"AlumniUsersItem{" + 
			",photoUrl = '" + photoUrl + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",matched = '" + matched + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",userId = '" + userId + '\'' + 
			"}";
		}
}
