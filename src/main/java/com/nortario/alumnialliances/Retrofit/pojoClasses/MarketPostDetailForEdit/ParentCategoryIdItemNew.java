/*
 * Holds a selection state: a chosen id, name and position, a selected flag and a main flag, plus
 * lists of ParentCategoryIdItem and SubIndustryResponse entries. It has no Gson annotations and
 * does not implement Serializable, so it cannot go through Java serialization the way the other
 * classes here can. All values are set and read through plain accessors.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit;

import com.nortario.alumnialliances.Retrofit.pojoClasses.SubIndutryPojo.SubIndustryResponse;

import java.util.ArrayList;

public class ParentCategoryIdItemNew {
    /**
     * Stays 0 until setSelectedID is called.
     */
    private int selectedID;
    /**
     * Starts at 0, so an untouched instance reports the first position even if nothing was chosen.
     */
    private int selectedPostion=0;
    private String selectedName;
    private boolean isSelected=false;
    private boolean isMain=false;
    /**
     * Both lists are null until set. The setters keep the caller's list object rather than a copy.
     */
    private ArrayList<ParentCategoryIdItem> parentCategoryIdItem;
    private ArrayList<SubIndustryResponse> subIndustryResponse;

    public int getSelectedID() {
        return selectedID;
    }
    public void setSelectedID(int selectedID) {
        this.selectedID = selectedID;
    }
    public String getSelectedName() {
        return selectedName;
    }
    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }
    public boolean isSelected() {
        return isSelected;
    }
    /**
     * The parameter is named selected, so the bare assignment below writes the isSelected field
     * without needing this.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    public int getSelectedPostion() {
        return selectedPostion;
    }
    public void setSelectedPostion(int selectedPostion) {
        this.selectedPostion = selectedPostion;
    }
    public ArrayList<ParentCategoryIdItem> getParentCategoryIdItem() {
        return parentCategoryIdItem;
    }
    public void setParentCategoryIdItem(ArrayList<ParentCategoryIdItem> parentCategoryIdItem) {
        this.parentCategoryIdItem = parentCategoryIdItem;
    }

    public ArrayList<SubIndustryResponse> getSubIndustryResponse() {
        return subIndustryResponse;
    }

    public void setSubIndustryResponse(ArrayList<SubIndustryResponse> subIndustryResponse) {
        this.subIndustryResponse = subIndustryResponse;
    }

    public boolean isMain() {
        return isMain;
    }

    public void setMain(boolean main) {
        isMain = main;
    }
}
