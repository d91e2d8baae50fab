package com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a conversation's messages (oldest first within the page) with its paging counters;
 * page 1 holds the latest messages. MessangingDataActivity shows it and asks for the next pages.
 */
public class Messages implements Serializable {

    /**
     * Gson fills fields by these keys, not by field or getter names. An absent key leaves an int
     * at 0, so a missing totalPages reads as no pages at all.
     */
    @SerializedName("totalPages")
    private int totalPages;

    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("currentPage")
    private int currentPage;

    @SerializedName("totalCount")
    private int totalCount;

    /**
     * Null when the response has no "items" key. Java serialization of a page also serializes each
     * ItemsItem in it.
     */
    @SerializedName("items")
    private List<ItemsItem> items;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ItemsItem> getItems() {
        return items;
    }

    public void setItems(List<ItemsItem> items) {
        this.items = items;
    }
}
