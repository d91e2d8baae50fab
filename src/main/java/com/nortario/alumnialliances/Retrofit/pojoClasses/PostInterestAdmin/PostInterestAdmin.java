/*
 * Pairs a comment text with one attached file, mapped by Gson from the JSON keys comment and
 * uploadedFile; either stays null when its key is absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin;

import com.google.gson.annotations.SerializedName;

public class PostInterestAdmin {

	@SerializedName("comment")
	private String comment;

	@SerializedName("uploadedFile")
	private UploadedFile uploadedFile;

	public void setComment(String comment){
		this.comment = comment;
	}

	public String getComment(){
		return comment;
	}

	public void setUploadedFile(UploadedFile uploadedFile){
		this.uploadedFile = uploadedFile;
	}

	public UploadedFile getUploadedFile(){
		return uploadedFile;
	}

	/**
	 * Nests the file's own toString, e.g. PostInterestAdmin{comment = 'hi',uploadedFile = 'null'}
	 * when no file is set.
	 */
	@Override
 	public String toString(){
		return 
			"PostInterestAdmin{" + 
			"comment = '" + comment + '\'' + 
			",uploadedFile = '" + uploadedFile + '\'' + 
			"}";
		}
}
