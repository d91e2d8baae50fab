/*
 * Groups a company's details: a numeric industry id, name and tag line, plus single nested Logo,
 * LocationsItem, UploadCoverResponse and Contact objects. Gson maps each field from the JSON key
 * in its @SerializedName and writes the fields directly. A missing industryId stays 0 and any
 * missing object stays null, so getters may return null. toString nests each member object's own
 * toString.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contact;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.UploadCoverResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;

public class Company{

	@SerializedName("industryId")
	private int industryId;

	/**
	 * Typed as Object, tagLine takes any JSON value; text comes back as a String, while a number
	 * would become a Double under Gson's default handling.
	 */
	@SerializedName("tagLine")
	private Object tagLine;

	@SerializedName("name")
	private String name;

	@SerializedName("logo")
	private Logo logo;

	/**
	 * A single LocationsItem rather than a list, so the JSON under locations must be one object;
	 * PostaJobPojoApi holds a list under the same key.
	 */
	@SerializedName("locations")
	private LocationsItem locations;

	@SerializedName("coverPhotos")
	private UploadCoverResponse coverPhotos;

	@SerializedName("contacts")
	private Contact contacts;

	public void setIndustryId(int industryId){
		this.industryId = industryId;
	}

	public int getIndustryId(){
		return industryId;
	}

	public void setTagLine(Object tagLine){
		this.tagLine = tagLine;
	}

	public Object getTagLine(){
		return tagLine;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setLogo(Logo logo){
		this.logo = logo;
	}

	public Logo getLogo(){
		return logo;
	}

	public void setLocations(LocationsItem locations){
		this.locations = locations;
	}

	public LocationsItem getLocations(){
		return locations;
	}

	public void setCoverPhotos(UploadCoverResponse coverPhotos){
		this.coverPhotos = coverPhotos;
	}

	public UploadCoverResponse getCoverPhotos(){
		return coverPhotos;
	}

	public void setContacts(Contact contacts){
		this.contacts = contacts;
	}

	public Contact getContacts(){
		return contacts;
	}

	@Override
 	public String toString(){
		return 
			"Company{" + 
			"industryId = '" + industryId + '\'' + 
			",tagLine = '" + tagLine + '\'' + 
			",name = '" + name + '\'' + 
			",logo = '" + logo + '\'' + 
			",locations = '" + locations + '\'' + 
			",coverPhotos = '" + coverPhotos + '\'' + 
			",contacts = '" + contacts + '\'' + 
			"}";
		}
}
