/*
 * Gson fills currentPage, totalCount and the notifications list from the keys of the same names,
 * and the accessors pass values straight through. Absent counters stay 0 and an absent list stays
 * null, so callers that iterate getNotifications must allow for null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of notifications with its paging counters.
 */
public class Notification implements Serializable {

    @SerializedName("currentPage")
    private int currentPage;

    @SerializedName("totalCount")
    private int totalCount;

    /**
     * The getter and setter hand over the stored reference and make no copy.
     */
    @SerializedName("notifications")
    private List<NotificationsItem> notifications;

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setNotifications(List<NotificationsItem> notifications) {
        this.notifications = notifications;
    }

    public List<NotificationsItem> getNotifications() {
        return notifications;
    }

    @Override
    public String toString() {
        // The list prints via List.toString, e.g. notifications = '[]' for an empty list.
        return
                "Notification{" +
                        "currentPage = '" + currentPage + '\'' +
                        ",totalCount = '" + totalCount + '\'' +
                        ",notifications = '" + notifications + '\'' +
                        "}";
    }
}
