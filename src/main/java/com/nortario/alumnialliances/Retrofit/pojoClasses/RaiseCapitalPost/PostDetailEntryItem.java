/*
 * Pairs a label name with its detail text for one entry of a post's detail list. Gson maps both
 * strings from their JSON keys, and Serializable lets the entry go through Java serialization.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostDetailEntryItem implements Serializable {

	@SerializedName("detail")
	private String detail;

	@SerializedName("labelName")
	private String labelName;

	public void setDetail(String detail){
		this.detail = detail;
	}

	public String getDetail(){
		return detail;
	}

	public void setLabelName(String labelName){
		this.labelName = labelName;
	}

	public String getLabelName(){
		return labelName;
	}

	@Override
 	public String toString(){
		return 
			"PostDetailEntryItem{" + 
			"detail = '" + detail + '\'' + 
			",labelName = '" + labelName + '\'' + 
			"}";
		}
}
