/*
 * Holds one record that Gson reads from JSON. Gson matches each key named in @SerializedName to
 * the field below it and writes the field directly, so parsing does not need the setters. No field
 * has a default of its own: a key missing from the JSON leaves a String null, a number 0 and a
 * boolean false. Nothing here checks or converts values, and callers read them back through the
 * getters.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.BillingListPojo;

import com.google.gson.annotations.SerializedName;

public class ItemsItem{

	/**
	 * Gson fills this from the "isRefund" key, and its getter is isIsRefund.
	 */
	@SerializedName("isRefund")
	private boolean isRefund;

	@SerializedName("last4Digit")
	private String last4Digit;

	@SerializedName("description")
	private String description;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("transactionCode")
	private String transactionCode;

	/**
	 * An int field, so a JSON number with a fraction here, such as 3.5, makes Gson fail the whole
	 * parse instead of rounding.
	 */
	@SerializedName("postId")
	private int postId;

	/**
	 * Gson parses any JSON number into this field, whole or fractional, so 20 becomes 20.0.
	 */
	@SerializedName("totalAmount")
	private double totalAmount;

	@SerializedName("statusName")
	private String statusName;

	@SerializedName("postTitle")
	private String postTitle;

	@SerializedName("id")
	private int id;

	/**
	 * Both dates stay as the raw JSON text, and this class does no parsing or time-zone handling.
	 */
	@SerializedName("dateCreatedUtc")
	private String dateCreatedUtc;

	@SerializedName("dateModifiedUtc")
	private String dateModifiedUtc;

	/**
	 * Read separately from totalAmount, and nothing here ties the two amounts or isRefund
	 * together.
	 */
	@SerializedName("refundAmount")
	private double refundAmount;

	public void setLast4Digit(String last4Digit){
		this.last4Digit = last4Digit;
	}

	public String getLast4Digit(){
		return last4Digit;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public String getFullName(){
		return fullName;
	}

	public void setTransactionCode(String transactionCode){
		this.transactionCode = transactionCode;
	}

	public String getTransactionCode(){
		return transactionCode;
	}

	public void setPostId(int postId){
		this.postId = postId;
	}

	public int getPostId(){
		return postId;
	}

	public void setTotalAmount(double totalAmount){
		this.totalAmount = totalAmount;
	}

	public double getTotalAmount(){
		return totalAmount;
	}

	public void setIsRefund(boolean isRefund){
		this.isRefund = isRefund;
	}

	public boolean isIsRefund(){
		return isRefund;
	}

	public void setStatusName(String statusName){
		this.statusName = statusName;
	}

	public String getStatusName(){
		return statusName;
	}

	public void setPostTitle(String postTitle){
		this.postTitle = postTitle;
	}

	public String getPostTitle(){
		return postTitle;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setDateCreatedUtc(String dateCreatedUtc){
		this.dateCreatedUtc = dateCreatedUtc;
	}

	public String getDateCreatedUtc(){
		return dateCreatedUtc;
	}

	public void setDateModifiedUtc(String dateModifiedUtc){
		this.dateModifiedUtc = dateModifiedUtc;
	}

	public String getDateModifiedUtc(){
		return dateModifiedUtc;
	}

	public void setRefundAmount(double refundAmount){
		this.refundAmount = refundAmount;
	}

	public double getRefundAmount(){
		return refundAmount;
	}
}
