package com.nortario.alumnialliances.Retrofit.pojoClasses.JobOpeningsSearchPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of job-opening search results (ItemsItem) with the paging counters the server sends along.
 */
public class JobOpeningsSearch {

    /**
     * This class is not Serializable, unlike its sibling types, so it cannot go through Java
     * object serialization. The counters are 0 when their keys are missing.
     */
    @SerializedName("currentPage")
    private int currentPage;

    @SerializedName("totalCount")
    private int totalCount;

    /**
     * Null, not empty, when "items" is absent.
     */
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
