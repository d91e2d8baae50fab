/*
 * Lists billing transactions in a RecyclerView, one row each: title, local date, coloured status,
 * transaction code, last card digits, and the amount, negative for refunds. Tapping "View Receipt"
 * fetches the receipt URL from the server, stores it with isfrom "billing" in AppConstant, and
 * starts WebViewActivity, which reads those static fields in onCreate.
 */
package com.nortario.alumnialliances.views.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BillingListPojo.ItemsItem;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.WebViewActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterBillingList extends RecyclerView.Adapter<AdapterBillingList.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * The constructor replaces this with the caller's list reference, so rows show that list's
     * contents whenever the adapter is notified.
     */
    private ArrayList<ItemsItem> itemList = new ArrayList<>();

    // data is passed into the constructor
    public AdapterBillingList(Context mContext, ArrayList<ItemsItem> groupsItemList) {
        this.mInflater = LayoutInflater.from(mContext);
        this.context = mContext;
        this.itemList = groupsItemList;
    }

    // inflates the row layout from xml when needed
    @Override
    public AdapterBillingList.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_billing_list, parent, false);
        return new AdapterBillingList.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final AdapterBillingList.ViewHolder holder, final int position) {

        ItemsItem item = itemList.get(position);
        // A null or empty title shows "Card Validation" instead.
        if (item.getPostTitle() != null && !item.getPostTitle().equalsIgnoreCase("")) {
            holder.postName.setText(item.getPostTitle());
        } else {
            holder.postName.setText("Card Validation");
        }


        // The server time is read as UTC and shown as a date in the device's zone, so the day can
        // change. For example, 23:30 UTC shows as the next day in a zone two hours ahead.
        // parse(String) ignores text after the seconds, and text it can't parse leaves theDate
        // null, so the date shows as empty.
        String data = item.getDateCreatedUtc();
        DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date theDate = null;
        try {
            theDate = utcFormat.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("Error Parsing the Date", e.toString());
        }

        // This formatter uses the device's default locale and time zone.
        DateFormat pstFormat = new SimpleDateFormat("dd/MM/yyyy");
        pstFormat.setTimeZone(TimeZone.getDefault());
        final String pstFinalData = theDate != null ? pstFormat.format(theDate) : "";
        holder.postTime.setText(pstFinalData);


        // "Paid" and "Pass", in any letter case, get the live colour; every other status gets the
        // stopped colour.
        if (item.getStatusName().equalsIgnoreCase("Paid") || item.getStatusName().equalsIgnoreCase("Pass")) {
            holder.postStatus.setText(item.getStatusName());
            holder.postStatus.setTextColor(context.getResources().getColor(R.color.live_post_color));
        } else {
            holder.postStatus.setText(item.getStatusName());
            holder.postStatus.setTextColor(context.getResources().getColor(R.color.stopped_post_color));
        }

        holder.viewreceipt.setText("View Receipt");
        holder.viewreceipt.setTextColor(context.getResources().getColor(R.color.view_receipt_color));
        holder.transactionID.setText(item.getTransactionCode());
        holder.cardNum.setText("Card ending - " + item.getLast4Digit());

        // Both branches set visibility because holders are recycled, so a row reused from a refund
        // would otherwise keep a hidden link. INVISIBLE keeps the link's space in the layout. A
        // refund of 25 shows as "-$25".
        if (item.isIsRefund()) {
            holder.viewreceipt.setVisibility(View.INVISIBLE);
            holder.postCost.setText("-$" + item.getTotalAmount());
        } else {
            holder.viewreceipt.setVisibility(View.VISIBLE);
            holder.postCost.setText("$" + item.getTotalAmount());
        }

        // The listener is set again on each bind, so it always uses the transaction code of the
        // row currently shown.
        holder.viewreceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPaymentReceipt(holder, item.getTransactionCode());
            }
        });

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public ItemsItem getItem(int id) {
        return itemList.get(id);
    }

    public interface RefreshData {
        void onRefresh();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView postName, postTime, postStatus, transactionID, postCost, cardNum, viewreceipt;
        ImageView postMenu;
        /**
         * A progress bar inside each row, shown only while that row's receipt request is running.
         */
        ProgressBar progress;

        ViewHolder(View itemView) {
            super(itemView);
            postName = itemView.findViewById(R.id.postName);
            postTime = itemView.findViewById(R.id.postTime);
            postStatus = itemView.findViewById(R.id.postStatus);
            postMenu = itemView.findViewById(R.id.postMenu);
            transactionID = itemView.findViewById(R.id.transactionID);
            postCost = itemView.findViewById(R.id.postCost);
            cardNum = itemView.findViewById(R.id.cardNum);
            progress = itemView.findViewById(R.id.progress);
            viewreceipt = itemView.findViewById(R.id.viewreceipt);

        }
    }

    /**
     * Sends the receipt request asynchronously with the saved access token. Every outcome hides
     * the row's spinner. On success, the URL and isfrom are stored before startActivity, because
     * WebViewActivity reads them as soon as it is created.
     */
    public void getPaymentReceipt(ViewHolder holder, String transactionCode) {
        holder.progress.setVisibility(View.VISIBLE);
        Call<String> call = RetrofitInitialization.getAAService().getMarketPlacePaymentReceipt(PreferenceManger.getStringValue("access_token"), transactionCode);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Checking for exactly 200 is stricter than isSuccessful alone, so any other 2xx
                // code shows the error toast.
                if (response.code() == 200 && response.isSuccessful()) {
                    holder.progress.setVisibility(View.GONE);
                    AppConstant.MarketPlacePaymentReceiptUrl = response.body();
                    AppConstant.isfrom = "billing";
                    Intent intent = new Intent(context, WebViewActivity.class);
                    context.startActivity(intent);
                } else {
                    holder.progress.setVisibility(View.GONE);
                    new CustomToast(context).alert("Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                holder.progress.setVisibility(View.GONE);
                new CustomToast(context).alert("Something went wrong");
            }
        });
    }

}
