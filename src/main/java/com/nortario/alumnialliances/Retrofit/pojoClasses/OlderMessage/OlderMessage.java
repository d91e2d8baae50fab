/*
 * Maps one conversation object from JSON: the two participants, read and online flags, the
 * conversation id, a nested message container, and the ids of the first and last message. Gson
 * fills the fields directly by reflection using the @SerializedName keys, so the setters and
 * getters play no part in parsing; renaming a method leaves the JSON mapping unchanged, while
 * editing a key string changes it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.OlderMessage;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.Messages;

public class OlderMessage {
	@SerializedName("toUser")
	private ToUser toUser;

	@SerializedName("isUnRead")
	private boolean isUnRead;

	@SerializedName("fromUser")
	private FromUser fromUser;

	@SerializedName("conversationId")
	private int conversationId;

	/**
	 * The container type comes from the MessagingPojo package rather than this one, so changes to
	 * that class change how this field parses.
	 */
	@SerializedName("messages")
	private Messages messages;

	@SerializedName("firstMessageId")
	private int firstMessageId;

	@SerializedName("isOnline")
	private boolean isOnline;

	/**
	 * If the key is absent, Gson leaves this and the other int fields at 0, which callers cannot
	 * tell apart from a real id of 0.
	 */
	@SerializedName("lastMessageId")
	private int lastMessageId;

	public void setToUser(ToUser toUser){
		this.toUser = toUser;
	}

	public ToUser getToUser(){
		return toUser;
	}

	public void setIsUnRead(boolean isUnRead){
		this.isUnRead = isUnRead;
	}

	public boolean isIsUnRead(){
		return isUnRead;
	}

	public void setFromUser(FromUser fromUser){
		this.fromUser = fromUser;
	}

	public FromUser getFromUser(){
		return fromUser;
	}

	public void setConversationId(int conversationId){
		this.conversationId = conversationId;
	}

	public int getConversationId(){
		return conversationId;
	}

	public Messages getMessages() {
		return messages;
	}

	public void setMessages(Messages messages) {
		this.messages = messages;
	}

	public void setFirstMessageId(int firstMessageId){
		this.firstMessageId = firstMessageId;
	}

	public int getFirstMessageId(){
		return firstMessageId;
	}

	public void setIsOnline(boolean isOnline){
		this.isOnline = isOnline;
	}

	public boolean isIsOnline(){
		return isOnline;
	}

	public void setLastMessageId(int lastMessageId){
		this.lastMessageId = lastMessageId;
	}

	public int getLastMessageId(){
		return lastMessageId;
	}

	@Override
 	public String toString(){
		return 
			"OlderMessage{" + 
			"toUser = '" + toUser + '\'' + 
			",isUnRead = '" + isUnRead + '\'' + 
			",fromUser = '" + fromUser + '\'' + 
			",conversationId = '" + conversationId + '\'' + 
			",messages = '" + messages + '\'' + 
			",firstMessageId = '" + firstMessageId + '\'' + 
			",isOnline = '" + isOnline + '\'' + 
			",lastMessageId = '" + lastMessageId + '\'' + 
			"}";
		}
}
