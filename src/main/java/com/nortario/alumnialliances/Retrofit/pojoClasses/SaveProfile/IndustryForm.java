/*
 * Wraps a single industries list, so that it serialises as a JSON object with one industries key,
 * nested as industryForm inside SaveProfile.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndustryForm{

	@SerializedName("industries")
	private List<IndustriesItem> industries;

	public void setIndustries(List<IndustriesItem> industries){
		this.industries = industries;
	}

	public List<IndustriesItem> getIndustries(){
		return industries;
	}

	@Override
 	public String toString(){
		return 
			"IndustryForm{" + 
			"industries = '" + industries + '\'' + 
			"}";
		}
}
