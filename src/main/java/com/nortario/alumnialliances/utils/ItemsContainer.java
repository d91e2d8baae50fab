package com.nortario.alumnialliances.utils;

import com.google.gson.annotations.SerializedName;

/**
 * JSON reply that wraps one result in the field item1, such as the post returned after it is
 * saved.
 */
public class ItemsContainer<T> {

    /**
     * Gson fills this field by reflection. It stays null when the reply has no item1.
     */
    @SerializedName("item1")
    private T item1;

    public T getItem1() {
        return item1;
    }
}
