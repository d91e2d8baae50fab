package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.NotificationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.PostDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.app.AA_App;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.EventPostDetailsPage;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterNotification extends RecyclerView.Adapter {

    public interface FollowListner {
        void onFollowClick(int p0);
    }

    RecyclerView mRecyclerView;

    AdapterNotification.AdViewHolder Ads_viewHolder;
    ContentViewHolder main_viewHolder;
    public static int CONTENT_TYPE = 1;
    public static int AD_TYPE;



    private FollowListner followListner;
    public static boolean addtoChild;


    ArrayList<NotificationsItem> itemsItemArrayList;
    ArrayList<MediasItem> mediasItems;
    private boolean isLoading;
    Context context;

    boolean isScrolling = false;
    boolean isadded = false;
    int isaddedPos = 0;
    int lastAdPosition = 0;
    int viewpager_viewcount_postion = 0;

    private Profile profile;

    private PostDetail postDetail;
    AdsViewPagerAdapter adsViewPagerAdapter;

    /**
     * Both lists are kept by reference, so the caller's later changes show up here; the empty
     * lists created first are replaced at once.
     */
    public AdapterNotification(Context context, ArrayList<NotificationsItem> itemsItemArrayList, ArrayList<MediasItem> mediasItems) {
        this.context = context;
        this.itemsItemArrayList = new ArrayList<>();
        this.itemsItemArrayList = itemsItemArrayList;

        this.mediasItems = new ArrayList<>();
        this.mediasItems = mediasItems;
        isLoading = false;
        // The ad pager shares the same media list reference.
        adsViewPagerAdapter = new AdsViewPagerAdapter(context, this.mediasItems);

    }


    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == AD_TYPE) {
            View layout = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.list_ad_layout, parent, false);
            return new AdViewHolder(layout);
        } else if (viewType == CONTENT_TYPE){
            View layout = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.list_item_notification, parent, false);
            return new ContentViewHolder(layout);
        }
        // Only the two view types are inflated; any other type gives a null holder.
        return null;
    }


    // A null entry in the list marks an ad slot
    @Override
    public int getItemViewType(int position) {


        // AD_TYPE is 0 by default and CONTENT_TYPE is 1, so null entries map to 0 and everything
        // else to 1.
        if (itemsItemArrayList.get(position) == null) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final NotificationsItem item = itemsItemArrayList.get(position);

        // Ad rows are bound only when media exists, and they always show the first media item;
        // with no media every row is bound as content, so a null ad slot would reach
        // ContentViewHolder.
        if (mediasItems != null && mediasItems.size() > 0) {
            MediasItem mediasItem = mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {

                Ads_viewHolder = (AdViewHolder) holder;
                Ads_viewHolder.bind(mediasItem, position);

            } else {
                main_viewHolder = (ContentViewHolder) holder;
                main_viewHolder.bind(item, position);

            }
        } else {
            main_viewHolder = (ContentViewHolder) holder;
            main_viewHolder.bind(item, position);
        }

    }


    @Override
    public int getItemCount() {
        return itemsItemArrayList.size();
    }


    /**
     * The input is read as GMT and written back in the device's default zone with the same
     * pattern, for example "2020-01-01 10:00:00" becomes "2020-01-01 15:30:00" on a device at
     * GMT+5:30.
     */
    private String getDate(String strCurrentDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date newDate = null;
        try {
            newDate = format.parse(strCurrentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getDefault());
        String date = format.format(newDate);
        return date;
    }

    /**
     * Gives a relative time such as "5 minutes ago" or "3 days ago"; the input is read in the
     * device's default zone, and unparseable input returns null after logging.
     */
    public static String convertTimeToText(String createdTime) {
        try {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(createdTime);


            long difference = new Date().getTime() - date.getTime();
            // Minutes are rounded, so 89 seconds counts as 1 minute and 90 seconds as 2.
            long minutes = Math.round(TimeUnit.MILLISECONDS.toSeconds(difference) / 60.0);

            if (minutes < 1) {
                String time = "a few seconds";
                return  time + " ago";
            } else if (minutes < 60) {

                String time = "a minute";
                if (minutes != 1) {
                    time = minutes + " minutes";
                }

                return  time + " ago";
            } else {
                // Hours are rounded from minutes, so 89 minutes gives "an hour ago" and 90 minutes
                // gives "2 hours ago".
                long hours = Math.round(minutes / 60.0);
                String time = "an hour";
                if (hours < 24) {
                    if (hours != 1) {
                        time = hours + " hours";
                    }

                    return  time + " ago";
                } else {
                    // Days are rounded from hours, so 36 hours gives 2 days.
                    long days = Math.round(hours / 24.0);
                    if (days < 26) {
                        time = "a day";
                        if (days != 1) {
                            time = days + " days";
                        }

                        return  time + " ago";
                    } else if (days <= 28) {
                        long week = Math.round(days / 7.0);
                        time = "a week";
                        if (week != 1) {
                            time = week + " weeks";
                        }

                        return  time + " ago";
                    } else if (days <= 30) {
                        time = "a month";

                        return  time + " ago";
                    } else if (days < 365) {
                        long month = Math.round(days / 30.0);
                        time = "an year";
                        if (month != 12) {
                            time = "a month";
                            if (month != 1) {
                                time = month + " months";
                            }
                        }

                        return  time + " ago";
                    } else {
                        // Years are rounded, so 548 days already counts as 2 years.
                        long year = Math.round(days / 365.0);
                        time = "an year";
                        if (year != 1) {
                            time = year + " years";
                        }

                        return  time + " ago";
                    }
                }

            }


        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("ConvTimeE", e.getMessage());
        }

        return null;
    }

    public void FollowInfluencer(final int userID, final ProgressBar follow_pb) {
        follow_pb.setVisibility(View.VISIBLE);


        // userID is used as an index into the notification list, not as a user id; the id sent is
        // the sender id of that row.
        RetrofitInitialization.getAAService().followInfluencer(
                PreferenceManger.getStringValue("access_token"),
                itemsItemArrayList.get(userID).getFromUserId())
                .enqueue(new Callback<Boolean>() {

                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        // Success needs both a successful response and code 200; every other
                        // outcome, failures included, only hides the progress bar.
                        if (response.isSuccessful() && response.code() == 200) {

                            CustomToast customToast = new CustomToast(context);
                            customToast.alert("You are now following " + itemsItemArrayList.get(userID).getFromFullName());

                            if (followListner != null)
                                followListner.onFollowClick(userID);

                            // The whole list is redrawn after a follow, so every row picks up the
                            // new follow state.
                            notifyDataSetChanged();

                            follow_pb.setVisibility(View.GONE);

                            Log.e("follow influencer  ", "follow success");

                        } else {
                            follow_pb.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        follow_pb.setVisibility(View.GONE);
                    }
                });

    }


    public void SpanColorText(final int position, AATextView tv, String notificationText) {

        // Whitespace runs are collapsed to one space so the span lengths computed from the
        // collapsed name line up with the text.
        notificationText = notificationText.replaceAll("\\s+", " ");

        SpannableString spannableString = new SpannableString(notificationText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent i = new Intent(context, ProfileActivity.class);
                i.putExtra("user_id", itemsItemArrayList.get(position).getFromUserId());
                context.startActivity(i);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // The span length comes from the sender's name with whitespace runs collapsed, matching
        // the collapse applied to the text above; this assumes the notification text starts with
        // that name and is at least that long, otherwise setSpan throws.
        spannableString.setSpan(clickableSpan, 0, itemsItemArrayList.get(position).getFromFullName().replaceAll("\\s+", " ").length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AA_App.getContext(), R.color.aaTextColorBlack)), 0,
                itemsItemArrayList.get(position).getFromFullName().replaceAll("\\s+", " ").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, itemsItemArrayList.get(position).getFromFullName().replaceAll("\\s+", " ").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableString);
    }


    public void SpanPostColorText(final int position, AATextView tv, String notificationText) {

        notificationText = notificationText.replaceAll("\\s+", " ");

        SpannableString spannableString = new SpannableString(notificationText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // These shared flags are set before the detail page starts, so that page reads the
                // owner and admin state for this post; the owner check compares user ids ignoring
                // case.
                AppConstant.isPostOwnerValue = itemsItemArrayList.get(position).getFromUserId()
                        .equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));

                AppConstant.isAdminPost = itemsItemArrayList.get(position).isIsAdmin();

                context.startActivity(new Intent(context, PostDetailPage.class)
                        .putExtra("slug_url", itemsItemArrayList.get(position).getPostSlugUrl()));

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // The clickable range covers the post title with whitespace collapsed, so the notification
        // text is expected to begin with that title; a title longer than the text makes setSpan
        // throw.
        spannableString.setSpan(clickableSpan, 0, itemsItemArrayList.get(position).getPostTitle().replaceAll("\\s+", " ").length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.colorPrimary)), 0,
                    itemsItemArrayList.get(position).getPostTitle().replaceAll("\\s+", " ").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableString);
    }


    public void SpanEventPostColorText(final int position, AATextView tv, String notificationText) {

        notificationText = notificationText.replaceAll("\\s+", " ");

        SpannableString spannableString = new SpannableString(notificationText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // The click does nothing when the event slug is null or empty, so no detail page
                // opens without a slug.
                if (itemsItemArrayList.get(position).getEventSlugUrl() != null &&
                itemsItemArrayList.get(position).getEventSlugUrl().length() > 0) {
                context.startActivity(new Intent(context, EventPostDetailsPage.class)
                        .putExtra("slug_url", itemsItemArrayList.get(position).getEventSlugUrl()));
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Same rule for event titles: the text must start with the collapsed event title and be at
        // least as long.
        spannableString.setSpan(clickableSpan, 0, itemsItemArrayList.get(position).getEventTitle().replaceAll("\\s+", " ").length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.colorPrimary)), 0,
                    itemsItemArrayList.get(position).getEventTitle().replaceAll("\\s+", " ").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableString);
    }

}
