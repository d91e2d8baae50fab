/*
 * Plain bean for a company with no Gson annotations, so any Gson mapping uses the field names as
 * keys. It implements Serializable, which makes Java serialization walk every field, including the
 * Logo and the list of UploadCoverResponse. Company type appears three ways, as companyType text,
 * companyTypeId and companyTypeName, each set on its own.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.UploadCoverResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.Logo;

import java.io.Serializable;
import java.util.List;

public class CompanyItems implements Serializable {

	private String companyType;
	/**
	 * Java serialization of this object throws NotSerializableException if this list or logo holds
	 * an object whose class is not Serializable.
	 */
	private List<UploadCoverResponse> coverPhotos;

	private String industryName;
	private int industryId;
	private boolean isDeleted;
	private String tagLine;
	private String name;
	private Logo logo;
	private int companyTypeId;
	private int id;
	/**
	 * Kept apart from logo: setting the Logo object leaves logoId unchanged, and the reverse.
	 */
	private int logoId;
	private String companyTypeName;



	public String getCompanyType() {
		return companyType;
	}

	public void setCompanyType(String companyType) {
		this.companyType = companyType;
	}

	public List<UploadCoverResponse> getCoverPhotos() {
		return coverPhotos;
	}

	public void setCoverPhotos(List<UploadCoverResponse> coverPhotos) {
		this.coverPhotos = coverPhotos;
	}

	public void setIndustryName(String industryName){
		this.industryName = industryName;
	}

	public String getIndustryName(){
		return industryName;
	}

	public void setIndustryId(int industryId){
		this.industryId = industryId;
	}

	public int getIndustryId(){
		return industryId;
	}

	/**
	 * The getter is named isIsDeleted because the field already starts with is.
	 */
	public void setIsDeleted(boolean isDeleted){
		this.isDeleted = isDeleted;
	}

	public boolean isIsDeleted(){
		return isDeleted;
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

	public void setCompanyTypeId(int companyTypeId){
		this.companyTypeId = companyTypeId;
	}

	public int getCompanyTypeId(){
		return companyTypeId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setLogoId(int logoId) {
		this.logoId = logoId;
	}

	public int getLogoId() {
		return logoId;
	}

	public void setCompanyTypeName(String companyTypeName) {
		this.companyTypeName = companyTypeName;
	}

	public String getCompanyTypeName() {
		return companyTypeName;
	}

	/**
	 * Omits companyType and coverPhotos; logo prints through Logo's own toString.
	 */
	@Override
	public String toString(){
		return
				"CompanyItems{" +
						"industryName = '" + industryName + '\'' +
						",industryId = '" + industryId + '\'' +
						",isDeleted = '" + isDeleted + '\'' +
						",tagLine = '" + tagLine + '\'' +
						",name = '" + name + '\'' +
						",logo = '" + logo + '\'' +
						",companyTypeId = '" + companyTypeId + '\'' +
						",id = '" + id + '\'' +
						",logoId = '" + logoId + '\'' +
						",companyTypeName = '" + companyTypeName + '\'' +
						"}";
	}
}
