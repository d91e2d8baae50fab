/*
 * Shows marketplace live-feed posts as rows with a title, a start date and a live or scheduled
 * badge, and reports taps on a row's menu icon to the caller. The start time arrives as a UTC text
 * timestamp and is shown as a month/day/year date in the device's time zone. The caller supplies a
 * CallbackInterface and can pass the reported position to getItem to act on that post.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceLiveFeedResponse.ItemsItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class AdapterLivePostMarket extends RecyclerView.Adapter<AdapterLivePostMarket.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * The empty list is only a default; the constructor replaces it with the caller's list.
     */
    private ArrayList<ItemsItem> itemList = new ArrayList<>();
    private Context context;
    private CallbackInterface callbackInterface;

    public AdapterLivePostMarket(Context c, ArrayList<ItemsItem> itemslist, CallbackInterface callback) {
        mInflater = LayoutInflater.from(c);
        context = c;
        itemList = itemslist;
        callbackInterface = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_livepost_market, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int position) {
        ItemsItem item = itemList.get(position);
        holder.postName.setText(item.getTitle());

        String postDate = item.getStartDateTime();
        Date pd = null;
        // The server time is read as UTC. Parsing stops after the seconds, so trailing text such
        // as a zone suffix is ignored. A null or non-matching value leaves pd null and the date
        // blank.
        DateFormat df_item = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        df_item.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            pd = postDate != null ? df_item.parse(postDate) : null;
        } catch (ParseException e1) {
            e1.printStackTrace();
            Log.e("Error Parsing the Date", e1.toString());
        }
        // Converting to the device's default zone can change the day: a post at 02:30 UTC shows
        // the previous day's date on a device five hours behind UTC.
        SimpleDateFormat dynamicDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        dynamicDateFormat.setTimeZone(TimeZone.getDefault());
        String act_date = pd != null ? dynamicDateFormat.format(pd) : "";

        holder.postTime.setText(act_date);

        // Status 2 shows the live badge and 5 the scheduled one; any other value changes neither
        // the circle nor the status text.
        if (item.getStatus() == 2) {
            holder.circle_view.setBackground(context.getResources().getDrawable(R.drawable.circle_live));
            // The live label is read as HTML, so markup in that string resource is rendered.
            holder.postStatus.setText(Html.fromHtml(context.getResources().getString(R.string.live_status)));
            holder.postStatus.setTextColor(context.getResources().getColor(R.color.live_post_color));
        } else if (item.getStatus() == 5) {
            holder.circle_view.setBackground(context.getResources().getDrawable(R.drawable.circle_saved));
            holder.postStatus.setText(context.getResources().getString(R.string.schedule_status));
            holder.postStatus.setTextColor(context.getResources().getColor(R.color.saved_post_color));
        }

        // The listener carries the position the row was bound at, and does nothing when no
        // callback was supplied.
        holder.postMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callbackInterface != null) {
                    callbackInterface.onhandleSelection(v, position);
                    Log.e("come here", "adapter");
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView postName;
        TextView postTime;
        TextView postStatus;
        ImageView postMenu;
        View circle_view;

        ViewHolder(View view) {
            super(view);
            postName = view.findViewById(R.id.postName);
            postTime = view.findViewById(R.id.postTime);
            postStatus = view.findViewById(R.id.postStatus);
            postMenu = view.findViewById(R.id.postMenu);
            circle_view = view.findViewById(R.id.circle_view);
        }
    }

    /**
     * Lets the callback's owner turn a reported position back into its post.
     */
    public ItemsItem getItem(int position) {
        return itemList.get(position);
    }

    public interface CallbackInterface {
        void onhandleSelection(View v, int position);
    }

    public interface RefreshData {
        void onRefresh();
    }
}
