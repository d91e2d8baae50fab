/*
 * Pairs a comment id with an abuse message and a flagged marker, mapped by Gson through
 * @SerializedName keys and passed through plain accessors.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class PostCommentObject
{
	/**
	 * The key is CommentId with a capital C, and Gson matches keys case-sensitively, so a
	 * commentId key would leave this at 0.
	 */
	@SerializedName("CommentId")
	private int commentId;

	@SerializedName("abusiveMsg")
	private String abusiveMsg;

	@SerializedName("isFlagged")
	private boolean isFlagged;

	public void setCommentId(int commentId){
		this.commentId = commentId;
	}

	public int getCommentId(){
		return commentId;
	}

	public void setAbusiveMsg(String abusiveMsg){
		this.abusiveMsg = abusiveMsg;
	}

	public String getAbusiveMsg(){
		return abusiveMsg;
	}

	public void setIsFlagged(boolean isFlagged){
		this.isFlagged = isFlagged;
	}

	public boolean isIsFlagged(){
		return isFlagged;
	}

	@Override
 	public String toString(){
		return 
			"PostCommentObject{" + 
			"commentId = '" + commentId + '\'' + 
			",abusiveMsg = '" + abusiveMsg + '\'' + 
			",isFlagged = '" + isFlagged + '\'' + 
			"}";
		}
}
