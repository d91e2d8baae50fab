/*
 * Wraps a Gson-parsed page of CompanyItems with the flags haveNoData and allowSeeMore, each filled
 * from the JSON key of the same name.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompanyDirectoryPojo{

	/**
	 * A missing key leaves both booleans false and the companies list null, so readers must
	 * null-check the list before iterating.
	 */
	@SerializedName("companies")
	private List<CompanyItems> companies;

	@SerializedName("haveNoData")
	private boolean haveNoData;

	@SerializedName("allowSeeMore")
	private boolean allowSeeMore;

	public void setCompanies(List<CompanyItems> companies){
		this.companies = companies;
	}

	public List<CompanyItems> getCompanies(){
		return companies;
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
			"CompanyDirectoryPojo{" + 
			"companies = '" + companies + '\'' + 
			",haveNoData = '" + haveNoData + '\'' + 
			",allowSeeMore = '" + allowSeeMore + '\'' + 
			"}";
		}
}
