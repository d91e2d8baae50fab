/*
 * Shows marketplace posts as list rows, each with a title, a local creation date and a colored
 * status label, and sends taps on a row's menu icon to a host callback with that row's position.
 * The constructor receives the list, the callback and the context used for inflating layouts and
 * looking up resources. Each bind reads one list item and fills a recycled holder: the date is
 * parsed as UTC and shown in the device's zone, and a status code picks the drawable, text and
 * color.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePendingFeedPojo.ItemsItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class AdapterPendingPostMarket extends RecyclerView.Adapter<AdapterPendingPostMarket.ViewHolder> {


    /**
     * The constructor replaces this empty list, so getItemCount depends on the caller passing a
     * non-null list.
     */
    private ArrayList<ItemsItem> itemList = new ArrayList<>();

    private Context context;

    private LayoutInflater mInflater;

    private CallbackInterface callbackInterface;

    /**
     * The list is stored by reference, not copied, so the caller's changes show up after a notify
     * call; a null callback makes menu taps do nothing.
     */
    public AdapterPendingPostMarket(Context context, ArrayList<ItemsItem> itemList, CallbackInterface callbackInterface) {
        this.mInflater = LayoutInflater.from(context);
        this.context=context;
        this.itemList = itemList;
        this.callbackInterface=callbackInterface;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = mInflater.inflate(R.layout.item_livepost_market, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // This local shadows the field of the same name and holds only the item at this position.
        final ItemsItem itemList =this.itemList.get(position);
        holder.postName.setText(itemList.getTitle());

        String createPostDate = itemList.getCreatePostDate();
        // The server string is read as local-free UTC time in the pattern year-month-dayTtime,
        // with no fraction or zone suffix; extra trailing text after the seconds is ignored by
        // parse.
        DateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Stays null when the string is null or fails to parse, which leads to an empty date label
        // below.
        Date createPostDate1 = null;
        try {
            if (createPostDate != null) {
                createPostDate1 = dateFormat.parse(createPostDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("Error Parsing the Date", e.toString());
        }
        // Output uses the device's default zone, so a UTC time close to midnight can show as the
        // day before or after.
        DateFormat sdf2 = new SimpleDateFormat("MM/dd/yyyy");
        sdf2.setTimeZone(TimeZone.getDefault());
        String convertedDate1 = createPostDate1 != null ? sdf2.format(createPostDate1) : "";
        holder.postTime.setText(convertedDate1);

        // Codes 1 to 4 map to saved, live, stopped and rejected; 3 and 4 share the stopped circle
        // and color and differ only in the label text, and any other code leaves the holder's
        // status views unchanged.
        if (itemList.getStatus() == 1) {
            holder.circle_view.setBackground(context.getResources().getDrawable(R.drawable.circle_saved));
            holder.postStatus.setText(context.getResources().getString(R.string.saved_status));
            holder.postStatus.setTextColor(context.getResources().getColor(R.color.saved_post_color));
        } else if (itemList.getStatus() == 2) {
            holder.circle_view.setBackground(context.getResources().getDrawable(R.drawable.circle_live));
            holder.postStatus.setText(context.getResources().getString(R.string.live_status));
            holder.postStatus.setTextColor(context.getResources().getColor(R.color.live_post_color));
        } else if (itemList.getStatus() == 3) {
            holder.circle_view.setBackground(context.getResources().getDrawable(R.drawable.circle_stopped));
            holder.postStatus.setText(context.getResources().getString(R.string.stopped_status));
            holder.postStatus.setTextColor(context.getResources().getColor(R.color.stopped_post_color));
        } else if (itemList.getStatus() == 4) {
            holder.circle_view.setBackground(context.getResources().getDrawable(R.drawable.circle_stopped));
            holder.postStatus.setText(context.getResources().getString(R.string.rejected_status));
            holder.postStatus.setTextColor(context.getResources().getColor(R.color.stopped_post_color));
        }


        /*---Menu of Post----*/
        holder.postMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, not read from the holder when tapped.
                if (callbackInterface != null) {
                    callbackInterface.onhandleSelection(v,position);
                    Log.e("come here","adapter");
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list, like ArrayList.get.
     */
    public ItemsItem getItem(int id) {
        return itemList.get(id);
    }


    /**
     * Implemented by the host to react to a row's menu tap with the tapped view and its row
     * position.
     */
    public interface CallbackInterface {
        void onhandleSelection(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView postName,postTime,postStatus;
        ImageView postMenu;
        View circle_view;

        ViewHolder(View view) {
            super((view));
            postName = (TextView) view.findViewById(R.id.postName);
            postTime = (TextView) view.findViewById(R.id.postTime);
            postStatus = (TextView) view.findViewById(R.id.postStatus);
            postMenu = (ImageView) view.findViewById(R.id.postMenu);
            circle_view = view.findViewById(R.id.circle_view);
        }

    }


    public interface RefreshData{
        public void onRefresh();
    }
}
