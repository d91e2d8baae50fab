/*
 * Maps a paged JSON response of FriendRequestItems onto fields, keeping the server's paging
 * counters beside the list, and uses the Order type of this MyNetwork package. Gson fills the
 * fields by @SerializedName, and the accessors neither copy nor check anything. As a result,
 * hasItems and the items list are each kept exactly as sent, whatever the other holds.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of FriendRequestItems entries with the paging counters the server sends along.
 */
public class FriendRequestResponse {

    @SerializedName("totalPages")
    private int totalPages;

    @SerializedName("hasItems")
    private boolean hasItems;

    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("currentPage")
    private int currentPage;

    /**
     * Taken as sent; it is not recomputed from items or from pageSize and totalPages.
     */
    @SerializedName("totalCount")
    private int totalCount;

    @SerializedName("order")
    private Order order;

    /**
     * Null if the response omits items; otherwise it holds one FriendRequestItems per array
     * element, in JSON order.
     */
    @SerializedName("items")
    private List<FriendRequestItems> items;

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

    public void setOrder(Order order) {
        this.order = order;
    }

    public Order getOrder() {
        return order;
    }

    public void setItems(List<FriendRequestItems> items) {
        this.items = items;
    }

    /**
     * Returns the live list, so edits made through it change this response.
     */
    public List<FriendRequestItems> getItems() {
        return items;
    }

    @Override
    public String toString() {
        // Numbers and booleans are quoted like strings in the output, so a totalPages of 2 appears
        // as totalPages = '2'.
        return
                "FriendRequestResponse{" +
                        "totalPages = '" + totalPages + '\'' +
                        ",hasItems = '" + hasItems + '\'' +
                        ",pageSize = '" + pageSize + '\'' +
                        ",currentPage = '" + currentPage + '\'' +
                        ",totalCount = '" + totalCount + '\'' +
                        ",order = '" + order + '\'' +
                        ",items = '" + items + '\'' +
                        "}";
    }
}
