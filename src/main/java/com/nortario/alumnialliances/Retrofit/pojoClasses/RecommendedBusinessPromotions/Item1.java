/*
 * Gson fills the five paging counters, an order object and an ItemsItem list from their keys, and
 * the accessors pass them through unchanged. Fields and keys match the RecommendedBusinessLead
 * Item1, but Order and ItemsItem here resolve in this package, since neither is imported.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of ItemsItem entries with the paging counters the server sends along.
 */
public class Item1 {

    @SerializedName("totalPages")
    private int totalPages;

    /**
     * Read from its own key, and nothing sets it from items or totalCount.
     */
    @SerializedName("hasItems")
    private boolean hasItems;

    @SerializedName("pageSize")
    private int pageSize;

    /**
     * A missing currentPage gives 0.
     */
    @SerializedName("currentPage")
    private int currentPage;

    @SerializedName("totalCount")
    private int totalCount;

    /**
     * This is null when the key is missing, and getOrder returns it unchecked.
     */
    @SerializedName("order")
    private Order order;

    /**
     * This is null when absent, and the setter keeps the caller's list reference rather than
     * copying it.
     */
    @SerializedName("items")
    private List<ItemsItem> items;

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

    public void setItems(List<ItemsItem> items) {
        this.items = items;
    }

    public List<ItemsItem> getItems() {
        return items;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, each value wrapped in single quotes, with no space
        // after each comma.
        return
                "Item1{" +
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
