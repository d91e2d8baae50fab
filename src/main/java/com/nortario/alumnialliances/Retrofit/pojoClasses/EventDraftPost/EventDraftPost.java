/*
 * Holds one page of a paged JSON listing, with counts and the page position beside the list of
 * events for that page. Gson fills the annotated fields from their named keys.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.EventDraftPost;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.AAEventGenericPostpojo;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets instances be written with Java serialization, which succeeds only
 * if each element of items is serializable too.
 */
public class EventDraftPost implements Serializable {

    @SerializedName("totalPages")
    private int totalPages;

    /**
     * Read straight from the response and not derived from items, so nothing checks it against
     * whether the list is empty.
     */
    @SerializedName("hasItems")
    private boolean hasItems;

    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("currentPage")
    private int currentPage;

    @SerializedName("totalCount")
    private int totalCount;

    /**
     * Null if the key is absent, so callers must check before iterating.
     */
    @SerializedName("items")
    private List<AAEventGenericPostpojo> items;

    private String postTypeCode;

    public String getPostTypeCode() {
        return postTypeCode;
    }

    public void setPostTypeCode(String postTypeCode) {
        this.postTypeCode = postTypeCode;
    }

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

    public void setItems(List<AAEventGenericPostpojo> items) {
        this.items = items;
    }

    public List<AAEventGenericPostpojo> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return
                "EventDraftPost{" +
                        "totalPages = '" + totalPages + '\'' +
                        ",hasItems = '" + hasItems + '\'' +
                        ",pageSize = '" + pageSize + '\'' +
                        ",currentPage = '" + currentPage + '\'' +
                        ",totalCount = '" + totalCount + '\'' +
                        ",items = '" + items + '\'' +
                        "}";
    }
}
