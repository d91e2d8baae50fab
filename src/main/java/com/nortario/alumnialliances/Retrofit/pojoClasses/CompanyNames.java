/*
 * Gson target for a paged list of CompanyItems. The paging counters and the Order value are filled
 * from JSON but can be read back only through the item list.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyNames implements Serializable {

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

    @SerializedName("order")
    private Order order;

    @SerializedName("items")
    private List<CompanyItems> items;

    public List<CompanyItems> getItems() {
        // Null when the response lacks an items array, so iterating it without a null check would
        // throw.
        return items;
    }
}
