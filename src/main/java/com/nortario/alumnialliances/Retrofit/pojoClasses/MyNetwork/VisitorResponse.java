/*
 * Wraps one page of a paged visitor listing: paging counters and a list of VisitorLists entries.
 * The counters are stored exactly as received, so nothing here checks that currentPage lies within
 * totalPages or that items holds at most pageSize entries.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork;

import java.io.Serializable;
import java.util.List;

public class VisitorResponse implements Serializable {

    private int totalPages;
    /**
     * hasItems is a separate flag, not derived from items, so it can disagree with the list; a
     * missing key leaves it false and leaves items null.
     */
    private boolean hasItems;
    private int pageSize;
    private int currentPage;
    private int totalCount;
    private List<VisitorLists> items;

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

    public void setItems(List<VisitorLists> items) {
        this.items = items;
    }

    public List<VisitorLists> getItems() {
        return items;
    }

    /**
     * items prints through the list's toString, which calls the toString of each VisitorLists
     * entry in turn.
     */
    @Override
    public String toString() {
        return
                "VisitorResponse{" +
                        "totalPages = '" + totalPages + '\'' +
                        ",hasItems = '" + hasItems + '\'' +
                        ",pageSize = '" + pageSize + '\'' +
                        ",currentPage = '" + currentPage + '\'' +
                        ",totalCount = '" + totalCount + '\'' +
                        ",items = '" + items + '\'' +
                        "}";
    }
}
