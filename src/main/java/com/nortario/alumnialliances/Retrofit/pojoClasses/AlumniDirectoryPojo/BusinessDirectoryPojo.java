/*
 * Holds one page of business posts deserialized by Gson, with the same two flags as the other
 * directory wrappers.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusinessDirectoryPojo{

	@SerializedName("posts")
	private List<BusinessItem> posts;

	@SerializedName("haveNoData")
	private boolean haveNoData;

	@SerializedName("allowSeeMore")
	private boolean allowSeeMore;

	public void setBusiness(List<BusinessItem> posts){
		this.posts = posts;
	}

	public List<BusinessItem> getBusiness(){
		return posts;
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
			"BusinessDirectoryPojo{" + 
			"posts = '" + posts + '\'' + 
			",haveNoData = '" + haveNoData + '\'' + 
			",allowSeeMore = '" + allowSeeMore + '\'' + 
			"}";
		}
}
