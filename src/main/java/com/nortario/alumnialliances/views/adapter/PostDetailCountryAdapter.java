package com.nortario.alumnialliances.views.adapter;

import android.content.Context;

import java.util.ArrayList;

/** The preferred countries of an investment post detail: the same chips as its keywords. */
public class PostDetailCountryAdapter extends PostDetailKeywordAdapter {

    /**
     * Country names are plain strings, so the keyword chip binding applies unchanged.
     */
    public PostDetailCountryAdapter(Context context, ArrayList<String> itemList) {
        super(context, itemList);
    }
}
