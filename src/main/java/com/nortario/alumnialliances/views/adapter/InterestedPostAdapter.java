package com.nortario.alumnialliances.views.adapter;

import android.content.Context;

import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;

import java.util.ArrayList;

/**
 * The "Interested Post" tab's feed. The rows and their actions are those of the saved-posts feed,
 * so this is SavedPostAdapter under the name InterestedPostFrag uses, with its two listener types.
 */
public class InterestedPostAdapter extends SavedPostAdapter {

    /**
     * Both lists go straight to SavedPostAdapter, since this class adds no binding of its own.
     */
    public InterestedPostAdapter(Context context, ArrayList<Item> items, ArrayList<MediasItem> mediasItems) {
        super(context, items, mediasItems);
    }

    /**
     * Empty subtype: any implementation of it is also a SavedPostAdapter.PostClickListener.
     */
    public interface PostClickListener extends SavedPostAdapter.PostClickListener {
    }

    /**
     * Empty subtype of SavedPostAdapter.ImageGalleryClickListener.
     */
    public interface ImageGalleryClickListener extends SavedPostAdapter.ImageGalleryClickListener {
    }
}
