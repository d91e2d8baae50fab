/*
 * Holds one child entry of a notification as Gson reads it from JSON. The entry describes a sender
 * (the from fields) and a recipient (the to fields) by user id, full name, slug URL and profile
 * links, plus a company, a school, a class value, a work-anniversary year count and an action
 * flag. The accessors store and return values unchanged. Every field is a String, int or boolean,
 * so Java serialization needs nothing extra.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NoptificationByIdPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChildItemsItem implements Serializable{

	@SerializedName("toProfileUrl")
	private String toProfileUrl;

	/**
	 * When the key is missing from the JSON, this stays false and noOfWorkAnniversaryYear stays 0,
	 * the same as explicit values.
	 */
	@SerializedName("isActionPerformed")
	private boolean isActionPerformed;

	@SerializedName("fromUserId")
	private String fromUserId;

	@SerializedName("fromProfileUrl")
	private String fromProfileUrl;

	@SerializedName("companyName")
	private String companyName;

	@SerializedName("fromUserSlugUrl")
	private String fromUserSlugUrl;

	@SerializedName("fromFullName")
	private String fromFullName;

	@SerializedName("noOfWorkAnniversaryYear")
	private int noOfWorkAnniversaryYear;

	@SerializedName("toUserId")
	private String toUserId;

	@SerializedName("toUserSlugUrl")
	private String toUserSlugUrl;

	@SerializedName("school")
	private String school;

	@SerializedName("toFullName")
	private String toFullName;

	/**
	 * The sides are not symmetric: the sender has both fromProfileUrl and this image URL, while
	 * the recipient has only toProfileUrl plus toEmail.
	 */
	@SerializedName("fromProfileImageUrl")
	private String fromProfileImageUrl;

	/**
	 * The JSON key is "class", which is a reserved word in Java, so the field takes another name
	 * and the annotation keeps the mapping. The field name can change freely, but the annotation
	 * string must stay "class" or the value goes unread.
	 */
	@SerializedName("class")
	private String jsonMemberClass;

	@SerializedName("toEmail")
	private String toEmail;

	public void setToProfileUrl(String toProfileUrl){
		this.toProfileUrl = toProfileUrl;
	}

	public String getToProfileUrl(){
		return toProfileUrl;
	}

	public void setIsActionPerformed(boolean isActionPerformed){
		this.isActionPerformed = isActionPerformed;
	}

	public boolean isIsActionPerformed(){
		return isActionPerformed;
	}

	public void setFromUserId(String fromUserId){
		this.fromUserId = fromUserId;
	}

	public String getFromUserId(){
		return fromUserId;
	}

	public void setFromProfileUrl(String fromProfileUrl){
		this.fromProfileUrl = fromProfileUrl;
	}

	public String getFromProfileUrl(){
		return fromProfileUrl;
	}

	public void setCompanyName(String companyName){
		this.companyName = companyName;
	}

	public String getCompanyName(){
		return companyName;
	}

	public void setFromUserSlugUrl(String fromUserSlugUrl){
		this.fromUserSlugUrl = fromUserSlugUrl;
	}

	public String getFromUserSlugUrl(){
		return fromUserSlugUrl;
	}

	public void setFromFullName(String fromFullName){
		this.fromFullName = fromFullName;
	}

	public String getFromFullName(){
		return fromFullName;
	}

	public void setNoOfWorkAnniversaryYear(int noOfWorkAnniversaryYear){
		this.noOfWorkAnniversaryYear = noOfWorkAnniversaryYear;
	}

	public int getNoOfWorkAnniversaryYear(){
		return noOfWorkAnniversaryYear;
	}

	public void setToUserId(String toUserId){
		this.toUserId = toUserId;
	}

	public String getToUserId(){
		return toUserId;
	}

	public void setToUserSlugUrl(String toUserSlugUrl){
		this.toUserSlugUrl = toUserSlugUrl;
	}

	public String getToUserSlugUrl(){
		return toUserSlugUrl;
	}

	public void setSchool(String school){
		this.school = school;
	}

	public String getSchool(){
		return school;
	}

	public void setToFullName(String toFullName){
		this.toFullName = toFullName;
	}

	public String getToFullName(){
		return toFullName;
	}

	public void setFromProfileImageUrl(String fromProfileImageUrl){
		this.fromProfileImageUrl = fromProfileImageUrl;
	}

	public String getFromProfileImageUrl(){
		return fromProfileImageUrl;
	}

	/**
	 * Callers reach the value through the Java-side name jsonMemberClass, while toString labels it
	 * "class" to match the JSON key.
	 */
	public void setJsonMemberClass(String jsonMemberClass){
		this.jsonMemberClass = jsonMemberClass;
	}

	public String getJsonMemberClass(){
		return jsonMemberClass;
	}

	public void setToEmail(String toEmail){
		this.toEmail = toEmail;
	}

	public String getToEmail(){
		return toEmail;
	}

	@Override
 	public String toString(){
		// Lists all fifteen fields in declaration order and quotes each value, numbers and
		// booleans included.
		return 
			"ChildItemsItem{" +
			"toProfileUrl = '" + toProfileUrl + '\'' + 
			",isActionPerformed = '" + isActionPerformed + '\'' + 
			",fromUserId = '" + fromUserId + '\'' + 
			",fromProfileUrl = '" + fromProfileUrl + '\'' + 
			",companyName = '" + companyName + '\'' + 
			",fromUserSlugUrl = '" + fromUserSlugUrl + '\'' + 
			",fromFullName = '" + fromFullName + '\'' + 
			",noOfWorkAnniversaryYear = '" + noOfWorkAnniversaryYear + '\'' + 
			",toUserId = '" + toUserId + '\'' + 
			",toUserSlugUrl = '" + toUserSlugUrl + '\'' + 
			",school = '" + school + '\'' + 
			",toFullName = '" + toFullName + '\'' + 
			",fromProfileImageUrl = '" + fromProfileImageUrl + '\'' + 
			",class = '" + jsonMemberClass + '\'' + 
			",toEmail = '" + toEmail + '\'' + 
			"}";
		}
}
