/*
 * Wraps one page of PositionItems with its paging numbers: total pages, page size, current page,
 * total count and a hasItems flag. No field has a Gson annotation, so with Gson's default naming
 * the JSON keys must equal the field names. Each value is stored as given, and hasItems is not
 * computed from items.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import java.util.List;

public class PositionType{
	/**
	 * Primitives, so any missing key reads as 0 or false.
	 */
	private int totalPages;
	private boolean hasItems;
	private int pageSize;
	private int currentPage;
	private int totalCount;
	private List<PositionItems> items;

	public void setTotalPages(int totalPages){
		this.totalPages = totalPages;
	}

	public int getTotalPages(){
		return totalPages;
	}

	public void setHasItems(boolean hasItems){
		this.hasItems = hasItems;
	}

	public boolean isHasItems(){
		return hasItems;
	}

	public void setPageSize(int pageSize){
		this.pageSize = pageSize;
	}

	public int getPageSize(){
		return pageSize;
	}

	public void setCurrentPage(int currentPage){
		this.currentPage = currentPage;
	}

	public int getCurrentPage(){
		return currentPage;
	}

	public void setTotalCount(int totalCount){
		this.totalCount = totalCount;
	}

	public int getTotalCount(){
		return totalCount;
	}

	public void setItems(List<PositionItems> items){
		this.items = items;
	}

	public List<PositionItems> getItems(){
		return items;
	}

	@Override
 	public String toString(){
		return 
			"PositionType{" + 
			"totalPages = '" + totalPages + '\'' + 
			",hasItems = '" + hasItems + '\'' + 
			",pageSize = '" + pageSize + '\'' + 
			",currentPage = '" + currentPage + '\'' + 
			",totalCount = '" + totalCount + '\'' + 
			",items = '" + items + '\'' + 
			"}";
		}
}
