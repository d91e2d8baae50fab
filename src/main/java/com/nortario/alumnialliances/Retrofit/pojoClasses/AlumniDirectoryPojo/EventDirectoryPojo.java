/*
 * Carries a page of EventItem entries parsed by Gson together with the haveNoData and allowSeeMore
 * flags, all exposed through plain accessors.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventDirectoryPojo{

	/**
	 * Null when absent from the JSON.
	 */
	@SerializedName("events")
	private List<EventItem> events;

	@SerializedName("haveNoData")
	private boolean haveNoData;

	@SerializedName("allowSeeMore")
	private boolean allowSeeMore;

	public void setEvents(List<EventItem> events){
		this.events = events;
	}

	public List<EventItem> getEvents(){
		return events;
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

	/**
	 * Prints the list through each EventItem's own toString, and wraps even the boolean values in
	 * single quotes.
	 */
	@Override
 	public String toString(){
		return 
			"EventDirectoryPojo{" + 
			"events = '" + events + '\'' + 
			",haveNoData = '" + haveNoData + '\'' + 
			",allowSeeMore = '" + allowSeeMore + '\'' + 
			"}";
		}
}
