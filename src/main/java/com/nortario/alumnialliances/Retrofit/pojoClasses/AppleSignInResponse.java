/*
 * Gson maps each JSON key named in @SerializedName onto a private field, turning snake_case keys
 * such as email_verified into camelCase fields; the plain setters and getters then read or
 * overwrite those values, and toString dumps all ten.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class AppleSignInResponse{

	@SerializedName("aud")
	private String aud;

	@SerializedName("sub")
	private String sub;

	@SerializedName("c_hash")
	private String cHash;

	/**
	 * Kept as a String, like isPrivateEmail, so callers compare text such as "true" rather than
	 * read a boolean.
	 */
	@SerializedName("email_verified")
	private String emailVerified;

	/**
	 * This, exp and iat are 32-bit ints, so a JSON value that is not a whole number fitting an int
	 * makes Gson fail the parse.
	 */
	@SerializedName("auth_time")
	private int authTime;

	@SerializedName("iss")
	private String iss;

	@SerializedName("is_private_email")
	private String isPrivateEmail;

	@SerializedName("exp")
	private int exp;

	@SerializedName("iat")
	private int iat;

	@SerializedName("email")
	private String email;

	public void setAud(String aud){
		this.aud = aud;
	}

	public String getAud(){
		return aud;
	}

	public void setSub(String sub){
		this.sub = sub;
	}

	public String getSub(){
		return sub;
	}

	public void setCHash(String cHash){
		this.cHash = cHash;
	}

	public String getCHash(){
		return cHash;
	}

	public void setEmailVerified(String emailVerified){
		this.emailVerified = emailVerified;
	}

	public String getEmailVerified(){
		return emailVerified;
	}

	public void setAuthTime(int authTime){
		this.authTime = authTime;
	}

	public int getAuthTime(){
		return authTime;
	}

	public void setIss(String iss){
		this.iss = iss;
	}

	public String getIss(){
		return iss;
	}

	public void setIsPrivateEmail(String isPrivateEmail){
		this.isPrivateEmail = isPrivateEmail;
	}

	public String getIsPrivateEmail(){
		return isPrivateEmail;
	}

	public void setExp(int exp){
		this.exp = exp;
	}

	public int getExp(){
		return exp;
	}

	public void setIat(int iat){
		this.iat = iat;
	}

	public int getIat(){
		return iat;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	/**
	 * Labels each value with its JSON key rather than the field name and quotes numbers too, e.g.
	 * auth_time = '0' when unset.
	 */
	@Override
	public String toString(){
		return 
			"AppleSignInResponse{" + 
			"aud = '" + aud + '\'' + 
			",sub = '" + sub + '\'' + 
			",c_hash = '" + cHash + '\'' + 
			",email_verified = '" + emailVerified + '\'' + 
			",auth_time = '" + authTime + '\'' + 
			",iss = '" + iss + '\'' + 
			",is_private_email = '" + isPrivateEmail + '\'' + 
			",exp = '" + exp + '\'' + 
			",iat = '" + iat + '\'' + 
			",email = '" + email + '\'' + 
			"}";
		}
}
