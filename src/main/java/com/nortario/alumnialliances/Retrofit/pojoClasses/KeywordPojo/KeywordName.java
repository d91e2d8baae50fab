/*
 * Carries one page of keyword results as Gson maps it from JSON: the paging counters, a list of
 * KeywordItem entries and a nested KeyOrder for the sort. Values are kept as they were received.
 * Nothing here checks that totalPages, pageSize, totalCount and the size of items agree with each
 * other.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.KeywordPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KeywordName{

	@SerializedName("totalPages")
	private int totalPages;

	/**
	 * This flag is stored apart from items, so it can disagree with whether that list is empty. A
	 * missing key leaves it false.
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
	 * This is null when the JSON has no items key, so check it before iterating.
	 */
	@SerializedName("items")
	private List<KeywordItem> items;

	@SerializedName("keyOrder")
	private KeyOrder keyOrder;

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

	public void setItems(List<KeywordItem> items){
		this.items = items;
	}

	public List<KeywordItem> getItems(){
		return items;
	}

	public void setKeyOrder(KeyOrder keyOrder){
		this.keyOrder = keyOrder;
	}

	public KeyOrder getKeyOrder(){
		return keyOrder;
	}

	/**
	 * Nested values print through their own toString, so keyOrder shows up as KeyOrder{...} inside
	 * the quotes.
	 */
	@Override
 	public String toString(){
		return 
			"KeywordName{" + 
			"totalPages = '" + totalPages + '\'' + 
			",hasItems = '" + hasItems + '\'' + 
			",pageSize = '" + pageSize + '\'' + 
			",currentPage = '" + currentPage + '\'' + 
			",totalCount = '" + totalCount + '\'' + 
			",items = '" + items + '\'' + 
			",keyOrder = '" + keyOrder + '\'' + 
			"}";
		}
}
