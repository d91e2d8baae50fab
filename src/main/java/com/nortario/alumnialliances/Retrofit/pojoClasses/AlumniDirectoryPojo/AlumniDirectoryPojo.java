/*
 * Holds one page of alumni directory data that Gson builds from JSON: a list of AlumniUsersItem
 * entries plus two flags, each bound to its JSON key by @SerializedName. Nothing here validates or
 * combines the values; callers read them through the getters.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlumniDirectoryPojo{

	/**
	 * Stays null, not empty, when the JSON has no alumniUsers key.
	 */
	@SerializedName("alumniUsers")
	private List<AlumniUsersItem> alumniUsers;

	@SerializedName("haveNoData")
	private boolean haveNoData;

	@SerializedName("allowSeeMore")
	private boolean allowSeeMore;

	public void setAlumniUsers(List<AlumniUsersItem> alumniUsers){
		this.alumniUsers = alumniUsers;
	}

	public List<AlumniUsersItem> getAlumniUsers(){
		return alumniUsers;
	}

	public void setHaveNoData(boolean haveNoData){
		this.haveNoData = haveNoData;
	}

	public boolean isHaveNoData(){
		return haveNoData;
	}

	public void setAllowSeeMore(boolean allowSeeMore){
		this.allowSeeMore = allowSeeMore;
	}

	public boolean isAllowSeeMore(){
		return allowSeeMore;
	}

	@Override
 	public String toString(){
		return 
			"AlumniDirectoryPojo{" + 
			"alumniUsers = '" + alumniUsers + '\'' + 
			",haveNoData = '" + haveNoData + '\'' + 
			",allowSeeMore = '" + allowSeeMore + '\'' + 
			"}";
		}
}
