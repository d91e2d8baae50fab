/*
 * One page of the marketplace live feed, deserialized by Gson into counters, sort order and items;
 * only currentPage, totalCount and items are exposed.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceLiveFeedResponse;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Order;

import java.io.Serializable;
import java.util.List;

public class MarketPlaceLiveFeedResponse implements Serializable {

    @SerializedName("totalPages")
    private int totalPages;

    @SerializedName("hasItems")
    private boolean hasItems;

    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("currentPage")
    private int currentPage;

    @SerializedName("totalCount")
    private int totalCount;

    /**
     * Uses the shared Order from the parent pojoClasses package through the import, not a local
     * type.
     */
    @SerializedName("order")
    private Order order;

    @SerializedName("items")
    private List<ItemsItem> items;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ItemsItem> getItems() {
        return items;
    }
}
