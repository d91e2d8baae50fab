/*
 * Gson maps one feed response onto these fields, matching each by its SerializedName key. The
 * setters and getters only store and return values and do no checks. Missing keys leave the int
 * counters at 0, hasItems false, and currentPage and items null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of Item entries with the paging counters the server sends along.
 */
public class Newsfeed implements Serializable {

    @SerializedName("totalPages")
    private int totalPages;

    @SerializedName("hasItems")
    private boolean hasItems;

    @SerializedName("pageSize")
    private int pageSize;

    /**
     * Unlike the other counters this is boxed, so an absent or null currentPage reads back as
     * null, and unboxing it into an int then throws NullPointerException.
     */
    @SerializedName("currentPage")
    private Integer currentPage;

    @SerializedName("totalCount")
    private int totalCount;

    /**
     * The same list reference is stored and returned, so changes made through getItems show up in
     * this object.
     */
    @SerializedName("items")
    private List<Item> items;

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setHasItems(boolean hasItems) {
        this.hasItems = hasItems;
    }

    public boolean isHasItems() {
        return hasItems;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public List<Item> getItems() {
        return items;
    }

    @Override
    public String toString() {
        // Items print through each element's own toString inside the list's brackets.
        return
                "Newsfeed{" +
                        "totalPages = '" + totalPages + '\'' +
                        ",hasItems = '" + hasItems + '\'' +
                        ",pageSize = '" + pageSize + '\'' +
                        ",currentPage = '" + currentPage + '\'' +
                        ",totalCount = '" + totalCount + '\'' +
                        ",items = '" + items + '\'' +
                        "}";
    }
}
