/*
 * Holds one conversation as Gson maps it from JSON: user profile values such as name, headline,
 * picture and online flag, a summary of the latest message, and a nested messages object. Each
 * @SerializedName key fills the private field of the same name, and every accessor reads or
 * replaces that field without checks. The boolean getters are named isIsOnline and isIsUnRead, and
 * Gson ignores these names because it works on fields, not methods.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation;

import com.google.gson.annotations.SerializedName;

public class SpecificConversation{

	/**
	 * senderUserId and userId come from separate keys, and this class never compares them.
	 */
	@SerializedName("senderUserId")
	private String senderUserId;

	/**
	 * lastMessage and lastMessageSentAt summarize the newest message apart from the messages
	 * object; nothing here keeps them in step with it, and the time stays an unparsed string.
	 */
	@SerializedName("lastMessageSentAt")
	private String lastMessageSentAt;

	@SerializedName("lastMessage")
	private String lastMessage;

	/**
	 * firstMessageId and lastMessageId are plain ints. An absent key gives 0, which cannot be told
	 * apart from a real id of 0 using this class alone.
	 */
	@SerializedName("firstMessageId")
	private int firstMessageId;

	@SerializedName("isOnline")
	private boolean isOnline;

	@SerializedName("userId")
	private String userId;

	@SerializedName("headLine")
	private String headLine;

	@SerializedName("isUnRead")
	private boolean isUnRead;

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	@SerializedName("name")
	private String name;

	/**
	 * Typed by full name as MessagingPojo.Messages rather than this package's ItemsItem, so Gson
	 * builds this key with that class's fields; the field stays null when the key is absent.
	 */
	@SerializedName("messages")
	private com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.Messages messages;

	@SerializedName("lastMessageId")
	private int lastMessageId;

	@SerializedName("id")
	private int id;
	@SerializedName("slugUrl")
	private String slugUrl;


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

	public void setHeadLine(String headLine){
		this.headLine = headLine;
	}

	public String getHeadLine(){
		return headLine;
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

	public com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.Messages getMessages() {
		return messages;
	}

	public void setMessages(com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.Messages messages) {
		this.messages = messages;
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

	/**
	 * The nested messages value prints through its own toString, and null references print as
	 * null.
	 */
	@Override
 	public String toString(){
		return 
			"SpecificConversation{" + 
			"senderUserId = '" + senderUserId + '\'' + 
			",lastMessageSentAt = '" + lastMessageSentAt + '\'' + 
			",lastMessage = '" + lastMessage + '\'' + 
			",firstMessageId = '" + firstMessageId + '\'' + 
			",isOnline = '" + isOnline + '\'' + 
			",userId = '" + userId + '\'' + 
			",headLine = '" + headLine + '\'' + 
			",isUnRead = '" + isUnRead + '\'' + 
			",profilePicUrl = '" + profilePicUrl + '\'' + 
			",name = '" + name + '\'' + 
			",messages = '" + messages + '\'' +
			",lastMessageId = '" + lastMessageId + '\'' + 
			",id = '" + id + '\'' +
			",slugUrl = '" + slugUrl + '\'' +
			"}";
		}
}
