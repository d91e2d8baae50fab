/*
 * Holds one friend-status record that Gson builds from JSON, filling each private field from the
 * key named in its @SerializedName annotation. Gson writes the fields directly, so the setters and
 * getters serve the app's own code. A key absent from the JSON leaves its int at 0 and its String
 * at null. toString renders all seven fields for logging.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetFriendStatus;

import com.google.gson.annotations.SerializedName;

public class FriendStatus {

    /**
     * As an int, a count missing from the JSON reads as 0, the same as a real count of zero.
     */
    @SerializedName("mutualFriendsCount")
    private int mutualFriendsCount;

    @SerializedName("statusId")
    private int statusId;

    @SerializedName("friendshipStatus")
    private String friendshipStatus;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("notificationId")
    private int notificationId;

    /**
     * id and userId come from separate keys and are kept apart, with no check between them.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("userId")
    private String userId;

    public void setMutualFriendsCount(int mutualFriendsCount) {
        this.mutualFriendsCount = mutualFriendsCount;
    }

    public int getMutualFriendsCount() {
        return mutualFriendsCount;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setFriendshipStatus(String friendshipStatus) {
        this.friendshipStatus = friendshipStatus;
    }

    public String getFriendshipStatus() {
        return friendshipStatus;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes whatever its type, so a mutualFriendsCount of 3
        // prints as mutualFriendsCount = '3'. A null fullName prints as fullName = 'null', which
        // looks the same as the text null.
        return
                "FriendStatus{" +
                        "mutualFriendsCount = '" + mutualFriendsCount + '\'' +
                        ",statusId = '" + statusId + '\'' +
                        ",friendshipStatus = '" + friendshipStatus + '\'' +
                        ",fullName = '" + fullName + '\'' +
                        ",notificationId = '" + notificationId + '\'' +
                        ",id = '" + id + '\'' +
                        ",userId = '" + userId + '\'' +
                        "}";
    }
}
