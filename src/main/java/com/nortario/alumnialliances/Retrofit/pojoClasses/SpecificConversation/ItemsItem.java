/*
 * Holds one message of a conversation as Gson reads it from JSON. Its five keys and fields match
 * SendMessage field for field, so a change to that JSON shape touches both classes. Accessors only
 * read or write their field, and absent keys leave 0 or null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation;

import com.google.gson.annotations.SerializedName;

public class ItemsItem{

	@SerializedName("senderUserId")
	private String senderUserId;

	@SerializedName("conversationId")
	private int conversationId;

	@SerializedName("text")
	private String text;

	@SerializedName("id")
	private int id;

	@SerializedName("sentDateTime")
	private String sentDateTime;

	public void setSenderUserId(String senderUserId){
		this.senderUserId = senderUserId;
	}

	public String getSenderUserId(){
		return senderUserId;
	}

	public void setConversationId(int conversationId){
		this.conversationId = conversationId;
	}

	public int getConversationId(){
		return conversationId;
	}

	public void setText(String text){
		this.text = text;
	}

	public String getText(){
		return text;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setSentDateTime(String sentDateTime){
		this.sentDateTime = sentDateTime;
	}

	public String getSentDateTime(){
		return sentDateTime;
	}

	/**
	 * Uses the same format as SendMessage.toString; only the leading class name differs.
	 */
	@Override
 	public String toString(){
		return 
			"ItemsItem{" + 
			"senderUserId = '" + senderUserId + '\'' + 
			",conversationId = '" + conversationId + '\'' + 
			",text = '" + text + '\'' + 
			",id = '" + id + '\'' + 
			",sentDateTime = '" + sentDateTime + '\'' + 
			"}";
		}
}
