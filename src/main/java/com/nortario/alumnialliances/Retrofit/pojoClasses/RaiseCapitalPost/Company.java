/*
 * Describes a company as Gson reads it: name, type, tag line, industry id, a logo object, cover
 * photos, and untyped lists of locations and contacts. Fields map by their @SerializedName keys,
 * and the accessors pass values through unchanged.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Company{

	/**
	 * industryId and id are primitives, so each reads 0 when its key is absent.
	 */
	@SerializedName("industryId")
	private int industryId;

	@SerializedName("companyType")
	private String companyType;

	@SerializedName("tagLine")
	private String tagLine;

	@SerializedName("name")
	private String name;

	/**
	 * No Logo is imported, so this resolves to the Logo type of this same package, not the
	 * PostaJobPojos Logo that RaiseCapitlaPojo imports.
	 */
	@SerializedName("logo")
	private Logo logo;

	/**
	 * locations and contacts have no element type, so Gson fills them with generic maps, strings
	 * or numbers, and callers must cast each element.
	 */
	@SerializedName("locations")
	private List<Object> locations;

	@SerializedName("coverPhotos")
	private List<CoverPhotosItem> coverPhotos;

	@SerializedName("id")
	private int id;

	@SerializedName("contacts")
	private List<Object> contacts;

	public void setIndustryId(int industryId){
		this.industryId = industryId;
	}

	public int getIndustryId(){
		return industryId;
	}

	public void setCompanyType(String companyType){
		this.companyType = companyType;
	}

	public String getCompanyType(){
		return companyType;
	}

	public void setTagLine(String tagLine){
		this.tagLine = tagLine;
	}

	public String getTagLine(){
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

	public void setLocations(List<Object> locations){
		this.locations = locations;
	}

	public List<Object> getLocations(){
		return locations;
	}

	public void setCoverPhotos(List<CoverPhotosItem> coverPhotos){
		this.coverPhotos = coverPhotos;
	}

	public List<CoverPhotosItem> getCoverPhotos(){
		return coverPhotos;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setContacts(List<Object> contacts){
		this.contacts = contacts;
	}

	public List<Object> getContacts(){
		return contacts;
	}

	/**
	 * Each value is quoted, and the nested logo and list values print through their own toString.
	 */
	@Override
 	public String toString(){
		return 
			"Company{" + 
			"industryId = '" + industryId + '\'' + 
			",companyType = '" + companyType + '\'' + 
			",tagLine = '" + tagLine + '\'' + 
			",name = '" + name + '\'' + 
			",logo = '" + logo + '\'' + 
			",locations = '" + locations + '\'' + 
			",coverPhotos = '" + coverPhotos + '\'' + 
			",id = '" + id + '\'' + 
			",contacts = '" + contacts + '\'' + 
			"}";
		}
}
