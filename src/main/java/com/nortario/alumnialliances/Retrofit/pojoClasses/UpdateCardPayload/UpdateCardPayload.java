/*
 * Carries a card-related payload that Gson maps key by key onto fields, plus a postId field. The
 * class only stores values and has no behaviour beyond its getters and setters.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.UpdateCardPayload;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills fields by reflection, not through the setters. A key missing from the JSON therefore
 * leaves the booleans false, created and postId at zero, and the object fields null.
 */
public class UpdateCardPayload{

    @SerializedName("livemode")
    private boolean livemode;

    @SerializedName("type")
    private String type;

    @SerializedName("created")
    private long created;

    @SerializedName("object")
    private String object;

    /**
     * The annotation maps the snake_case JSON key client_ip onto the camelCase field. Renaming the
     * field leaves the JSON key unchanged, while editing the annotation string changes the key
     * that is read and written.
     */
    @SerializedName("client_ip")
    private String clientIp;

    @SerializedName("card")
    private Card card;

    @SerializedName("postId")
    private int postId;

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    /**
     * This field is declared after the postId accessors, but Gson matches it to JSON by its
     * annotation name alone.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("used")
    private boolean used;

    @SerializedName("email")
    private String email;

    public void setLivemode(boolean livemode){
        this.livemode = livemode;
    }

    public boolean isLivemode(){
        return livemode;
    }

    public void setCreated(long created){
        this.created = created;
    }

    public long getCreated(){
        return created;
    }

    public void setClientIp(String clientIp){
        this.clientIp = clientIp;
    }

    public String getClientIp(){
        return clientIp;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return id;
    }

    public void setUsed(boolean used){
        this.used = used;
    }

    public boolean isUsed(){
        return used;
    }

    public void setType(String type){
        this.type = type;
    }

    public String getType(){
        return type;
    }

    public void setCard(Card card){
        this.card = card;
    }

    public Card getCard(){
        return card;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public String getEmail(){
        return email;
    }

    public void setObject(String object){
        this.object = object;
    }

    public String getObject(){
        return object;
    }


}
