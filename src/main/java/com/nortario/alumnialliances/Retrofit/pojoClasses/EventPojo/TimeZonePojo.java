/*
 * Holds one time zone entry read from JSON with PascalCase keys such as BaseUtcOffset and
 * DisplayName, each bound by @SerializedName to a camelCase field; the accessors only get and set
 * those fields and keep no other state.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo;

import com.google.gson.annotations.SerializedName;

public class TimeZonePojo {

	/**
	 * The offset stays a string exactly as sent; nothing here turns it into hours or minutes.
	 */
	@SerializedName("BaseUtcOffset")
	private String baseUtcOffset;

	@SerializedName("DisplayName")
	private String displayName;

	@SerializedName("SupportsDaylightSavingTime")
	private boolean supportsDaylightSavingTime;

	@SerializedName("Id")
	private String id;

	/**
	 * Typed as Object, so Gson fills it with whatever JSON shape arrives: a map for an object, a
	 * List for an array, a Double for a number, a String, a Boolean or null; callers must check
	 * the runtime type before use.
	 */
	@SerializedName("AdjustmentRules")
	private Object adjustmentRules;

	@SerializedName("DaylightName")
	private String daylightName;

	@SerializedName("StandardName")
	private String standardName;

	public void setBaseUtcOffset(String baseUtcOffset){
		this.baseUtcOffset = baseUtcOffset;
	}

	public String getBaseUtcOffset(){
		return baseUtcOffset;
	}

	public void setDisplayName(String displayName){
		this.displayName = displayName;
	}

	public String getDisplayName(){
		return displayName;
	}

	public void setSupportsDaylightSavingTime(boolean supportsDaylightSavingTime){
		this.supportsDaylightSavingTime = supportsDaylightSavingTime;
	}

	public boolean isSupportsDaylightSavingTime(){
		return supportsDaylightSavingTime;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setAdjustmentRules(Object adjustmentRules){
		this.adjustmentRules = adjustmentRules;
	}

	public Object getAdjustmentRules(){
		return adjustmentRules;
	}

	public void setDaylightName(String daylightName){
		this.daylightName = daylightName;
	}

	public String getDaylightName(){
		return daylightName;
	}

	public void setStandardName(String standardName){
		this.standardName = standardName;
	}

	public String getStandardName(){
		return standardName;
	}

	/**
	 * Prints all seven fields; adjustmentRules prints via the toString of whatever Gson built for
	 * it.
	 */
	@Override
 	public String toString(){
		return 
			"TimeZonePojo{" + 
			"baseUtcOffset = '" + baseUtcOffset + '\'' +
			",displayName = '" + displayName + '\'' +
			",supportsDaylightSavingTime = '" + supportsDaylightSavingTime + '\'' +
			",id = '" + id + '\'' +
			",adjustmentRules = '" + adjustmentRules + '\'' +
			",daylightName = '" + daylightName + '\'' +
			",standardName = '" + standardName + '\'' +
			"}";
		}
}
