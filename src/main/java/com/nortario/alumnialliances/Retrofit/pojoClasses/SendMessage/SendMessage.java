/*
 * Holds one message record as Gson maps it from JSON: each @SerializedName key fills the private
 * field of the same name, and the getters and setters only read or replace that field. A key
 * absent from the JSON leaves its field at the Java default, which is 0 for the ints and null for
 * the strings.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SendMessage;

import com.google.gson.annotations.SerializedName;

public class SendMessage{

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

	@Override
 	public String toString(){
		// Null strings print as the word null, and every value, ints included, is wrapped in
		// single quotes.
		return 
			"SendMessage{" + 
			"senderUserId = '" + senderUserId + '\'' + 
			",conversationId = '" + conversationId + '\'' + 
			",text = '" + text + '\'' + 
			",id = '" + id + '\'' + 
			",sentDateTime = '" + sentDateTime + '\'' + 
			"}";
		}
}
