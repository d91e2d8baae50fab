/*
 * Holds a category name and a selected flag, both set by the only constructor and changeable
 * through setters.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

public class SearchCategoriesModel {
    private String category_name;
    private boolean iSelected;

    public boolean isiSelected() {
        return iSelected;
    }

    public void setiSelected(boolean iSelected) {
        this.iSelected = iSelected;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    /**
     * With no no-argument constructor, every instance must be built with both values.
     */
    public SearchCategoriesModel(String category_name, boolean iSelected) {
        this.category_name = category_name;
        this.iSelected = iSelected;
    }

}
