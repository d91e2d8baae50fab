/*
 * Holds one saved-card record as Gson fills it from JSON. Each field takes the value under the key
 * in its SerializedName annotation, so renaming a Java field is harmless, but changing an
 * annotation string changes which JSON key is read. Keys missing from the response leave the ints
 * at 0, isValid at false and the references at null. The accessors only read and write fields,
 * with no checks or conversion, and the nested ApplicationUserDetails object is held by reference.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserCardDetail;

import com.google.gson.annotations.SerializedName;

public class GetUserCardDetail{

	/**
	 * No field here holds more of the card number than these last digits, kept as text, so any
	 * leading zero survives.
	 */
	@SerializedName("last4Digit")
	private String last4Digit;

	/**
	 * Month and year are separate ints with no range check; a missing key leaves 0, which cannot
	 * be told apart from a sent 0.
	 */
	@SerializedName("expMonth")
	private int expMonth;

	@SerializedName("cardHolderName")
	private String cardHolderName;

	@SerializedName("expYear")
	private int expYear;

	@SerializedName("isValid")
	private boolean isValid;

	@SerializedName("applicationUserDetails")
	private ApplicationUserDetails applicationUserDetails;

	@SerializedName("cardType")
	private String cardType;

	@SerializedName("id")
	private int id;

	@SerializedName("stripeCustomerId")
	private String stripeCustomerId;

	@SerializedName("userId")
	private String userId;

	/**
	 * Both timestamps stay as the raw JSON strings; nothing here parses them or checks a format,
	 * so comparing or showing them needs parsing elsewhere.
	 */
	@SerializedName("dateCreatedUtc")
	private String dateCreatedUtc;

	@SerializedName("dateModifiedUtc")
	private String dateModifiedUtc;

	public void setLast4Digit(String last4Digit){
		this.last4Digit = last4Digit;
	}

	public String getLast4Digit(){
		return last4Digit;
	}

	public void setExpMonth(int expMonth){
		this.expMonth = expMonth;
	}

	public int getExpMonth(){
		return expMonth;
	}

	public void setCardHolderName(String cardHolderName){
		this.cardHolderName = cardHolderName;
	}

	public String getCardHolderName(){
		return cardHolderName;
	}

	public void setExpYear(int expYear){
		this.expYear = expYear;
	}

	public int getExpYear(){
		return expYear;
	}

	public void setIsValid(boolean isValid){
		this.isValid = isValid;
	}

	/**
	 * The doubled prefix comes from putting "is" before the field name isValid; Gson sets the
	 * field directly and does not go through this getter.
	 */
	public boolean isIsValid(){
		return isValid;
	}

	public void setApplicationUserDetails(ApplicationUserDetails applicationUserDetails){
		this.applicationUserDetails = applicationUserDetails;
	}

	public ApplicationUserDetails getApplicationUserDetails(){
		return applicationUserDetails;
	}

	public void setCardType(String cardType){
		this.cardType = cardType;
	}

	public String getCardType(){
		return cardType;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setStripeCustomerId(String stripeCustomerId){
		this.stripeCustomerId = stripeCustomerId;
	}

	public String getStripeCustomerId(){
		return stripeCustomerId;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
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
}
