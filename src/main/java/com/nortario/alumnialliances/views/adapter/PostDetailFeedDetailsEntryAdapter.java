package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.FeedDetailEntry;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders feed detail entries, each as a label and an HTML body in a WebView.
 */
public class PostDetailFeedDetailsEntryAdapter extends RecyclerView.Adapter<PostDetailFeedDetailsEntryAdapter.ViewHolder> {
    private Context context;
    private List<FeedDetailEntry> itemList = new ArrayList();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    WebSettings webSettings;
    private static final int FONT_SIZE_DEFAULT = 100;
    private int fontSize = FONT_SIZE_DEFAULT;
    // data is passed into the constructor
    public PostDetailFeedDetailsEntryAdapter(Context context, List<FeedDetailEntry> itemList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.feed_entry_data_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The WebView settings are applied only on API 24 and above. On older devices the label and
        // body are set with the default WebView settings.
        if (Build.VERSION.SDK_INT >= 24) {
            holder.name.setText(itemList.get(position).getLabelName());
            webSettings = holder.value.getSettings();

            // getDimension returns pixels, not sp or dp, so it is divided by density to give the
            // CSS pixels the WebView expects.
            fontSize = (int) (context.getResources().getDimension(R.dimen.txtSize)
                    / context.getResources().getDisplayMetrics().density);
            webSettings.setDefaultFontSize(fontSize);

            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setAppCacheEnabled(false);
            // Network images are blocked, so only inline or data-URI images in the HTML can
            // render, even though images load automatically.
            webSettings.setBlockNetworkImage(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setGeolocationEnabled(false);
            webSettings.setNeedInitialFocus(false);
            webSettings.setSaveFormData(false);
            holder.value.getSettings().setJavaScriptEnabled(false);
            holder.value.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            holder.value.getSettings().setLoadWithOverviewMode(true);
            holder.value.getSettings().setUseWideViewPort(true);
            holder.value.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            holder.value.setScrollbarFadingEnabled(true);
            holder.value.getSettings().setBuiltInZoomControls(true);
            // A null base URL means relative links and resources in the detail HTML have no origin
            // to resolve against.
            holder.value.loadDataWithBaseURL(null, itemList.get(position).getDetail(), "text/html", "utf-8", null);

        } else {
            holder.name.setText(itemList.get(position).getLabelName());
            holder.value.loadDataWithBaseURL(null, itemList.get(position).getDetail(), "text/html", "utf-8", null);

        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, year, school, message, mutual;
        WebView value;

        CircleImageView profilePhoto;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            value = itemView.findViewById(R.id.value);

        }
    }

    // convenience method for getting data at click position
    public FeedDetailEntry getItem(int id) {
        return itemList.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position, boolean type);
    }
}
