/*
 * Holds one message record read from JSON by Gson: a sender user id, a numeric id, the text, and
 * the sent date-time as the raw string from the payload, with plain accessors and a toString for
 * logging.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.OlderMessage;

import com.google.gson.annotations.SerializedName;

public class ItemsItem {

	@SerializedName("senderUserId")
	private String senderUserId;

	@SerializedName("id")
	private int id;

	@SerializedName("text")
	private String text;

	/**
	 * Kept as a string, so no date parsing happens here; callers that sort or format by time must
	 * parse it themselves.
	 */
	@SerializedName("sentDateTime")
	private String sentDateTime;

	public void setSenderUserId(String senderUserId){
		this.senderUserId = senderUserId;
	}

	public String getSenderUserId(){
		return senderUserId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setText(String text){
		this.text = text;
	}

	public String getText(){
		return text;
	}

	public void setSentDateTime(String sentDateTime){
		this.sentDateTime = sentDateTime;
	}

	public String getSentDateTime(){
		return sentDateTime;
	}

	@Override
 	public String toString(){
		return 
			"ItemsItem{" + 
			"senderUserId = '" + senderUserId + '\'' + 
			",id = '" + id + '\'' + 
			",text = '" + text + '\'' + 
			",sentDateTime = '" + sentDateTime + '\'' + 
			"}";
		}
}
