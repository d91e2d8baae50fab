/*
 * Holds one flat record mapped by Gson, where each @SerializedName fixes the JSON key that fills
 * its field, so a field can be renamed without changing the wire format. The fields cover both a
 * conversation summary (last message, unread and online flags, first and last message ids) and a
 * single message (text, sender, sent time, media), and one JSON object may fill only some of them.
 * Getters and setters read and write fields directly, with no checks or copies, and the nested
 * Messages and Media objects are shared by reference.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsItem implements Serializable{

	/**
	 * Keys absent from the JSON leave int fields at 0 and booleans at false, so an id of 0 cannot
	 * be told apart from a missing id here.
	 */
	@SerializedName("mediaId")
	private int mediaId;
	@SerializedName("headLine")
	private String headLine;
	@SerializedName("senderUserId")
	private String senderUserId;
	/**
	 * Timestamps are kept as the raw strings received; no parsing or time zone handling happens in
	 * this class.
	 */
	@SerializedName("lastMessageSentAt")
	private String lastMessageSentAt;
	@SerializedName("lastMessage")
	private String lastMessage;
	@SerializedName("firstMessageId")
	private int firstMessageId;
	/**
	 * Because the field itself is named isOnline, the bean-style getter becomes isIsOnline; Gson
	 * reads and writes the field, not the getter, so that name does not affect the JSON key.
	 */
	@SerializedName("isOnline")
	private boolean isOnline;
	@SerializedName("userId")
	private String userId;
	@SerializedName("isUnRead")
	private boolean isUnRead;
	@SerializedName("profilePicUrl")
	private String profilePicUrl;
	@SerializedName("name")
	private String name;
	/**
	 * No field is marked transient, so Java serialization of this Serializable class also needs
	 * the referenced Messages and Media objects to be serializable.
	 */
	@SerializedName("messages")
	private Messages messages;
	@SerializedName("lastMessageId")
	private int lastMessageId;
	@SerializedName("id")
	private int id;
	@SerializedName("slugUrl")
	private String slugUrl;
	@SerializedName("conversationId")
	private int conversationId;
	@SerializedName("text")
	private String text;
	@SerializedName("sentDateTime")
	private String sentDateTime;
	@SerializedName("media")
	private Media media;

	public int getMediaId() {
		return mediaId;
	}

	public void setMediaId(int mediaId) {
		this.mediaId = mediaId;
	}

	public String getHeadLine() {
		return headLine;
	}

	public void setHeadLine(String headLine) {
		this.headLine = headLine;
	}

	public void setSenderUserId(String senderUserId){
		this.senderUserId = senderUserId;
	}

	public String getSenderUserId(){
		return senderUserId;
	}

	public void setLastMessageSentAt(String lastMessageSentAt){
		this.lastMessageSentAt = lastMessageSentAt;
	}

	public String getLastMessageSentAt(){
		return lastMessageSentAt;
	}

	public void setLastMessage(String lastMessage){
		this.lastMessage = lastMessage;
	}

	public String getLastMessage(){
		return lastMessage;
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

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setIsUnRead(boolean isUnRead){
		this.isUnRead = isUnRead;
	}

	public boolean isIsUnRead(){
		return isUnRead;
	}

	public void setProfilePicUrl(String profilePicUrl){
		this.profilePicUrl = profilePicUrl;
	}

	public String getProfilePicUrl(){
		return profilePicUrl;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setMessages(Messages messages){
		this.messages = messages;
	}

	public Messages getMessages(){
		return messages;
	}

	public void setLastMessageId(int lastMessageId){
		this.lastMessageId = lastMessageId;
	}

	public int getLastMessageId(){
		return lastMessageId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setSlugUrl(String slugUrl){
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl(){
		return slugUrl;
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

	public void setSentDateTime(String sentDateTime){
		this.sentDateTime = sentDateTime;
	}

	public String getSentDateTime(){
		return sentDateTime;
	}

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    @Override
	public String toString(){
		return 
			"ItemsItem{" + 
			"senderUserId = '" + senderUserId + '\'' + 
			",lastMessageSentAt = '" + lastMessageSentAt + '\'' + 
			",lastMessage = '" + lastMessage + '\'' + 
			",firstMessageId = '" + firstMessageId + '\'' + 
			",isOnline = '" + isOnline + '\'' + 
			",userId = '" + userId + '\'' + 
			",isUnRead = '" + isUnRead + '\'' + 
			",profilePicUrl = '" + profilePicUrl + '\'' + 
			",name = '" + name + '\'' + 
			",messages = '" + messages + '\'' + 
			",lastMessageId = '" + lastMessageId + '\'' + 
			",id = '" + id + '\'' + 
			",slugUrl = '" + slugUrl + '\'' + 
			",conversationId = '" + conversationId + '\'' + 
			",text = '" + text + '\'' + 
			",sentDateTime = '" + sentDateTime + '\'' + 
			"}";
		}
}
