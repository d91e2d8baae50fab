/*
 * Describes a filter node that holds further MarketFilter nodes in childItems, so Gson builds a
 * tree from JSON. Besides the annotated name, id, parentID and childItems, it keeps two boolean
 * flags and a text check state that have no @SerializedName, which callers change through setters.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceFilter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MarketFilter implements Serializable {
    /**
     * These fields are public, so callers can bypass the accessors. isExpanded starts false, like
     * isSelected.
     */
    public boolean isSelected = false, isExpanded;
    /**
     * This is a text marker, not a boolean. It starts as NO and changes only through setIsChecked.
     */
    private String isChecked = "NO";
    @SerializedName("parentID")
    private int parentID;

    public int getParentID() {
        return parentID;
    }

    public void setParentID(int parentID) {
        this.parentID = parentID;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    @SerializedName("name")
	private String name;

	@SerializedName("id")
	private int id;

	@SerializedName("childItems")
	private List<MarketFilter> childItems;

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setChildItems(List<MarketFilter> childItems){
		this.childItems = childItems;
	}

	public List<MarketFilter> getChildItems(){
		return childItems;
	}

	/**
	 * Prints only name, id and childItems, and recurses into each child through the List's
	 * toString.
	 */
	@Override
 	public String toString(){
		return 
			"MarketFilter{" + 
			"name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",childItems = '" + childItems + '\'' + 
			"}";
		}
}
