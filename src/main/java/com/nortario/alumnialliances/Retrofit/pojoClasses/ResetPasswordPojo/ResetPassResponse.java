/*
 * Holds a password reset reply that Gson fills from the JSON keys named in @SerializedName. The
 * getters return the stored values exactly as parsed, including the isError and
 * passwordResetCompleted flags next to the message text.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ResetPasswordPojo;

import com.google.gson.annotations.SerializedName;

public class ResetPassResponse{

	/**
	 * If the JSON lacks isError or passwordResetCompleted, that field stays false, so an absent
	 * key cannot be told apart from an explicit false.
	 */
	@SerializedName("isError")
	private boolean isError;

	@SerializedName("resetCode")
	private String resetCode;

	@SerializedName("passwordResetCompleted")
	private boolean passwordResetCompleted;

	@SerializedName("newPassword")
	private String newPassword;

	@SerializedName("message")
	private String message;

	@SerializedName("userId")
	private String userId;

	public void setIsError(boolean isError){
		this.isError = isError;
	}

	public boolean isIsError(){
		return isError;
	}

	public void setResetCode(String resetCode){
		this.resetCode = resetCode;
	}

	public String getResetCode(){
		return resetCode;
	}

	public void setPasswordResetCompleted(boolean passwordResetCompleted){
		this.passwordResetCompleted = passwordResetCompleted;
	}

	public boolean isPasswordResetCompleted(){
		return passwordResetCompleted;
	}

	public void setNewPassword(String newPassword){
		this.newPassword = newPassword;
	}

	public String getNewPassword(){
		return newPassword;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	@Override
 	public String toString(){
		// Fields appear in declaration order, each value inside single quotes; null Strings print
		// as 'null'.
		return 
			"ResetPassResponse{" + 
			"isError = '" + isError + '\'' + 
			",resetCode = '" + resetCode + '\'' + 
			",passwordResetCompleted = '" + passwordResetCompleted + '\'' + 
			",newPassword = '" + newPassword + '\'' + 
			",message = '" + message + '\'' + 
			",userId = '" + userId + '\'' + 
			"}";
		}
}
