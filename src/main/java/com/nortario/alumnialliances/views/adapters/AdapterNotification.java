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
import android.app.ProgressDialog;
import android.widget.LinearLayout;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostAnalytics;
import de.hdodenhof.circleimageview.CircleImageView;
import java.net.HttpURLConnection;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.ChildItem;
import com.nortario.alumnialliances.views.activity.NotificationChildActivity;
import java.text.DateFormat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import java.util.Timer;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder receives the base ViewHolder type and
 * each path casts it to AdViewHolder or ContentViewHolder according to getItemViewType; a holder
 * of the other kind at that position would throw ClassCastException.
 */
public class AdapterNotification extends RecyclerView.Adapter {

    /**
     * Callback installed through setClickListener. FollowInfluencer calls onFollowClick with the
     * row index only after the follow request comes back with status 200, and skips the call while
     * no listener is set.
     */
    public interface FollowListner {
        void onFollowClick(int p0);
    }

    /**
     * Set in onAttachedToRecyclerView and read by AdViewHolder.bind to reach the layout manager
     * and to add and remove scroll listeners. Ad rows depend on it being set before they are
     * bound, which holds because a RecyclerView attaches its adapter before it asks for any row to
     * be bound.
     */
    RecyclerView mRecyclerView;

    /**
     * Each holds the holder of its kind that was bound most recently; onBindViewHolder overwrites
     * them on every bind, so they do not point at any particular row.
     */
    AdapterNotification.AdViewHolder Ads_viewHolder;
    ContentViewHolder main_viewHolder;
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder. AD_TYPE has no
     * initializer, so as a static int it starts at 0, while CONTENT_TYPE is 1. Both are public and
     * non-final; they must stay distinct, because onCreateViewHolder tests AD_TYPE first and would
     * create an ad holder for every row if the two were equal.
     */
    public static int CONTENT_TYPE = 1;
    public static int AD_TYPE;



    private FollowListner followListner;
    public static boolean addtoChild;


    /**
     * The caller's own list, not a copy: the constructor keeps the reference it is given, so
     * entries the caller appends or removes are seen after the next notify call. A null entry
     * stands for an ad slot, and getItemCount counts those slots as rows.
     */
    ArrayList<NotificationsItem> itemsItemArrayList;
    /**
     * Ad media, the same list object handed to adsViewPagerAdapter. onBindViewHolder binds ad rows
     * only while this list is non-null and non-empty, and BusinessCount indexes it with the
     * pager's page number.
     */
    ArrayList<MediasItem> mediasItems;
    /**
     * When true, the last row shows its progress bar in place of bottom_view.
     * ContentViewHolder.bind reads it, so a change becomes visible only after that row is bound
     * again.
     */
    private boolean isLoading;
    Context context;

    boolean isScrolling = false;
    /**
     * Shared by the scroll listeners of every AdViewHolder: isaddedPos records the first fully
     * visible row at which a pager was last restarted, and isadded blocks another restart until
     * that row changes.
     */
    boolean isadded = false;
    int isaddedPos = 0;
    /**
     * Records the first fully visible row of the most recent pager restart, but only for rows at
     * index 5 or later.
     */
    int lastAdPosition = 0;
    /**
     * Last ad page index reported through BusinessCount. The page listener compares against it so
     * each page is reported once per change rather than on every onPageScrolled call, and each
     * pager restart resets it to 0.
     */
    int viewpager_viewcount_postion = 0;

    private Profile profile;

    /**
     * Latest post fetched by getPostDetails, kept in a field because openAnalyticsAfterOwnerCheck
     * reads it in a later callback of its own. A second analytics click replaces it with the newer
     * response.
     */
    private PostDetail postDetail;
    /**
     * One pager adapter, built over mediasItems in the constructor and set on the pager of every
     * ad row in AdViewHolder.bind.
     */
    AdsViewPagerAdapter adsViewPagerAdapter;

    /**
     * The fresh ArrayLists are replaced at once by the arguments, so the adapter ends up holding
     * the caller's own lists. A null itemsItemArrayList makes getItemCount throw on first use;
     * onBindViewHolder checks mediasItems for null before it reads it.
     */
    public AdapterNotification(Context context, ArrayList<NotificationsItem> itemsItemArrayList, ArrayList<MediasItem> mediasItems) {
        this.context = context;
        this.itemsItemArrayList = new ArrayList<>();
        this.itemsItemArrayList = itemsItemArrayList;

        this.mediasItems = new ArrayList<>();
        this.mediasItems = mediasItems;
        isLoading = false;
        adsViewPagerAdapter = new AdsViewPagerAdapter(context, this.mediasItems);

    }


    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Paging callers set this around a load-more request and must notify the adapter afterwards,
     * because the progress bar state is applied only when the last row is bound.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }


    /**
     * Ad rows inflate list_ad_layout and notification rows inflate list_item_notification, both
     * without attaching to parent, which RecyclerView requires. The final null is reached only for
     * a view type other than the two that getItemViewType returns.
     */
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
        return null;
    }


    // A null entry in the list marks an ad slot
    @Override
    public int getItemViewType(int position) {


        // RecyclerView asks only for positions below getItemCount(), so get never runs past the
        // end here; a null element is the only marker for an ad slot.
        if (itemsItemArrayList.get(position) == null) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }

    }

    /**
     * Keeps the RecyclerView so ad holders can read its layout manager and attach scroll listeners
     * to it.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }


    /**
     * The item is read before the view type is known; for an ad slot it is null and is passed to
     * neither holder, since ad rows are bound from mediasItems instead.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final NotificationsItem item = itemsItemArrayList.get(position);

        // Ad rows are bound only when media exists, and they always show the first media item;
        // with no media only content rows are bound, and null ad slots are left unbound.
        if (mediasItems != null && mediasItems.size() > 0) {
            MediasItem mediasItem = mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {

                Ads_viewHolder = (AdViewHolder) holder;
                Ads_viewHolder.bind(mediasItem, position);

            } else {
                main_viewHolder = (ContentViewHolder) holder;
                main_viewHolder.bind(item, position);

            }
        } else if (getItemViewType(position) != AD_TYPE) {
            main_viewHolder = (ContentViewHolder) holder;
            main_viewHolder.bind(item, position);
        }

    }


    /**
     * Counts ad slots too, since they are null entries in the same list; ContentViewHolder.bind
     * compares positions against this value to find the last row.
     */
    @Override
    public int getItemCount() {
        return itemsItemArrayList.size();
    }


    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" string as GMT and writes the same instant back in the device
     * time zone with the same pattern. With the device on GMT+05:30, a time part of 10:00:00
     * becomes 15:30:00, and the day part rolls forward when the shift crosses midnight. New
     * SimpleDateFormat objects are built on every call, so no formatter state is shared between
     * rows.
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

        // The second formatter keeps the pattern and only switches to TimeZone.getDefault(), so
        // the output differs from the input by the device's offset from GMT at that instant,
        // including any daylight-saving shift.
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getDefault());
        return format.format(newDate);
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string, parsed in the device zone, into English text such as
     * "3 hours ago". Callers pass the output of getDate, which is already in the device zone, so
     * the parsed instant equals the original GMT time. Every branch rounds to the nearest unit
     * rather than truncating. A parse failure is logged and the method returns null.
     */
    public static String convertTimeToText(String createdTime) {
        try {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(createdTime);


            // The difference is in milliseconds between now and the parsed time. A creation time
            // in the future gives a negative value, which falls into the first branch and reads "a
            // few seconds ago".
            long difference = new Date().getTime() - date.getTime();
            // toSeconds truncates the milliseconds, and dividing by 60.0 before Math.round rounds
            // to the nearest minute: 29 seconds gives round(0.48) = 0, 30 seconds gives round(0.5)
            // = 1 and 90 seconds gives round(1.5) = 2.
            long minutes = Math.round(TimeUnit.MILLISECONDS.toSeconds(difference) / 60.0);

            // Under one rounded minute the text is fixed, so any age below 30 seconds reads "a few
            // seconds ago".
            if (minutes < 1) {
                String time = "a few seconds";
                return  time + " ago";
            } else if (minutes < 60) {

                String time = "a minute";
                // Exactly one minute reads "a minute ago"; 2 to 59 minutes print the count, such
                // as "45 minutes ago".
                if (minutes != 1) {
                    time = minutes + " minutes";
                }

                return  time + " ago";
            } else {
                // Hours round from minutes: 60 to 89 minutes give 1 and read "an hour ago", while
                // 90 minutes gives round(1.5) = 2. From 1410 minutes (23.5 hours) the rounding
                // reaches 24 and the day branch takes over.
                long hours = Math.round(minutes / 60.0);
                String time = "an hour";
                if (hours < 24) {
                    if (hours != 1) {
                        time = hours + " hours";
                    }

                    return  time + " ago";
                } else {
                    // Days round from hours: 24 to 35 hours give 1 day ("a day ago") and 36 hours
                    // gives 2. Counts from 1 through 25 are printed as days.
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
                        // Months are days / 30 rounded: 31 to 44 days give 1 ("a month ago"), 45
                        // days gives 2, and from 345 days (11.5) the result is 12, which reads "an
                        // year ago". The largest day count here, 364, also rounds to 12.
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
                        // Years round from days / 365: 365 to 547 days give 1 and read "an year
                        // ago", while 548 days gives 1.501, which rounds to 2.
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

        // Reached only after a ParseException; callers pass the result straight to setText.
        return null;
    }

    /**
     * Shows the given progress bar, posts a follow request for the sender of the row at position,
     * and hides the bar again on every outcome. On status 200 it shows a toast with the sender's
     * name, calls the follow listener and rebinds all rows. The type-4 row passes its own progress
     * field, the same bar that bind uses for the load-more indicator. position must still index
     * the same item when the response arrives, because the name is read again inside the callback.
     */
    public void FollowInfluencer(final int position, final ProgressBar follow_pb) {
        follow_pb.setVisibility(View.VISIBLE);


        // position is used as an index into the notification list, not as a user id; the id sent is
        // the sender id of that row.
        RetrofitInitialization.getAAService().followInfluencer(
                PreferenceManger.getStringValue("access_token"),
                itemsItemArrayList.get(position).getFromUserId())
                .enqueue(new Callback<Boolean>() {

                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        // isSuccessful covers every 2xx code, so the added check narrows success
                        // to exactly 200; a 201 or 204 takes the else path and only hides the bar.
                        if (response.isSuccessful() && response.code() == 200) {

                            CustomToast customToast = new CustomToast(context);
                            // The sender's name is read from the list at response time, not
                            // captured when the request was sent.
                            customToast.alert("You are now following " + itemsItemArrayList.get(position).getFromFullName());

                            if (followListner != null)
                                followListner.onFollowClick(position);

                            // Rebinds every row, which runs bind again for the followed item and
                            // re-evaluates its Follow button from isIsActionPerformed().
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


    /**
     * Sets tv to notificationText with its leading characters bold, black and clickable, where the
     * count is the length of the sender's full name after runs of whitespace are collapsed to one
     * space. Callers put the name first, so the span covers the name: a name "A  B" with two
     * spaces collapses to length 3, and "A B liked your post." gets its first 3 characters styled.
     * The text must be at least that long or setSpan throws.
     */
    public void SpanColorText(final int position, AATextView tv, String notificationText) {

        // Collapsing whitespace in the text and in the span length keeps the two in step; a name
        // with a tab or double space would otherwise make the span end short of or past the
        // visible name.
        notificationText = notificationText.replaceAll("\\s+", " ");

        SpannableString spannableString = new SpannableString(notificationText);
        // Clicking the name opens the sender's profile; the row is looked up again by position at
        // click time.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent i = new Intent(context, ProfileActivity.class);
                i.putExtra("user_id", itemsItemArrayList.get(position).getFromUserId());
                context.startActivity(i);
            }

            // Calling super first applies the standard link styling, and only the underline is
            // then removed.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // The span end is recomputed from the item rather than taken from the text, so it depends
        // on the text starting with the collapsed name.
        spannableString.setSpan(clickableSpan, 0, itemsItemArrayList.get(position).getFromFullName().replaceAll("\\s+", " ").length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AA_App.getContext(), R.color.aaTextColorBlack)), 0,
                itemsItemArrayList.get(position).getFromFullName().replaceAll("\\s+", " ").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The bold span uses EXCLUSIVE_EXCLUSIVE while the others use INCLUSIVE_INCLUSIVE; on an
        // immutable SpannableString the flags only matter if the text is later edited or appended
        // to.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, itemsItemArrayList.get(position).getFromFullName().replaceAll("\\s+", " ").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes touches to a ClickableSpan; without it the span would
        // be drawn but onClick would never run.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableString);
    }


    /**
     * Makes the opening run of notificationText, as long as the whitespace-collapsed post title,
     * open the post detail screen by the post's slug. Every caller passes the post title itself,
     * so the whole text becomes the link.
     */
    public void SpanPostColorText(final int position, AATextView tv, String notificationText) {

        notificationText = notificationText.replaceAll("\\s+", " ");

        SpannableString spannableString = new SpannableString(notificationText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // The owner and admin flags are static and are written before startActivity, so
                // the detail screen is launched with this row's values rather than those of the
                // last post opened. The owner test compares the sender id with the stored user id,
                // ignoring case.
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
        // getPostTitle must be non-null here, since replaceAll is called on it; callers check for
        // a non-empty title first.
        spannableString.setSpan(clickableSpan, 0, itemsItemArrayList.get(position).getPostTitle().replaceAll("\\s+", " ").length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Context.getColor(int) exists from API 23; on older devices no colour span is added and
        // the title keeps the link colour set by ClickableSpan.updateDrawState.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.colorPrimary)), 0,
                    itemsItemArrayList.get(position).getPostTitle().replaceAll("\\s+", " ").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableString);
    }


    /**
     * Same pattern for event titles: the clickable run spans the collapsed event title and opens
     * the event page by its slug.
     */
    public void SpanEventPostColorText(final int position, AATextView tv, String notificationText) {

        notificationText = notificationText.replaceAll("\\s+", " ");

        SpannableString spannableString = new SpannableString(notificationText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // The click does nothing when the event slug is null or empty, so rows without a
                // slug still show the title styled as a link but start no screen.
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
        // getEventTitle must be non-null here, because replaceAll is called on it to size the
        // span.
        spannableString.setSpan(clickableSpan, 0, itemsItemArrayList.get(position).getEventTitle().replaceAll("\\s+", " ").length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.colorPrimary)), 0,
                    itemsItemArrayList.get(position).getEventTitle().replaceAll("\\s+", " ").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableString);
    }


    /**
     * Fetches the conversation with userId and, on status 200, copies its messages, name, picture,
     * id and headline into static AppConstant fields before starting MessangingDataActivity, so
     * those statics describe this conversation when the screen is launched. Non-200 responses and
     * network failures end without any message. Without a network connection only the connection
     * toast is shown and no request is made.
     */
    public  void getSpecificConversation(String userId, int notificationType, String message) {
        if (AppConstant.isNetworkAvail(context)) {
            Call<SpecificConversation> call1 = RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"),userId);
            call1.enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    // Only the exact 200 code opens the chat; the body is read without a null
                    // check inside this branch.
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                      SpecificConversation specificConversation= response.body();
                      AppConstant.messageData=specificConversation.getMessages();
                      AppConstant.messageName=specificConversation.getName();
                      AppConstant.messageProfile=specificConversation.getProfilePicUrl();
                      AppConstant.OpponentId=specificConversation.getUserId();
                      // These notification types open the chat with a prefilled message
                      if (notificationType == 5 || notificationType == 8 ||
                              notificationType == 7) {
                          // Types 5, 8 and 7 are the rows whose congratulate handlers pass a built
                          // DefaultMessage as message; all other callers pass an empty string.
                          AppConstant.IsDefaultMessage = true;
                          AppConstant.NotificationDefaultMessage = message;
                      }else {
                          // Clearing both fields for other types stops a prefilled message from an
                          // earlier conversation from carrying over into this one.
                          AppConstant.IsDefaultMessage = false;
                          AppConstant.NotificationDefaultMessage = "";
                      }
                      AppConstant.messageUserId=userId;
                        // A missing headline is stored as an empty string, so the static never
                        // keeps the previous conversation's headline.
                        if (specificConversation.getHeadLine() != null)
                            AppConstant.messageHeadline=specificConversation.getHeadLine();
                        else
                            AppConstant.messageHeadline="";
                      Intent mintent = new Intent(context, MessangingDataActivity.class);
                      // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                      // Activity, such as an application context.
                      mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      context.startActivity(mintent);
                    }
                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {
                }
            });
        } else
            new CustomToast(context).alert(context.getString(R.string.connection_check));

    }

    /**
     * Caches references to a notification row's child views, looked up by id once at construction
     * so binding does not search the view tree again; the ids match those ContentViewHolder looks
     * up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView event_photo;
        AATextView user_name, event_title, birthday,totalActionCount,analytics;
        AATextView post_name, school, datetime, rockstar_view, cong_text, view_post, view_msg, see_complete;
        AATextView comment, location, time;
        AATextView view_profile, follow;
        LinearLayout school_panel, time_panel, location_panel;
        LinearLayout rockstar_linear, say_cong_linear, view_msg_linear, view_post_linear, birthday_linear, completing_linear,unreadNotificationLayout;
        ProgressBar progress;
        View bottom_view;
        public ViewHolder(View itemView) {
            super(itemView);
            event_photo = itemView.findViewById(R.id.profilePhoto);
            user_name = itemView.findViewById(R.id.userName);
            post_name = itemView.findViewById(R.id.postName);
            totalActionCount = itemView.findViewById(R.id.totalActionCount);
            analytics = itemView.findViewById(R.id.analytics);
            event_title = itemView.findViewById(R.id.eventTitle);
            location_panel = itemView.findViewById(R.id.location_panel);
            time_panel = itemView.findViewById(R.id.time_panel);
            location = itemView.findViewById(R.id.location);
            time = itemView.findViewById(R.id.time);
            comment = itemView.findViewById(R.id.comment);
            view_post = itemView.findViewById(R.id.view_post);
            follow = itemView.findViewById(R.id.follow);
            view_profile = itemView.findViewById(R.id.view_profile);
            cong_text = itemView.findViewById(R.id.cong_text);
            view_msg = itemView.findViewById(R.id.view_message);
            rockstar_view = itemView.findViewById(R.id.rockstar_view);
            datetime = itemView.findViewById(R.id.datetime);
            birthday = itemView.findViewById(R.id.birthday);
            school = itemView.findViewById(R.id.school);
            see_complete = itemView.findViewById(R.id.see_complete);
            school_panel = itemView.findViewById(R.id.school_panel);
            rockstar_linear = itemView.findViewById(R.id.second_liner);
            say_cong_linear = itemView.findViewById(R.id.third_liner);
            view_msg_linear = itemView.findViewById(R.id.fourt_liner);
            view_post_linear = itemView.findViewById(R.id.five_linear);
            birthday_linear = itemView.findViewById(R.id.six_linear);
            completing_linear = itemView.findViewById(R.id.seven_linear);
            progress = itemView.findViewById(R.id.loadingProgressBar);
            bottom_view = itemView.findViewById(R.id.bottom_view);
            unreadNotificationLayout = itemView.findViewById(R.id.mainLayout);
        }
    }

    /**
     * Registers the callback that FollowInfluencer invokes after a successful follow; passing null
     * turns the callback off.
     */
    public void setClickListener(FollowListner followListner) {
        this.followListner = followListner;
    }

    /**
     * Loads the post and routes to PostAnalytics. When the current user owns the post it goes
     * there directly; otherwise it goes through openAnalyticsAfterOwnerCheck first. pos must still index
     * itemsItemArrayList when the response arrives, because it is read only inside the callback.
     */
    private void getPostDetails(String postId, int pos) {
        // Without a connection only a toast is shown; no dialog is created and no request is sent.
        if(AppConstant.isNetworkAvail(context)) {

            // The dialog cannot be dismissed with the back button, so it stays up until the
            // response or failure handler dismisses it.
            final ProgressDialog dialog = new ProgressDialog(context);
            dialog.setCancelable(false);
            dialog.setMessage("Please Wait...");
            dialog.show();

            // The request is keyed by the stored user id and the post identifier, which every
            // caller in this file takes from getPostSlugUrl.
            Call<PostDetail> call = RetrofitInitialization.getAAService().getPostDetails(PreferenceManger.getStringValue(AppConstant.USER_ID), postId);
            call.enqueue(new Callback<PostDetail>() {
                @Override
                public void onResponse(Call<PostDetail> call, Response<PostDetail> response) {
                    if(response.code() == HttpURLConnection.HTTP_OK) {

                        // Stored in a field because openAnalyticsAfterOwnerCheck reads postDetail after this
                        // callback returns.
                        postDetail=response.body();
                        // Ownership is decided by comparing the stored user id with the owner's
                        // getId(), ignoring case; openAnalyticsAfterOwnerCheck instead looks the
                        // owner up by getUserId().
                        if(PreferenceManger.getStringValue(AppConstant.USER_ID).equalsIgnoreCase(postDetail.getItem1().getOwner().getId()) ){

                            // Callers are the analytics buttons of types 32, 9 and 11 to 18. Only
                            // type 9 clears isFromNotification here; for the others it stays true
                            // from the click handler, and every owner path sets isCommentClick.
                            if (itemsItemArrayList.get(pos).getNotificationType() == 9) {
                                AppConstant.isFromNotification = false;
                                AppConstant.isCommentClick = true;
                            } else {
                                AppConstant.isCommentClick = true;
                            }
                            AppConstant.post_analytics_data1 = postDetail.getItem1();
                            // PostAnalytics receives the post through the static
                            // post_analytics_data1 plus a boolean "Analytics" extra set to true.
                            Intent mIntent = new Intent(context, PostAnalytics.class);
                            mIntent.putExtra("Analytics", true);
                            context.startActivity(mIntent);
                        }else{
                            // This is reached only after postDetail has been assigned above, which
                            // openAnalyticsAfterOwnerCheck depends on.
                            openAnalyticsAfterOwnerCheck();
                        }

                        // Dismissed after startActivity or openAnalyticsAfterOwnerCheck has been called.
                        // openAnalyticsAfterOwnerCheck's request still runs after the dialog is gone.
                        dialog.dismiss();
                    } else {
                        // Any status other than 200, including other 2xx codes, is handled as a
                        // failure: the dialog closes and the generic issue toast appears.
                        dialog.dismiss();
                        new CustomToast(context).alert(context.getString(R.string.facing_issue));
                    }
                }

                @Override
                public void onFailure(Call<PostDetail> call, Throwable t) {
                    // Network and conversion failures are logged under the same tag as the profile
                    // lookup and shown with the same toast as a bad status.
                    Log.e("PostDetailIssue", t.toString());
                    dialog.dismiss();
                    new CustomToast(context).alert(context.getString(R.string.facing_issue));
                }
            });

        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }


    /**
     * Requests the post owner's profile with the access token and, on status 200, opens
     * PostAnalytics for the stored postDetail with isFromNotification cleared; other codes and
     * failures show the generic issue toast. The profile body is not read. The method returns as
     * soon as the request is queued, so the value it returns is whatever the profile field held at
     * that moment, not this response.
     */
    private Profile openAnalyticsAfterOwnerCheck() {
            // postDetail must already hold a response with an owner, which getPostDetails
            // guarantees by assigning it before calling this method.
            Call<Profile> call = RetrofitInitialization.getAAService().getProfile(PreferenceManger.getStringValue("access_token"),postDetail.getItem1().getOwner().getUserId());
            call.enqueue(new Callback<Profile>() {
                @Override
                public void onResponse(Call<Profile> call, Response<Profile> response) {
                    if(response.code() == HttpURLConnection.HTTP_OK) {
                        AppConstant.isFromNotification = false;

                            // postDetail is read when this response arrives, not when the request
                            // was made.
                            AppConstant.post_analytics_data1 = postDetail.getItem1();
                            Intent mIntent = new Intent(context, PostAnalytics.class);
                            mIntent.putExtra("Analytics", true);
                            context.startActivity(mIntent);

                    } else {
                        new CustomToast(context).alert(context.getString(R.string.facing_issue));
                    }
                }

                @Override
                public void onFailure(Call<Profile> call, Throwable t) {
                    Log.e("PostDetailIssue", t.toString());
                    new CustomToast(context).alert(context.getString(R.string.facing_issue));
                }
            });


        return profile;
    }

    /**
     * Reports a view of the ad at index pos in mediasItems, together with the stored user id, the
     * ad's university id and its advertise id, to the ads service. The response is only logged, so
     * failures are neither retried nor shown. pos must be a valid index into mediasItems; callers
     * pass 0 on a pager restart and the current page index from the page listener.
     */
    public void BusinessCount(int pos) {
        final BusinessAdsCount mBusinessAdsCount = new BusinessAdsCount();
        mBusinessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        mBusinessAdsCount.setUniversityId(mediasItems.get(pos).getUniversityId());
        mBusinessAdsCount.setAdvertiseId(mediasItems.get(pos).getAdvertiseId());

        // This call goes through the separate ads service returned by getAAService_Ads rather than
        // the main service used elsewhere in the adapter.
        Call<Integer> call = RetrofitInitialization.getAAService_Ads().businessAdsCount(mBusinessAdsCount);
        call.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                Log.e("View-Count drafttt", "Successfully");
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Holder for notification rows: views are looked up once in the constructor, and bind then
     * chooses which of them to show for the row's notification type.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {


        CircleImageView event_photo;
        AATextView user_name, event_title, birthday,totalActionCount,analytics;
        AATextView post_name, school, datetime, rockstar_view, cong_text, view_post, view_msg, see_complete;
        AATextView comment, location, time;
        AATextView view_profile, follow;
        LinearLayout school_panel, time_panel, location_panel;
        LinearLayout rockstar_linear, say_cong_linear, view_msg_linear, view_post_linear, birthday_linear, completing_linear,unreadNotificationLayout;
        ProgressBar progress;
        View bottom_view;

        ContentViewHolder(View itemView) {
            super(itemView);
            event_photo = itemView.findViewById(R.id.profilePhoto);
            user_name = itemView.findViewById(R.id.userName);
            post_name = itemView.findViewById(R.id.postName);
            totalActionCount = itemView.findViewById(R.id.totalActionCount);
            analytics = itemView.findViewById(R.id.analytics);
            event_title = itemView.findViewById(R.id.eventTitle);
            location_panel = itemView.findViewById(R.id.location_panel);
            time_panel = itemView.findViewById(R.id.time_panel);
            location = itemView.findViewById(R.id.location);
            time = itemView.findViewById(R.id.time);
            comment = itemView.findViewById(R.id.comment);
            view_post = itemView.findViewById(R.id.view_post);
            follow = itemView.findViewById(R.id.follow);
            view_profile = itemView.findViewById(R.id.view_profile);
            cong_text = itemView.findViewById(R.id.cong_text);
            view_msg = itemView.findViewById(R.id.view_message);
            rockstar_view = itemView.findViewById(R.id.rockstar_view);
            datetime = itemView.findViewById(R.id.datetime);
            birthday = itemView.findViewById(R.id.birthday);
            school = itemView.findViewById(R.id.school);
            see_complete = itemView.findViewById(R.id.see_complete);
            school_panel = itemView.findViewById(R.id.school_panel);
            rockstar_linear = itemView.findViewById(R.id.second_liner);
            say_cong_linear = itemView.findViewById(R.id.third_liner);
            view_msg_linear = itemView.findViewById(R.id.fourt_liner);
            view_post_linear = itemView.findViewById(R.id.five_linear);
            birthday_linear = itemView.findViewById(R.id.six_linear);
            completing_linear = itemView.findViewById(R.id.seven_linear);
            progress = itemView.findViewById(R.id.loadingProgressBar);
            bottom_view = itemView.findViewById(R.id.bottom_view);
            unreadNotificationLayout = itemView.findViewById(R.id.mainLayout);
        }

        // Fills the row according to the notification type of the item at the given position.
        void bind(NotificationsItem item, int position) {
            // Only the last position shows the progress bar, and only while isLoading is true;
            // every other row hides it and shows bottom_view. If the last list entry is an ad
            // slot, no notification row is last, so the bar does not appear.
            if (position == getItemCount() - 1 && isLoading()) {
                progress.setVisibility(View.VISIBLE);
                bottom_view.setVisibility(View.GONE);
            }
            else {
                progress.setVisibility(View.GONE);
                bottom_view.setVisibility(View.VISIBLE);
            }
            // Unread rows get a highlight drawable; read rows clear the background explicitly,
            // because a recycled holder may still carry the highlight from an unread row.
            if(itemsItemArrayList.get(position).isIsUnread())
            {
                unreadNotificationLayout.setBackgroundResource(R.drawable.background_unread_notification);
            }
            else {
                unreadNotificationLayout.setBackground(null);
            }

            // Each branch below sets visibility for the views its layout needs, and any view a
            // branch leaves untouched keeps the state from the row this holder showed before.
            // Branches are tested in order on getNotificationType(); a type with no branch keeps
            // the earlier content apart from the progress bar and background set above.
            if(itemsItemArrayList.get(position).getNotificationType() == 32) // post like notification
            {
                comment.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                user_name.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                analytics.setVisibility(View.VISIBLE);
                view_msg.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                follow.setVisibility(View.GONE);
                view_profile.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                // The server time arrives as date, separator, time and an optional fraction.
                // Splitting on "." drops the fraction; without a "." the whole string is kept.
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                // The character at index 10, just after "yyyy-MM-dd", becomes ',' so the text
                // matches the parse pattern whatever separator the server sent. The string must be
                // at least 11 characters long or setCharAt throws.
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                // Parsing and formatting both use the device zone, so this step only rewrites the
                // layout to "yyyy-MM-dd HH:mm:ss" without moving the clock; getDate then applies
                // the GMT-to-local shift and convertTimeToText produces the relative text.
                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);
                String fromFullName = "";

                // Splitting on ',' and joining with ',' gives the name back unchanged except that
                // trailing commas are dropped, because String.split discards trailing empty
                // strings: "A,B," becomes "A,B", and a name made only of commas becomes empty.
                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
                for(int i=0;i<name.length;i++) {
                    if (i == 0) {
                        fromFullName = name[i];
                    }
                    else
                    {
                        fromFullName = fromFullName+","+ name[i];
                    }
                }
                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                // Glide loads the sender's picture into the round image view; admin rows replace
                // it further down.
                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                // The count excludes the named sender: with getOtherActionCount() 3 the heading
                // reads "<name> and 3 other liked your post".
                if (itemsItemArrayList.get(position).getOtherActionCount() == 0) {
                    event_title.setVisibility(View.VISIBLE);
                    SpanColorText(position, event_title, fromFullName + " liked your post.");
                }
                else{
                    event_title.setVisibility(View.VISIBLE);
                    SpanColorText(position, event_title, fromFullName + " and " + itemsItemArrayList.get(position).getOtherActionCount() + " other liked your post");
                }

                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    post_name.setVisibility(View.VISIBLE);
                    SpanPostColorText(position, post_name, itemsItemArrayList.get(position).getPostTitle());
                }
                // totalActionCount shows "Total Likes :" followed by the count, such as "Total
                // Likes :7", and is hidden when the count is 0 or less.
                if(itemsItemArrayList.get(position).getTotalActionCount() > 0)
                {
                    totalActionCount.setVisibility(View.VISIBLE);
                    totalActionCount.setText("Total Likes :"+itemsItemArrayList.get(position).getTotalActionCount());
                }
                else {
                    totalActionCount.setVisibility(View.GONE);
                }
                // The handler sets isFromNotification before getPostDetails, which clears it again
                // for type 9 and in the non-owner profile path.
                analytics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConstant.isFromNotification = true;
                       getPostDetails(itemsItemArrayList.get(position).getPostSlugUrl(),position);

                    }
                });
                // Tapping the picture opens the sender's profile by the sender's user id read at
                // click time.
                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
               post_name.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {

                   }
               });
                // Admin rows swap in the admin name and a fixed admin picture and turn off clicks;
                // setClickable(false) has to come after setOnClickListener, because setting a
                // listener makes the view clickable again.
                if(itemsItemArrayList.get(position).isIsAdmin()){
                    user_name.setText(context.getString(R.string.admin_name));
                    String url= "https://cdn.campus-circle.example/content/images/final-images/admin-default.png";
                    Glide.with(context).load(url).into(event_photo);
                    user_name.setClickable(false);
                    event_photo.setClickable(false);
                }

            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 19) // event notification/////////////////////////
            {

                // Event suggestion rows show a fixed heading and the event title as a link, plus
                // location and a start-to-end time when the item has them.
                totalActionCount.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                user_name.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                follow.setVisibility(View.GONE);
                view_profile.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                event_title.setVisibility(View.VISIBLE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);

                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);


                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                // The other branches' event_title listeners compare the text against this exact
                // heading, trailing space included, so a listener left on a recycled holder does
                // nothing on this row.
                event_title.setText("An event which might interest you " );
                if(itemsItemArrayList.get(position).getEventTitle() != null && itemsItemArrayList.get(position).getEventTitle().length() > 0)
                {
                    post_name.setVisibility(View.VISIBLE);
                    // The title is collapsed to single spaces before SpanEventPostColorText
                    // collapses it again, so the span length matches the text exactly.
                    SpanEventPostColorText(position, post_name,itemsItemArrayList.get(position).getEventTitle().replaceAll("\\s+", " "));
                }

                // Location is shown only when non-empty; otherwise both the line and its panel are
                // hidden so no earlier row's location remains.
                if(itemsItemArrayList.get(position).getEventLocation() != null && itemsItemArrayList.get(position).getEventLocation().length() > 0)
                {
                    location_panel.setVisibility(View.VISIBLE);
                    location.setVisibility(View.VISIBLE);
                    location.setText(itemsItemArrayList.get(position).getEventLocation());
                }else
                {
                    location_panel.setVisibility(View.GONE);
                    location.setVisibility(View.GONE);
                }
                // Both start and end must be present for the time line to show; if either is null
                // the line and its panel are hidden.
                if(itemsItemArrayList.get(position).getEventStartDateTime() != null && itemsItemArrayList.get(position).getEventEndDateTime() != null)
                {
                    time_panel.setVisibility(View.VISIBLE);
                    time.setVisibility(View.VISIBLE);

                    // The start time gets the same index-10 replacement as the created time, but
                    // no fraction is split off; DateFormat.parse(String) reads from the start of
                    // the text and ignores anything after the seconds.
                    String startDateTime = itemsItemArrayList.get(position).getEventStartDateTime();
                    StringBuilder builder2 = new StringBuilder(startDateTime);
                    builder2.setCharAt(10, ',');
                    startDateTime = builder2.toString();
                    // This pattern uses "HH" (0–23 hour), like the created time, so start and
                    // end hours are read in 24-hour form.
                    SimpleDateFormat originalFormat2 = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                    Date originalDate2 = null;
                    try {
                        originalDate2 = originalFormat2.parse(startDateTime);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }// returns correct date with set hour/min/sec

                    // The "." in this output pattern is a separator for the split below: the first
                    // part is the "MMM dd, yyyy" day and the second the "hh:mm aaa" clock time,
                    // such as "10:30 AM". The split yields exactly these two parts only while
                    // neither part contains a ".".
                    DateFormat targetFormat2 = new SimpleDateFormat("MMM dd, yyyy.hh:mm aaa");
                    String date2 = targetFormat2.format(originalDate2);
                    System.out.println(date2);
                    String date3 = "";
                    String date4 = "";
                    String date5 = "";
                    String date6 = "";
                    // date3 and date4 hold the start's day and clock parts; date5 and date6 below
                    // hold the end's.
                    String[] as1 = date2.split("\\.");
                    date3 = as1[0];
                    date4 = as1[1];
                    String stringDateTime1 = itemsItemArrayList.get(position).getEventEndDateTime();
                    StringBuilder builder1 = new StringBuilder(stringDateTime1);
                    builder1.setCharAt(10, ',');
                    stringDateTime1 = builder1.toString();

                    SimpleDateFormat originalFormat1 = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                    Date originalDate1 = null;
                    try {
                        originalDate1 = originalFormat1.parse(stringDateTime1);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }// returns correct date with set hour/min/sec

                    DateFormat targetFormat1 = new SimpleDateFormat("MMM dd, yyyy.hh:mm aaa");
                    String date1 = targetFormat1.format(originalDate1);
                    System.out.println(date1);

                    String[] as21 = date1.split("\\.");
                    date5 = as21[0];
                    date6 = as21[1];
                    // Same day, compared ignoring case: "<day>, 10:30 AM to 12:00 PM". Different
                    // days: "<start day> 10:30 AM - <end day> 12:00 PM".
                    if (date3.equalsIgnoreCase(date5)) {
                        time.setText(date3 + ", " + date4 + " to " + date6);

                    } else {
                        time.setText(date3 + " " + date4 + " - " + date5 + " " + date6);

                    }

                }else
                {
                    time_panel.setVisibility(View.GONE);
                    time.setVisibility(View.GONE);
                }
                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                // Admin rows use the fixed admin picture and turn off the picture click after its
                // listener was set.
                if(itemsItemArrayList.get(position).isIsAdmin()){

                    String url= "https://cdn.campus-circle.example/content/images/final-images/admin-default.png";
                    Glide.with(context).load(url).into(event_photo);
                    event_photo.setClickable(false);
                }

            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 21) // event cancelled notification
            {

                // Cancelled-event rows reuse post_name: SpanEventPostColorText writes the linked
                // event title and a black " has been cancelled" suffix is appended after it.
                totalActionCount.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                user_name.setVisibility(View.GONE);
                event_title.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                follow.setVisibility(View.GONE);
                view_profile.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                post_name.setVisibility(View.VISIBLE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);



                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                Spannable events = new SpannableString(" has been cancelled");
                events.setSpan(new ForegroundColorSpan(Color.BLACK), 0, events.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpanEventPostColorText(position, post_name,itemsItemArrayList.get(position).getEventTitle());
                // TextView.append turns the text into an editable copy that keeps its spans;
                // because the title's spans were set INCLUSIVE_INCLUSIVE, text inserted at their
                // end is taken into them, so the suffix also falls inside the clickable range.
                post_name.append(events);
                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                // Admin rows get the fixed admin picture and no picture click; the name line is
                // already hidden in this branch.
                if(itemsItemArrayList.get(position).isIsAdmin()){

                    String url= "https://cdn.campus-circle.example/content/images/final-images/admin-default.png";
                    Glide.with(context).load(url).into(event_photo);
                    user_name.setClickable(false);
                    event_photo.setClickable(false);
                }

            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 10) // post comment notification
            {

                // Comment rows show the commenter's text in comment, the heading "<name> commented
                // on " and the linked post title in post_name; unlike type 9 there is no analytics
                // button.
                analytics.setVisibility(View.GONE);
                comment.setVisibility(View.VISIBLE);
                user_name.setVisibility(View.GONE);
                event_title.setVisibility(View.VISIBLE);
                view_msg.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);


                String fromFullName = "";

                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
                for(int i=0;i<name.length;i++) {
                    if (i == 0) {
                        fromFullName = name[i];
                    }
                    else

                    {
                        fromFullName =fromFullName+","+ name[i];
                    }
                }

                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0)
                {
                    // The heading ends with "commented on " because the post title shown in
                    // post_name completes the sentence.
                    SpanColorText(position, event_title, fromFullName + " commented on ");
                }
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {

                    SpanPostColorText(position, post_name, itemsItemArrayList.get(position).getPostTitle());
                }
                // The text reads, for example, "Total Comments :4" when the count is above 0.
                if(itemsItemArrayList.get(position).getTotalActionCount() > 0)
                {

                    totalActionCount.setText("Total Comments :"+itemsItemArrayList.get(position).getTotalActionCount());
                }
                // The comment text is replaced only when the item carries a non-empty comment.
                if(itemsItemArrayList.get(position).getFromUserPostComment() != null && itemsItemArrayList.get(position).getFromUserPostComment().length() > 0)
                {
                    comment.setText(itemsItemArrayList.get(position).getFromUserPostComment());
                }


                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                // Admins get a fixed capitalized heading set with plain setText, which drops the
                // spans, so the heading no longer opens a profile; heading and picture are made
                // non-clickable as well.
                if(itemsItemArrayList.get(position).isIsAdmin()){

                    String str = AppConstant.capitalize(context.getString(R.string.admin_name));
                    String cmntd_text = " commented on your post.";
                    event_title.setText(AppConstant.capitalize(str + cmntd_text));
                    String url= "https://cdn.campus-circle.example/content/images/final-images/admin-default.png";
                    Glide.with(context).load(url).into(event_photo);
                    event_title.setClickable(false);
                    event_photo.setClickable(false);
                }
            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 9) // post comment notification
            {
                // Same layout as type 10 plus the analytics button, which goes through
                // getPostDetails; the heading also says how many others commented.
                user_name.setVisibility(View.GONE);
                event_title.setVisibility(View.VISIBLE);
                comment.setVisibility(View.VISIBLE);
                analytics.setVisibility(View.VISIBLE);
                location.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);

                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                String fromFullName = "";

                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
                for(int i=0;i<name.length;i++)
            {
                if (i == 0) {
                    fromFullName = name[i];
                }
                else
                {
                    fromFullName = fromFullName+","+ name[i];
                }
            }
                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                if(itemsItemArrayList.get(position).getOtherActionCount() == 0)
                {
                    SpanColorText(position, event_title, fromFullName + " commented on your post.");
                }
                else
                {
                    // With getOtherActionCount() 2 the heading reads "<name> and 2 others
                    // commented on your post."
                    SpanColorText(position, event_title, fromFullName + " and " + itemsItemArrayList.get(position).getOtherActionCount() + " others commented on your post.");
                }

                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {

                    SpanPostColorText(position, post_name, itemsItemArrayList.get(position).getPostTitle());
                }
                if(itemsItemArrayList.get(position).getTotalActionCount() > 0)
                {
                    totalActionCount.setText("Total Comments :"+itemsItemArrayList.get(position).getTotalActionCount());
                }
                if(itemsItemArrayList.get(position).getFromUserPostComment() != null && itemsItemArrayList.get(position).getFromUserPostComment().length() > 0)
                {

                    comment.setText(itemsItemArrayList.get(position).getFromUserPostComment());
                }

                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                // For this type getPostDetails' owner path clears isFromNotification again after
                // this handler sets it.
                analytics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConstant.isFromNotification = true;
                        getPostDetails(itemsItemArrayList.get(position).getPostSlugUrl(),position);

                    }
                });
                if(itemsItemArrayList.get(position).isIsAdmin()){

                    String str = AppConstant.capitalize(context.getString(R.string.admin_name));
                    String cmntd_text = " commented on your post.";
                    event_title.setText(AppConstant.capitalize(str + cmntd_text));
                    String url= "https://cdn.campus-circle.example/content/images/final-images/admin-default.png";
                    Glide.with(context).load(url).into(event_photo);
                    event_title.setClickable(false);
                    event_photo.setClickable(false);
                }


            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 31) // post taged notification
            {
                // Tag rows show "<name> has tagged you in post." with the linked post title and a
                // View Post button that opens the post detail screen.
                user_name.setVisibility(View.GONE);
                event_title.setVisibility(View.VISIBLE);
                comment.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                view_post.setVisibility(View.VISIBLE);
                totalActionCount.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);


                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                String fromFullName = "";

                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
                for(int i=0;i<name.length;i++) {
                    if (i == 0) {
                        fromFullName = name[i];
                    }
                    else
                    {
                        fromFullName =fromFullName+","+ name[i];
                    }
                }

                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);

                if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0)
                {

                    // The name heading is written only when the raw name is non-empty; the span
                    // still measures the raw name, which matches the comma-trimmed text for names
                    // without trailing commas.
                    SpanColorText(position, event_title, fromFullName + " has tagged you in post.");

                }
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {

                    SpanPostColorText(position, post_name, itemsItemArrayList.get(position).getPostTitle());
                }

                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                // The owner and admin flags are set from this row just before the detail screen
                // starts, as SpanPostColorText does for the title link.
                view_post.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AppConstant.isPostOwnerValue = itemsItemArrayList.get(position).getFromUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                        AppConstant.isAdminPost = itemsItemArrayList.get(position).isIsAdmin();
                        context.startActivity(new Intent(context, PostDetailPage.class).putExtra("slug_url", itemsItemArrayList.get(position).getPostSlugUrl()));
                    }
                });
            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 4) // new influencer notification
            {
                // Influencer rows show an HTML heading with the highlighted name, the influencer's
                // description in totalActionCount, and Follow and View Profile buttons.
                user_name.setVisibility(View.GONE);
                event_title.setVisibility(View.VISIBLE);
                comment.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                post_name.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                follow.setVisibility(View.VISIBLE);
                view_profile.setVisibility(View.VISIBLE);
                rockstar_linear.setVisibility(View.VISIBLE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);

                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                String fromFullName = "";

                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
               for(int i=0;i<name.length;i++)
                {
                    if(i == 0)
                    {
                        fromFullName = name[i];
                    }
                    else
                    {
                        fromFullName = fromFullName + "," + name[i];
                    }
                }

                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                // escapeHtml stops characters such as '<' and '&' in the name from being read as
                // markup by Html.fromHtml: "A&B" becomes "A&amp;B" and displays as "A&B".
                String fullname = "<b> <font color=\"#3573d6\">" + escapeHtml(fromFullName) + "</font> </b> ";
                if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0)
                {
                    event_title.setText(Html.fromHtml("We are proud to announce that " +fullname+" has joined Campus Circle as an Influencer "));
                }
                if(itemsItemArrayList.get(position).getAboutRockstar() != null && itemsItemArrayList.get(position).getAboutRockstar().length() > 0)
                {
                    totalActionCount.setVisibility(View.VISIBLE);
                    totalActionCount.setText(itemsItemArrayList.get(position).getAboutRockstar());
                }
                else
                {
                    totalActionCount.setVisibility(View.GONE);
                }
                // Set after the earlier VISIBLE, so an influencer already acted on shows only View
                // Profile; isIsActionPerformed() is read on every bind.
                if(itemsItemArrayList.get(position).isIsActionPerformed())
                {
                    follow.setVisibility(View.GONE);
                }
                else {
                    follow.setVisibility(View.VISIBLE);
                }


                // The text check skips the profile launch when the row shows the event-suggestion
                // heading; that heading is set by the type-19 branch, which does not replace this
                // listener on a recycled holder.
                event_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!event_title.getText().toString().equalsIgnoreCase("An event which might interest you ")) {
                            Intent intent = new Intent(context, ProfileActivity.class);
                            intent.putExtra("user_id", itemsItemArrayList.get(position).getFromUserId());
                            context.startActivity(intent);
                        }
                    }
                });
                view_profile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                // Follow hides the button at once and starts the request; notifyDataSetChanged
                // rebinds every row immediately, and the request's callback rebinds them again on
                // success.
                follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FollowInfluencer(position,progress);
                        follow.setVisibility(View.GONE);
                        notifyDataSetChanged();
                    }
                });
                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 5) // user new job
            {
                // New-job rows show a congratulate heading built from name, job title and company,
                // and a Congratulate button that opens the chat with a prefilled message.
                user_name.setVisibility(View.GONE);
                event_title.setVisibility(View.VISIBLE);
                comment.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                post_name.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.VISIBLE);
                cong_text.setVisibility(View.VISIBLE);
                totalActionCount.setVisibility(View.GONE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);


                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);

                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);

                // Each value is capitalized and then HTML-escaped before it goes into the markup,
                // so a name, title or company cannot add tags to the heading.
                String fullname = " <b> <font color='#3573D6'>" + escapeHtml(AppConstant.capitalize(itemsItemArrayList.get(position).getFromFullName())) + "</font> </b>";
                if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0)
                {
                    event_title.setText(Html.fromHtml("Congratulate "+ fullname +" for starting a new position as " + escapeHtml(AppConstant.capitalize(itemsItemArrayList.get(position).getJobDesignation())) + " at "+escapeHtml(AppConstant.capitalize(itemsItemArrayList.get(position).getCompanyName()))));
                }

                event_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!event_title.getText().toString().equalsIgnoreCase("An event which might interest you ")) {
                            Intent intent = new Intent(context, ProfileActivity.class);
                            intent.putExtra("user_id", itemsItemArrayList.get(position).getFromUserId());
                            context.startActivity(intent);
                        }
                    }
                });
                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                // The plain-text prefill is built at bind time and captured by the listener;
                // getSpecificConversation keeps it because type 5 is one of its prefill types.
                String DefaultMessage = "Congratulate for starting a new position as "+ AppConstant.capitalize(itemsItemArrayList.get(position).getJobDesignation()) + " at "+ AppConstant.capitalize(itemsItemArrayList.get(position).getCompanyName());
                cong_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSpecificConversation(itemsItemArrayList.get(position).getFromUserId(),itemsItemArrayList.get(position).getNotificationType(),DefaultMessage);
                    }
                });
            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 29) // interest in post notification
            {
                // Interest rows show "<name> is interested in your post", the linked post title
                // and a View Message button that opens the chat with no prefilled message; types
                // 30, 28 and 27 below render the same way.
                user_name.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                cong_text.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                view_msg.setVisibility(View.VISIBLE);
                view_msg_linear.setVisibility(View.VISIBLE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);

                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);

                String fromFullName = "";

                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
                for(int i=0;i<name.length;i++)
                {
                    if(i == 0)
                    {
                        fromFullName = name[i];
                    }
                    else
                    {
                        fromFullName = fromFullName + "," + name[i];
                    }
                }
                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);

                // Without a sender name the heading is hidden explicitly, so a recycled holder
                // shows no earlier row's heading.
                if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0)
                {
                    event_title.setVisibility(View.VISIBLE);
                    SpanColorText(position, event_title, fromFullName + " is interested in your post");
                }
                else {
                    event_title.setVisibility(View.GONE);
                }
                // The post title line is likewise shown only for a non-empty title and hidden
                // otherwise.
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    post_name.setVisibility(View.VISIBLE);
                    SpanPostColorText(position, post_name,itemsItemArrayList.get(position).getPostTitle());
                }
                else {
                    post_name.setVisibility(View.GONE);
                }

                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                // An empty message makes getSpecificConversation clear the prefill flag, since
                // this type is not one of its prefill types.
                view_msg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSpecificConversation(itemsItemArrayList.get(position).getFromUserId(),itemsItemArrayList.get(position).getNotificationType(),"");
                    }
                });
            } else if(itemsItemArrayList.get(position).getNotificationType() == 30) // interest in post notification
            {
                // Rendered like type 29; the type passed to getSpecificConversation is this row's
                // own, read at click time.
                user_name.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                cong_text.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                view_msg.setVisibility(View.VISIBLE);
                view_msg_linear.setVisibility(View.VISIBLE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);

                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);

                String fromFullName = "";

                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
                for(int i=0;i<name.length;i++)
                {
                    if(i == 0)
                    {
                        fromFullName = name[i];
                    }
                    else
                    {
                        fromFullName = fromFullName + "," + name[i];
                    }
                }
                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);

                if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0)
                {
                    event_title.setVisibility(View.VISIBLE);
                    SpanColorText(position, event_title, fromFullName + " is interested in your post");
                }
                else {
                    event_title.setVisibility(View.GONE);
                }
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    post_name.setVisibility(View.VISIBLE);
                    SpanPostColorText(position,post_name,itemsItemArrayList.get(position).getPostTitle());
                }
                else {
                    post_name.setVisibility(View.GONE);
                }
                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                view_msg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSpecificConversation(itemsItemArrayList.get(position).getFromUserId(),itemsItemArrayList.get(position).getNotificationType(),"");

                    }
                });
            }

            else if(itemsItemArrayList.get(position).getNotificationType() == 28) // interest in post notification
            {
                // Rendered like type 29, with both heading and title lines shown or hidden
                // explicitly on every bind.
                user_name.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                cong_text.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                view_msg.setVisibility(View.VISIBLE);
                view_msg_linear.setVisibility(View.VISIBLE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);

                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);

                String fromFullName = "";

                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
                for(int i=0;i<name.length;i++)
                {
                    if(i == 0)
                    {
                        fromFullName = name[i];
                    }
                    else
                    {
                        fromFullName = fromFullName + "," + name[i];
                    }
                }
                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);

                if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0)
                {
                    event_title.setVisibility(View.VISIBLE);
                    SpanColorText(position, event_title, fromFullName + " is interested in your post");
                }
                else {
                    event_title.setVisibility(View.GONE);
                }
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    post_name.setVisibility(View.VISIBLE);
                    SpanPostColorText(position,post_name,itemsItemArrayList.get(position).getPostTitle());
                }
                else {
                    post_name.setVisibility(View.GONE);
                }
                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                // View Message looks up the conversation with this row's sender, read again from
                // the list when the button is tapped.
                view_msg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSpecificConversation(itemsItemArrayList.get(position).getFromUserId(),itemsItemArrayList.get(position).getNotificationType(),"");
                    }
                });
            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 27) // interest in post notification
            {

                // Rendered like type 29; every view this branch sets is listed explicitly, so the
                // layout does not depend on the previous row.
                user_name.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                cong_text.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                view_msg.setVisibility(View.VISIBLE);
                view_msg_linear.setVisibility(View.VISIBLE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);

                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);

                String fromFullName = "";

                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
                for(int i=0;i<name.length;i++)
                {
                    if(i == 0)
                    {
                        fromFullName = name[i];
                    }
                    else
                    {
                        fromFullName = fromFullName + "," + name[i];
                    }
                }
                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);

                if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0)
                {
                    event_title.setVisibility(View.VISIBLE);
                    SpanColorText(position, event_title, fromFullName + " is interested in your post");
                }
                else {
                    event_title.setVisibility(View.GONE);
                }
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    post_name.setVisibility(View.VISIBLE);
                    SpanPostColorText(position,post_name,itemsItemArrayList.get(position).getPostTitle());
                }
                else {
                    post_name.setVisibility(View.GONE);
                }
                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                // The message button passes an empty message, so the chat opens without a prefill.
                view_msg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSpecificConversation(itemsItemArrayList.get(position).getFromUserId(),itemsItemArrayList.get(position).getNotificationType(),"");
                    }
                });
            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 26) // job application notification
            {
                // Job-application rows use the interest layout with the heading "<name> has
                // applied to your Job opening " followed by the linked post title.
                user_name.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                cong_text.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                view_msg.setVisibility(View.VISIBLE);
                view_msg_linear.setVisibility(View.VISIBLE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);

                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);

                String fromFullName = "";

                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
                for(int i=0;i<name.length;i++)
                {
                    if(i == 0)
                    {
                        fromFullName = name[i];
                    }
                    else
                    {
                        fromFullName = fromFullName + "," + name[i];
                    }
                }
                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);

                if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0)
                {
                    event_title.setVisibility(View.VISIBLE);
                    SpanColorText(position, event_title, fromFullName + " has applied to your Job opening ");
                }
                else {
                    event_title.setVisibility(View.GONE);
                }
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    post_name.setVisibility(View.VISIBLE);
                    SpanPostColorText(position,post_name,itemsItemArrayList.get(position).getPostTitle());
                }
                else {
                    post_name.setVisibility(View.GONE);
                }
                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                // Messaging the applicant goes through getSpecificConversation with no prefilled
                // text.
                view_msg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSpecificConversation(itemsItemArrayList.get(position).getFromUserId(),itemsItemArrayList.get(position).getNotificationType(),"");
                    }
                });
            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 25) // job opening suggestion notification
            {
                // Job-suggestion rows use the interest layout with the heading "<name> might have
                // Job opening suited to your post".
                user_name.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                cong_text.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                view_msg.setVisibility(View.VISIBLE);
                view_msg_linear.setVisibility(View.VISIBLE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);

                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);

                String fromFullName = "";

                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
                for(int i=0;i<name.length;i++)
                {
                    if(i == 0)
                    {
                        fromFullName = name[i];
                    }
                    else
                    {
                        fromFullName = fromFullName + "," + name[i];
                    }
                }
                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);

                if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0)
                {
                    event_title.setVisibility(View.VISIBLE);
                    // The span covers the sender's name at the start of this heading, which opens
                    // the sender's profile when tapped.
                    SpanColorText(position, event_title, fromFullName + " might have Job opening suited to your post");
                }
                else {

                    event_title.setVisibility(View.GONE);
                }
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    post_name.setVisibility(View.VISIBLE);
                    SpanPostColorText(position,post_name,itemsItemArrayList.get(position).getPostTitle());
                }
                else {
                    post_name.setVisibility(View.GONE);
                }
                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                view_msg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSpecificConversation(itemsItemArrayList.get(position).getFromUserId(),itemsItemArrayList.get(position).getNotificationType(),"");
                    }
                });
            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 23) // expressed interest notification
            {
                // Expressed-interest rows show "<name> has expressed interest to your post " with
                // the linked title and a View Message button.
                user_name.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                cong_text.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                view_msg.setVisibility(View.VISIBLE);
                view_msg_linear.setVisibility(View.VISIBLE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);

                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);

                String fromFullName = "";

                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
                for(int i=0;i<name.length;i++)
                {
                    if(i == 0)
                    {
                        fromFullName = name[i];
                    }
                    else
                    {
                        fromFullName = fromFullName + "," + name[i];
                    }
                }
                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);

                if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0)
                {
                    event_title.setVisibility(View.VISIBLE);
                    SpanColorText(position, event_title, fromFullName + " has expressed interest to your post ");
                }
                else {
                    event_title.setVisibility(View.GONE);
                }
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    post_name.setVisibility(View.VISIBLE);
                    SpanPostColorText(position,post_name,itemsItemArrayList.get(position).getPostTitle());
                }
                else {
                    post_name.setVisibility(View.GONE);
                }
                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                view_msg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSpecificConversation(itemsItemArrayList.get(position).getFromUserId(),itemsItemArrayList.get(position).getNotificationType(),"");
                    }
                });
            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 24) // expressed interest notification
            {
                // Type 24 renders exactly like type 23, down to the heading text and the message
                // button.
                user_name.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                cong_text.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                view_msg.setVisibility(View.VISIBLE);
                view_msg_linear.setVisibility(View.VISIBLE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);

                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);

                String fromFullName = "";

                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
                for(int i=0;i<name.length;i++)
                {
                    if(i == 0)
                    {
                        fromFullName = name[i];
                    }
                    else
                    {
                        fromFullName = fromFullName + "," + name[i];
                    }
                }
                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);

                if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0)
                {
                    event_title.setVisibility(View.VISIBLE);
                    SpanColorText(position, event_title, fromFullName + " has expressed interest to your post ");
                }
                else {
                    event_title.setVisibility(View.GONE);
                }
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    post_name.setVisibility(View.VISIBLE);
                    SpanPostColorText(position,post_name,itemsItemArrayList.get(position).getPostTitle());
                }
                else {
                    post_name.setVisibility(View.GONE);
                }
                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                view_msg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSpecificConversation(itemsItemArrayList.get(position).getFromUserId(),itemsItemArrayList.get(position).getNotificationType(),"");

                    }
                });
            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 37) // new post notification
            {
                // New-post rows show the poster's name, the linked post title and rockstar_view as
                // an open-post button.
                user_name.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                cong_text.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.VISIBLE);
                // rockstar_view is shown here as the button that opens the post; its listener is
                // set further down in this branch.
                rockstar_view.setVisibility(View.VISIBLE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];


                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);

                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);

                String fromFullName = "";

                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
                for(int i=0;i<name.length;i++)
                {
                    if(i == 0)
                    {
                        fromFullName = name[i];
                    }
                    else
                    {
                        fromFullName = fromFullName + "," + name[i];
                    }
                }
                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);

                if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0)
                {
                    event_title.setVisibility(View.VISIBLE);
                    SpanColorText(position, event_title, fromFullName + " posted on Campus Circle");
                }
                else {
                    event_title.setVisibility(View.GONE);
                }
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    post_name.setVisibility(View.VISIBLE);
                    SpanPostColorText(position, post_name, itemsItemArrayList.get(position).getPostTitle());
                }
                else {
                    post_name.setVisibility(View.GONE);
                }

                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                // The button writes the owner and admin flags the same way SpanPostColorText does
                // before opening the post by its slug.
                rockstar_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AppConstant.isPostOwnerValue = itemsItemArrayList.get(position).getFromUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                        AppConstant.isAdminPost = itemsItemArrayList.get(position).isIsAdmin();
                        context.startActivity(new Intent(context, PostDetailPage.class).putExtra("slug_url", itemsItemArrayList.get(position).getPostSlugUrl()));

                    }
                });

            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 3) // birthday notification
            {
                // Birthday rows show "Wish <name> a very happy Birthday" and a birthday button
                // that opens the chat with that person.
                user_name.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                post_name.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                cong_text.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.VISIBLE);
                birthday_linear.setVisibility(View.VISIBLE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];


                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);

                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);

                String fromFullName = "";

                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
                for(int i=0;i<name.length;i++)
                {
                    if(i == 0)
                    {
                        fromFullName = name[i];
                    }
                    else
                    {
                        fromFullName = fromFullName + "," + name[i];
                    }
                }
                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);

                if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0)
                {
                    event_title.setVisibility(View.VISIBLE);
                    // The name is set bold in #202020 here, while the other HTML headings colour
                    // names #3573d6.
                    String fullname = "<b> <font color=\"#202020\">" + escapeHtml(fromFullName) + "</font> </b> ";
                    if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0)
                    {
                        event_title.setText(Html.fromHtml("Wish " +fullname+" a very happy Birthday"));
                    }
                }
                else {
                    event_title.setVisibility(View.GONE);
                }

                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                birthday.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isFromBirthDay is set before the conversation request starts, so it is
                        // already set when the response launches the chat screen.
                        AppConstant.isFromBirthDay = true;
                        getSpecificConversation(itemsItemArrayList.get(position).getFromUserId(),itemsItemArrayList.get(position).getNotificationType(),"");

                    }
                });

            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 8) // work anniversary notification
            {

                // Work-anniversary rows have two layouts: a grouped one with a link to the full
                // list when the item has child items, and a single one with school, years at the
                // company and a congratulate button.
                user_name.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                time.setVisibility(View.GONE);

                post_name.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                cong_text.setVisibility(View.VISIBLE);
                say_cong_linear.setVisibility(View.VISIBLE);
                completing_linear.setVisibility(View.GONE);

                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];


                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);

                String fromFullName = "";

                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
                for(int i=0;i<name.length;i++)
                {
                    if(i == 0)
                    {
                        fromFullName = name[i];
                    }
                    else
                    {
                        fromFullName = fromFullName + "," + name[i];
                    }
                }
                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                // Grouped when getChildItemCount() is above 0 and the child list is non-null and
                // non-empty; the null check comes before size() so a missing list takes the single
                // layout.
                if (itemsItemArrayList.get(position).getChildItemCount() > 0 && itemsItemArrayList.get(position).getChildItems() != null && itemsItemArrayList.get(position).getChildItems().size() > 0 ) {
                    completing_linear.setVisibility(View.VISIBLE);
                    see_complete.setVisibility(View.VISIBLE);
                    say_cong_linear.setVisibility(View.GONE);
                    // A missing or empty picture URL falls back to a default profile image.
                    if(itemsItemArrayList.get(position).getFromProfileImageUrl() != null && itemsItemArrayList.get(position).getFromProfileImageUrl().length() > 0)
                    {
                        Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                    }else {
                        Glide.with(context).load("https://cdn.campus-circle.example/app/images/default_profile.jpg").into(event_photo);
                    }

                    if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0) {
                        event_title.setVisibility(View.VISIBLE);
                        String fullname = "<b> <font color=\"#3573d6\">" + escapeHtml(fromFullName) + "</font> </b> ";

                        if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0) {
                            // With getChildItemCount() 4 the heading reads "<name> and 4 others
                            // are celebrating work anniversaries".
                            event_title.setText(Html.fromHtml(fullname + " and " + itemsItemArrayList.get(position).getChildItemCount() + " others are celebrating work anniversaries"));
                        }
                    }
                    else {
                        event_title.setVisibility(View.GONE);
                    }
                    event_title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!event_title.getText().toString().equalsIgnoreCase("An event which might interest you ")) {
                                Intent intent = new Intent(context, ProfileActivity.class);
                                intent.putExtra("user_id", itemsItemArrayList.get(position).getFromUserId());
                                context.startActivity(intent);
                            }
                        }
                    });
                    school_panel.setVisibility(View.GONE);
                    school.setVisibility(View.GONE);
                    event_photo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ProfileActivity.class);
                            intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                            context.startActivity(intent);
                        }
                    });
                    // The list link text comes from a string resource rather than being built from
                    // the item.
                    see_complete.setText(context.getResources().getString(R.string.know_who_else_work_anniv));

                    see_complete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            AppConstant.workAniversy = true;
                            // The sender is inserted at the front of the child list only when the
                            // first child is someone else, so repeat clicks do not insert it
                            // twice; the grouped condition ensures the list has an entry for
                            // get(0) at bind time. This changes the item inside the adapter's
                            // list.
                            if(!itemsItemArrayList.get(position).getChildItems().get(0).getFromUserId().equalsIgnoreCase(itemsItemArrayList.get(position).getFromUserId()))
                            {
                                // The inserted entry copies name, picture, school, company, id and
                                // anniversary years from the parent item, so the sender appears in
                                // the child list with the same details as the parent row.
                                ChildItem childItem = new ChildItem();
                                childItem.setFromFullName(itemsItemArrayList.get(position).getFromFullName());
                                childItem.setFromProfileImageUrl(itemsItemArrayList.get(position).getFromProfileImageUrl());
                                childItem.setSchool(itemsItemArrayList.get(position).getSchool());
                                childItem.setCompanyName(itemsItemArrayList.get(position).getCompanyName());
                                childItem.setFromUserId(itemsItemArrayList.get(position).getFromUserId());
                                childItem.setNoOfWorkAnniversaryYear(itemsItemArrayList.get(position).getNoOfWorkAnniversaryYear());
                                itemsItemArrayList.get(position).getChildItems().add(0, childItem);
                            }
                            // The whole item, child list included, is passed as the "child_count"
                            // extra.
                            Intent intent = new Intent(context, NotificationChildActivity.class);
                            intent.putExtra("child_count", itemsItemArrayList.get(position));
                            context.startActivity(intent);
                        }
                    });
                } else {

                    if(itemsItemArrayList.get(position).getFromProfileImageUrl() != null && itemsItemArrayList.get(position).getFromProfileImageUrl().length() > 0)
                    {
                        Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                    }else {
                        Glide.with(context).load("https://cdn.campus-circle.example/app/images/default_profile.jpg").into(event_photo);
                    }

                    if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0) {
                        event_title.setVisibility(View.VISIBLE);

                        String fullname = "<b> <font color=\"#3573d6\">" + escapeHtml(fromFullName) + "</font> </b> ";

                        if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0) {
                            // Single layout: "Congratulate <name> on completing 5 years at
                            // <Company>", with the year count inserted as a number and the company
                            // capitalized and escaped.
                            event_title.setText(Html.fromHtml("Congratulate " + fullname + " on completing " + itemsItemArrayList.get(position).getNoOfWorkAnniversaryYear() + " years at " + escapeHtml(AppConstant.capitalize(itemsItemArrayList.get(position).getCompanyName()))));
                        }
                    }
                    else {
                        event_title.setVisibility(View.GONE);
                    }
                    event_title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!event_title.getText().toString().equalsIgnoreCase("An event which might interest you ")) {
                                Intent intent = new Intent(context, ProfileActivity.class);
                                intent.putExtra("user_id", itemsItemArrayList.get(position).getFromUserId());
                                context.startActivity(intent);
                            }
                        }
                    });
                    // The school line appears only for a non-empty school; otherwise line and
                    // panel are hidden so a recycled row does not show another person's school.
                    if(itemsItemArrayList.get(position).getSchool() != null && itemsItemArrayList.get(position).getSchool().length() > 0)
                    {
                        school_panel.setVisibility(View.VISIBLE);
                        school.setVisibility(View.VISIBLE);
                        school.setText(itemsItemArrayList.get(position).getSchool());
                    }
                    else {
                        school_panel.setVisibility(View.GONE);
                        school.setVisibility(View.GONE);
                    }
                    event_photo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ProfileActivity.class);
                            intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                            context.startActivity(intent);
                        }
                    });
                    // The prefill repeats the years and company in plain text, without HTML, since
                    // it goes into a chat message rather than a heading.
                    String DefaultMessage = "Congratulate on completing " +itemsItemArrayList.get(position).getNoOfWorkAnniversaryYear()+" years at " +AppConstant.capitalize(itemsItemArrayList.get(position).getCompanyName());
                    cong_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // These statics are written on click, before the request starts, and
                            // describe this row's anniversary.
                            AppConstant.isFromWork = true;
                            AppConstant.graduationyear = itemsItemArrayList.get(position).getNoOfWorkAnniversaryYear();
                            AppConstant.companyName = itemsItemArrayList.get(position).getCompanyName();
                            getSpecificConversation(itemsItemArrayList.get(position).getFromUserId(),itemsItemArrayList.get(position).getNotificationType(),DefaultMessage);

                        }
                    });
                }

            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 7) // graduation anniversary notification
            {
                // Graduation-anniversary rows are grouped when both the child count and the child
                // list size exceed 1; otherwise a single layout shows a generic heading, the
                // person's name in post_name and the school.
                user_name.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                follow.setVisibility(View.GONE);
                view_profile.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);

                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];


                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);

                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);

                String fromFullName = "";

                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
                for(int i=0;i<name.length;i++)
                {
                    if(i == 0)
                    {
                        fromFullName = name[i];
                    }
                    else
                    {
                        fromFullName = fromFullName + "," + name[i];
                    }
                }
                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                // The list size is read whenever the count exceeds 1, so getChildItems() must be
                // non-null for such items.
                if (itemsItemArrayList.get(position).getChildItemCount() > 1 && itemsItemArrayList.get(position).getChildItems().size() > 1 ) {
                    post_name.setVisibility(View.GONE);
                    completing_linear.setVisibility(View.VISIBLE);
                    see_complete.setVisibility(View.VISIBLE);
                    school_panel.setVisibility(View.GONE);
                    say_cong_linear.setVisibility(View.GONE);
                    if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0) {
                        event_title.setVisibility(View.VISIBLE);
                        String fullname = "<b> <font color=\"#3573d6\">" + escapeHtml(fromFullName) + "</font> </b> ";

                        // With getChildItemCount() 6 and getNoOfGraduationYear() 10 the heading
                        // reads "Congratulate <name> and 6 alumni are completing 10 years of
                        // graduation".
                        event_title.setText(Html.fromHtml("Congratulate " + fullname + " and " + itemsItemArrayList.get(position).getChildItemCount() + " alumni are completing " + itemsItemArrayList.get(position).getNoOfGraduationYear() + " years of graduation"));


                    }
                    else {
                        event_title.setVisibility(View.GONE);
                    }
                    if(itemsItemArrayList.get(position).getNoOfGraduationYear() > 0)
                    {
                        totalActionCount.setVisibility(View.GONE);
                        totalActionCount.setText("Congratulate others who also completed "+ itemsItemArrayList.get(position).getNoOfGraduationYear() +" years of graduation");
                    }
                } else {
                    // The single layout swaps the list link for the congratulate row, and the
                    // heading carries only the year count, with the name moved to post_name.
                    say_cong_linear.setVisibility(View.VISIBLE);
                    completing_linear.setVisibility(View.GONE);
                    see_complete.setVisibility(View.GONE);
                    if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0) {
                        event_title.setVisibility(View.VISIBLE);
                        event_title.setText("Congratulate alumni on completing " + itemsItemArrayList.get(position).getNoOfGraduationYear() + " years of graduation");

                    }
                    else {
                        event_title.setVisibility(View.GONE);
                    }
                    // post_name holds the plain name here, without spans; its click listener, set
                    // below for both layouts, opens the profile.
                    if(itemsItemArrayList.get(position).getFromFullName() != null && itemsItemArrayList.get(position).getFromFullName().length() > 0) {
                        post_name.setVisibility(View.VISIBLE);
                        post_name.setText(fromFullName);
                    }
                    else {
                        post_name.setVisibility(View.GONE);
                    }
                    if(itemsItemArrayList.get(position).getSchool() != null && itemsItemArrayList.get(position).getSchool().length() > 0)
                    {
                        school_panel.setVisibility(View.VISIBLE);
                        school.setVisibility(View.VISIBLE);
                        school.setText(itemsItemArrayList.get(position).getSchool());
                    }
                    else {
                        school_panel.setVisibility(View.GONE);
                        school.setVisibility(View.GONE);
                    }


                }
                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                // In the grouped layout post_name is hidden, so this listener only takes effect in
                // the single layout.
                post_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                String DefaultMessage = "Congratulate alumni on completing "+itemsItemArrayList.get(position).getNoOfGraduationYear()+" years of graduation";
                cong_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ifGradNew and graduationyear are written before the request, as the
                        // other congratulate paths write their own flags.
                        AppConstant.ifGradNew = true;
                        AppConstant.graduationyear = itemsItemArrayList.get(position).getNoOfGraduationYear();
                        getSpecificConversation(itemsItemArrayList.get(position).getFromUserId(),itemsItemArrayList.get(position).getNotificationType(),DefaultMessage);
                    }
                });
                see_complete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The graduation flag and year are written before the child list is
                        // prepared and NotificationChildActivity is started with the item.
                        AppConstant.isFromGraduation = true;
                        AppConstant.graduationyear = itemsItemArrayList.get(position).getNoOfGraduationYear();
                        // Same front-insertion rule as the work anniversary case; the view is
                        // shown only in the grouped layout, where the child list has more than
                        // one entry.
                        if(!itemsItemArrayList.get(position).getChildItems().get(0).getFromUserId().equalsIgnoreCase(itemsItemArrayList.get(position).getFromUserId()))
                        {
                            ChildItem childItem = new ChildItem();
                            childItem.setFromFullName(itemsItemArrayList.get(position).getFromFullName());
                            childItem.setFromProfileImageUrl(itemsItemArrayList.get(position).getFromProfileImageUrl());
                            childItem.setSchool(itemsItemArrayList.get(position).getSchool());
                            childItem.setCompanyName(itemsItemArrayList.get(position).getCompanyName());
                            childItem.setFromUserId(itemsItemArrayList.get(position).getFromUserId());
                            childItem.setNoOfGraduationYear(itemsItemArrayList.get(position).getNoOfGraduationYear());
                            itemsItemArrayList.get(position).getChildItems().add(0,childItem);
                        }
                        Intent intent = new Intent(context, NotificationChildActivity.class);
                        intent.putExtra("child_count",itemsItemArrayList.get(position));
                        context.startActivity(intent);
                    }
                });

            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 39) // attend event Notification
            {
                // Attendance rows put "<name> is attending your event, <title>" in post_name;
                // tapping the line opens the event page.
                user_name.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                view_post.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                event_title.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                post_name.setVisibility(View.VISIBLE);
                follow.setVisibility(View.GONE);
                view_profile.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];
                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);

                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                // Without a picture URL a fixed attendance icon is loaded instead.
                if(itemsItemArrayList.get(position).getFromProfileImageUrl() != null && itemsItemArrayList.get(position).getFromProfileImageUrl().length() > 0)
                {
                    Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                }else {
                    Glide.with(context).load("https://cdn.campus-circle.example/content/images/final-images/topreside-attend-icon.png").into(event_photo);
                }
                String fromFullName = "";

                String[] name = itemsItemArrayList.get(position).getFromFullName().split(",");
                for(int i=0;i<name.length;i++)
                {
                    if(i == 0)
                    {
                        fromFullName = name[i];
                    }
                    else
                    {
                        fromFullName = fromFullName + "," + name[i];
                    }
                }
                // The name and capitalized event title are both escaped, and "<font color=#000>"
                // puts the joining phrase in black between them.
                post_name.setText(Html.fromHtml(escapeHtml(fromFullName) + "<font color=#000> is attending your event, </font>" + escapeHtml(AppConstant.capitalize(itemsItemArrayList.get(position).getEventTitle())) ));
                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                // The event page is opened by the item's event slug, read at click time.
                post_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, EventPostDetailsPage.class).putExtra("slug_url",itemsItemArrayList.get(position).getEventSlugUrl()));
                    }
                });
            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 11) // post performance notification
            {
                // Post-performance rows (types 11 to 18) share one layout: a fixed heading, the
                // linked post title and a "View Performance" button that opens analytics through
                // getPostDetails. They differ in the drawable used when the item has no picture
                // URL, and type 15 also in its admin heading.
                analytics.setVisibility(View.VISIBLE);
                user_name.setVisibility(View.GONE);
                post_name.setVisibility(View.VISIBLE);
                comment.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);


                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                // fundrising_icon_notification is used only when getFromProfileImageUrl() is null
                // or empty.
                if(itemsItemArrayList.get(position).getFromProfileImageUrl() != null && itemsItemArrayList.get(position).getFromProfileImageUrl().length() > 0)
                {
                    Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                }else {
                    Glide.with(context).load(R.drawable.fundrising_icon_notification).into(event_photo);
                }


                event_title.setVisibility(View.VISIBLE);
                event_title.setText("View the Performance of your Post ");
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    SpanPostColorText(position, post_name,itemsItemArrayList.get(position).getPostTitle());
                }

                analytics.setText("View Performance");

                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                // The button sets isFromNotification and hands the slug and position to
                // getPostDetails, which decides between the owner and non-owner analytics paths.
                analytics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConstant.isFromNotification = true;
                        getPostDetails(itemsItemArrayList.get(position).getPostSlugUrl(),position);

                    }
                });

                // For admin items the heading becomes the admin name followed by " commented on ",
                // replacing the performance heading, and clicks on heading and picture are turned
                // off.
                if(itemsItemArrayList.get(position).isIsAdmin()){

                    String str = AppConstant.capitalize(context.getString(R.string.admin_name));
                    String cmntd_text = " commented on ";
                    event_title.setText(AppConstant.capitalize(str + cmntd_text));
                    String url= "https://cdn.campus-circle.example/content/images/final-images/admin-default.png";
                    Glide.with(context).load(url).into(event_photo);
                    event_title.setClickable(false);
                    event_photo.setClickable(false);
                }


            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 12) // post performance notification
            {
                // Type 12 uses the performance layout with investment_notification_icon as its
                // fallback picture.
                analytics.setVisibility(View.VISIBLE);
                user_name.setVisibility(View.GONE);
                post_name.setVisibility(View.VISIBLE);
                view_msg.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);


                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                // The fallback drawable is loaded only when the picture URL is null or empty;
                // otherwise the sender's picture is used.
                if(itemsItemArrayList.get(position).getFromProfileImageUrl() != null && itemsItemArrayList.get(position).getFromProfileImageUrl().length() > 0)
                {
                    Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                }else {
                    Glide.with(context).load(R.drawable.investment_notification_icon).into(event_photo);
                }


                event_title.setVisibility(View.VISIBLE);
                event_title.setText("View the Performance of your Post ");
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    SpanPostColorText(position,post_name, itemsItemArrayList.get(position).getPostTitle());
                }

                analytics.setText("View Performance");

                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                analytics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConstant.isFromNotification = true;
                        getPostDetails(itemsItemArrayList.get(position).getPostSlugUrl(),position);

                    }
                });
                // The admin heading replaces the performance heading set above, since it is
                // written after it.
                if(itemsItemArrayList.get(position).isIsAdmin()){

                    String str = AppConstant.capitalize(context.getString(R.string.admin_name));
                    String cmntd_text = " commented on ";
                    event_title.setText(AppConstant.capitalize(str + cmntd_text));
                    String url= "https://cdn.campus-circle.example/content/images/final-images/admin-default.png";
                    Glide.with(context).load(url).into(event_photo);
                    event_title.setClickable(false);
                    event_photo.setClickable(false);
                }


            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 13) // post performance notification
            {
                // Type 13 uses the performance layout with recruit_talent_icon as its fallback
                // picture.
                analytics.setVisibility(View.VISIBLE);
                user_name.setVisibility(View.GONE);
                post_name.setVisibility(View.VISIBLE);
                view_msg.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);


                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                // Glide accepts both URLs and drawable resource ids, so the fallback goes through
                // the same load call as the picture URL.
                if(itemsItemArrayList.get(position).getFromProfileImageUrl() != null && itemsItemArrayList.get(position).getFromProfileImageUrl().length() > 0)
                {
                    Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                }else {
                    Glide.with(context).load(R.drawable.recruit_talent_icon).into(event_photo);
                }


                event_title.setVisibility(View.VISIBLE);
                event_title.setText("View the Performance of your Post ");
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    SpanPostColorText(position,post_name, itemsItemArrayList.get(position).getPostTitle());
                }

                analytics.setText("View Performance");

                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                analytics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConstant.isFromNotification = true;
                        getPostDetails(itemsItemArrayList.get(position).getPostSlugUrl(),position);

                    }
                });
                if(itemsItemArrayList.get(position).isIsAdmin()){

                    String str = AppConstant.capitalize(context.getString(R.string.admin_name));
                    String cmntd_text = " commented on ";
                    event_title.setText(AppConstant.capitalize(str + cmntd_text));
                    String url= "https://cdn.campus-circle.example/content/images/final-images/admin-default.png";
                    Glide.with(context).load(url).into(event_photo);
                    event_title.setClickable(false);
                    event_photo.setClickable(false);
                }


            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 14) // post performance notification
            {
                // Type 14 uses the performance layout with searchjobs_icon as its fallback
                // picture.
                analytics.setVisibility(View.VISIBLE);
                user_name.setVisibility(View.GONE);
                post_name.setVisibility(View.VISIBLE);
                view_msg.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);


                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                // The fallback applies when the picture URL is null or has length 0.
                if(itemsItemArrayList.get(position).getFromProfileImageUrl() != null && itemsItemArrayList.get(position).getFromProfileImageUrl().length() > 0)
                {
                    Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                }else {
                    Glide.with(context).load(R.drawable.searchjobs_icon).into(event_photo);
                }


                event_title.setVisibility(View.VISIBLE);
                event_title.setText("View the Performance of your Post ");
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    SpanPostColorText(position,post_name, itemsItemArrayList.get(position).getPostTitle());
                }

                analytics.setText("View Performance");

                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                analytics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConstant.isFromNotification = true;
                        getPostDetails(itemsItemArrayList.get(position).getPostSlugUrl(),position);

                    }
                });
                if(itemsItemArrayList.get(position).isIsAdmin()){

                    String str = AppConstant.capitalize(context.getString(R.string.admin_name));
                    String cmntd_text = " commented on ";
                    event_title.setText(AppConstant.capitalize(str + cmntd_text));
                    String url= "https://cdn.campus-circle.example/content/images/final-images/admin-default.png";
                    Glide.with(context).load(url).into(event_photo);
                    event_title.setClickable(false);
                    event_photo.setClickable(false);
                }


            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 15) // post performance notification
            {
                // Type 15 uses the performance layout with seekmentorship_icon as its fallback
                // picture.
                analytics.setVisibility(View.VISIBLE);
                user_name.setVisibility(View.GONE);
                post_name.setVisibility(View.VISIBLE);
                view_msg.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);


                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                // Only the fallback drawable and the admin heading set this branch apart from the
                // other performance types.
                if(itemsItemArrayList.get(position).getFromProfileImageUrl() != null && itemsItemArrayList.get(position).getFromProfileImageUrl().length() > 0)
                {
                    Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                }else {
                    Glide.with(context).load(R.drawable.seekmentorship_icon).into(event_photo);
                }


                event_title.setVisibility(View.VISIBLE);
                event_title.setText("View the Performance of your Post ");
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    SpanPostColorText(position,post_name, itemsItemArrayList.get(position).getPostTitle());
                }

                analytics.setText("View Performance");

                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                analytics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConstant.isFromNotification = true;
                        getPostDetails(itemsItemArrayList.get(position).getPostSlugUrl(),position);

                    }
                });
                // Type 15's admin heading keeps the performance wording: the capitalized admin
                // name followed by " View the Performance of your Post".
                if(itemsItemArrayList.get(position).isIsAdmin()){

                    String str = AppConstant.capitalize(context.getString(R.string.admin_name));
                    String performanceText = " View the Performance of your Post";
                    event_title.setText(AppConstant.capitalize(str + performanceText));
                    String url= "https://cdn.campus-circle.example/content/images/final-images/admin-default.png";
                    Glide.with(context).load(url).into(event_photo);
                    event_title.setClickable(false);
                    event_photo.setClickable(false);
                }


            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 16) // post performance notification
            {
                // Type 16 uses the performance layout with mentorothers_icon as its fallback
                // picture.
                analytics.setVisibility(View.VISIBLE);
                user_name.setVisibility(View.GONE);
                post_name.setVisibility(View.VISIBLE);
                view_msg.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);


                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                // The fallback applies when the picture URL is null or empty, as in the other
                // performance branches.
                if(itemsItemArrayList.get(position).getFromProfileImageUrl() != null && itemsItemArrayList.get(position).getFromProfileImageUrl().length() > 0)
                {
                    Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                }else {
                    Glide.with(context).load(R.drawable.mentorothers_icon).into(event_photo);
                }


                event_title.setVisibility(View.VISIBLE);
                event_title.setText("View the Performance of your Post ");
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    SpanPostColorText(position,post_name,itemsItemArrayList.get(position).getPostTitle());
                }

                analytics.setText("View Performance");

                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                analytics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConstant.isFromNotification = true;
                        getPostDetails(itemsItemArrayList.get(position).getPostSlugUrl(),position);

                    }
                });
                if(itemsItemArrayList.get(position).isIsAdmin()){

                    String str = AppConstant.capitalize(context.getString(R.string.admin_name));
                    String cmntd_text = " commented on ";
                    event_title.setText(AppConstant.capitalize(str + cmntd_text));
                    String url= "https://cdn.campus-circle.example/content/images/final-images/admin-default.png";
                    Glide.with(context).load(url).into(event_photo);
                    event_title.setClickable(false);
                    event_photo.setClickable(false);
                }


            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 17) // post performance notification
            {
                // Type 17 uses the performance layout with advertisenotificationposticon as its
                // fallback picture.
                analytics.setVisibility(View.VISIBLE);
                user_name.setVisibility(View.GONE);
                post_name.setVisibility(View.VISIBLE);
                comment.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);


                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                // The drawable resource is passed to Glide directly when there is no picture URL.
                if(itemsItemArrayList.get(position).getFromProfileImageUrl() != null && itemsItemArrayList.get(position).getFromProfileImageUrl().length() > 0)
                {
                    Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                }else {
                    Glide.with(context).load( R.drawable.advertisenotificationposticon).into(event_photo);
                }


                event_title.setVisibility(View.VISIBLE);
                event_title.setText("View the Performance of your Post ");
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    SpanPostColorText(position,post_name,itemsItemArrayList.get(position).getPostTitle());
                }

                analytics.setText("View Performance");

                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                analytics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConstant.isFromNotification = true;
                        getPostDetails(itemsItemArrayList.get(position).getPostSlugUrl(),position);

                    }
                });
                if(itemsItemArrayList.get(position).isIsAdmin()){

                    String str = AppConstant.capitalize(context.getString(R.string.admin_name));
                    String cmntd_text = " commented on ";
                    event_title.setText(AppConstant.capitalize(str + cmntd_text));
                    String url= "https://cdn.campus-circle.example/content/images/final-images/admin-default.png";
                    Glide.with(context).load(url).into(event_photo);
                    event_title.setClickable(false);
                    event_photo.setClickable(false);
                }


            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 18) // post performance notification
            {
                // Type 18 uses the performance layout with business_lead_notification as its
                // fallback picture.
                analytics.setVisibility(View.VISIBLE);
                user_name.setVisibility(View.GONE);
                post_name.setVisibility(View.VISIBLE);
                view_msg.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                totalActionCount.setVisibility(View.GONE);
                location_panel.setVisibility(View.GONE);
                time_panel.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);


                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                // The fallback applies only to a null or empty picture URL.
                if(itemsItemArrayList.get(position).getFromProfileImageUrl() != null && itemsItemArrayList.get(position).getFromProfileImageUrl().length() > 0)
                {
                    Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                }else {
                    Glide.with(context).load(R.drawable.business_lead_notification).into(event_photo);
                }


                event_title.setVisibility(View.VISIBLE);
                event_title.setText("View the Performance of your Post ");
                if(itemsItemArrayList.get(position).getPostTitle() != null && itemsItemArrayList.get(position).getPostTitle().length() > 0)
                {
                    SpanPostColorText(position,post_name,itemsItemArrayList.get(position).getPostTitle());
                }

                analytics.setText("View Performance");

                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                analytics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConstant.isFromNotification = true;
                        getPostDetails(itemsItemArrayList.get(position).getPostSlugUrl(),position);

                    }
                });
                if(itemsItemArrayList.get(position).isIsAdmin()){

                    String str = AppConstant.capitalize(context.getString(R.string.admin_name));
                    String cmntd_text = " commented on ";
                    event_title.setText(AppConstant.capitalize(str + cmntd_text));
                    String url= "https://cdn.campus-circle.example/content/images/final-images/admin-default.png";
                    Glide.with(context).load(url).into(event_photo);
                    event_title.setClickable(false);
                    event_photo.setClickable(false);
                }


            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 20) // user event remindar notification
            {

                // Event-reminder rows put "<title> is Only <days> away" in post_name; tapping the
                // line opens the event page.
                totalActionCount.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                user_name.setVisibility(View.GONE);
                event_title.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                follow.setVisibility(View.GONE);
                view_profile.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);
                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);

                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);

                Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                if(itemsItemArrayList.get(position).getEventTitle() != null && itemsItemArrayList.get(position).getEventTitle().length() > 0)
                {
                    // The title and the remaining-days value are both escaped and the joining
                    // words set in black; a null remaining-days value would appear as the text
                    // "null" through escapeHtml.
                    post_name.setText(Html.fromHtml(escapeHtml(itemsItemArrayList.get(position).getEventTitle()) +"<font color=#000> is Only </font>" + escapeHtml(itemsItemArrayList.get(position).getEventRemainDays())+"<font color=#000> away </font>"));
                }

                // The event page is opened by the item's event slug, read at click time.
                post_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, EventPostDetailsPage.class).putExtra("slug_url",itemsItemArrayList.get(position).getEventSlugUrl()));
                    }
                });

                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });

                // Admin rows get the fixed admin picture, and the picture click is turned off
                // after its listener was set.
                if(itemsItemArrayList.get(position).isIsAdmin()){

                    String url= "https://cdn.campus-circle.example/content/images/final-images/admin-default.png";
                    Glide.with(context).load(url).into(event_photo);
                    user_name.setClickable(false);
                    event_photo.setClickable(false);
                }
            }
            else if(itemsItemArrayList.get(position).getNotificationType() == 38) // hosted event reminder notification
            {

                // Hosted-event reminders put the highlighted, capitalized event title inside "Your
                // hosted event, ... is only ... away" in event_title, and tapping the heading
                // opens the event page.
                totalActionCount.setVisibility(View.GONE);
                analytics.setVisibility(View.GONE);
                user_name.setVisibility(View.GONE);
                event_title.setVisibility(View.VISIBLE);
                post_name.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                view_msg.setVisibility(View.GONE);
                see_complete.setVisibility(View.GONE);
                school_panel.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                follow.setVisibility(View.GONE);
                view_profile.setVisibility(View.GONE);
                rockstar_view.setVisibility(View.GONE);
                birthday.setVisibility(View.GONE);
                rockstar_linear.setVisibility(View.GONE);
                say_cong_linear.setVisibility(View.GONE);
                view_msg_linear.setVisibility(View.GONE);
                view_post_linear.setVisibility(View.GONE);
                birthday_linear.setVisibility(View.GONE);
                completing_linear.setVisibility(View.GONE);

                String createdDateTime = itemsItemArrayList.get(position).getDateTimeCreated();
                String[] as = createdDateTime.split("\\.");
                String NEW = as[0];

                StringBuilder builder = new StringBuilder(NEW);
                builder.setCharAt(10, ',');
                NEW = builder.toString();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
                Date originalDate = null;
                try {
                    originalDate = originalFormat.parse(NEW);

                } catch (ParseException e) {
                    e.printStackTrace();
                }// returns correct date with set hour/min/sec

                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = targetFormat.format(originalDate);

                String localDateTime = getDate(date);
                String relativeTime = convertTimeToText(localDateTime);
                datetime.setText(relativeTime);
                if(itemsItemArrayList.get(position).getFromProfileImageUrl() != null && itemsItemArrayList.get(position).getFromProfileImageUrl().length() > 0)
                {
                    Glide.with(context).load(itemsItemArrayList.get(position).getFromProfileImageUrl()).into(event_photo);
                }else {
                    Glide.with(context).load("https://cdn.campus-circle.example/content/images/final-images/topreside-attend-icon.png").into(event_photo);
                }
                // The title is capitalized and escaped before it is wrapped in bold, coloured
                // markup.
                String eventTitleHtml = "<b> <font color=\"#3573d6\">" + escapeHtml(AppConstant.capitalize(itemsItemArrayList.get(position).getEventTitle())) + "</font> </b> ";
                if(itemsItemArrayList.get(position).getEventTitle() != null && itemsItemArrayList.get(position).getEventTitle().length() > 0)
                {
                    // AppConstant.capitalize is applied to the assembled markup string before
                    // Html.fromHtml parses it, so it acts on the leading text "Your hosted event,"
                    // rather than on the title.
                    event_title.setText(Html.fromHtml(AppConstant.capitalize("Your hosted event,"+eventTitleHtml+ "is only" + escapeHtml(itemsItemArrayList.get(position).getEventRemainDays()) + "away") ));

                }

                // The same heading-text check as the other event_title listeners keeps this
                // handler from running on a row that shows the event-suggestion heading.
                event_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!event_title.getText().toString().equalsIgnoreCase("An event which might interest you ")) {
                            context.startActivity(new Intent(context, EventPostDetailsPage.class).putExtra("slug_url", itemsItemArrayList.get(position).getEventSlugUrl()));
                        }
                    }
                });
                event_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("user_id",itemsItemArrayList.get(position).getFromUserId());
                        context.startActivity(intent);
                    }
                });
                // Admin rows get the fixed admin picture and the picture click is turned off.
                if(itemsItemArrayList.get(position).isIsAdmin()){

                    Glide.with(context).load("https://cdn.campus-circle.example/content/images/final-images/admin-default.png").into(event_photo);
                    user_name.setClickable(false);
                    event_photo.setClickable(false);
                }

            }
        }
    }

    /**
     * String.valueOf turns null into the text "null", so a missing value shows as "null";
     * TextUtils.htmlEncode then replaces <, >, &, ' and " with entities so Html.fromHtml shows
     * them literally.
     */
    private static String escapeHtml(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Ad row: a pager over the shared ad adapter that a RecyclerView scroll listener restarts
     * whenever a row index divisible by 5 becomes the first fully visible row while this row is on
     * screen.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {
        Timer timer;
        View bottom_view;
        int currentPage = 0;
        int NUM_PAGES = 0;
        AutoScrollViewPager viewpager;
        RecyclerView.OnScrollListener scrollListener;
        ViewPager.OnPageChangeListener pageListener;
        final long DELAY_MS = 1000;
        final long PERIOD_MS = 20000;


        AdViewHolder(View itemView) {
            super(itemView);
            viewpager = itemView.findViewById(R.id.viewpager);
            // The divider is hidden once here, because ad rows never show it and bind does not
            // touch it.
            viewpager.setPagingEnabled(false);
            bottom_view = itemView.findViewById(R.id.bottom_view);
            bottom_view.setVisibility(View.GONE);
        }

        void bind(MediasItem item, int pos) {

            // Every ad row is given the same adapter instance; notifyDataSetChanged makes the
            // pager read mediasItems again in case it changed since the last bind.
            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();

            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

            // The listener needs LinearLayoutManager for findFirstCompletelyVisibleItemPosition;
            // with another layout manager, or with no rows, no listener is registered and the
            // pager is not restarted here.
            if (layoutManager instanceof LinearLayoutManager && getItemCount() > 0) {
                LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                // Removing this holder's previous listener first keeps one listener per holder on
                // the RecyclerView; otherwise each rebind would add another, and every scroll
                // would restart and report the ad once per stacked listener.
                if (scrollListener != null) {
                    mRecyclerView.removeOnScrollListener(scrollListener);
                }
                scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            isScrolling = true;
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Returns RecyclerView.NO_POSITION (-1) when no row is fully visible; -1 %
                        // 5 is -1 in Java, so that state never restarts the pager, though it does
                        // clear isadded when the last restart was at another row.
                        int firstCompletelyVisibleItemPosition = llm.findFirstCompletelyVisibleItemPosition();

                        // Leaving the row of the last restart clears isadded, so coming back to it
                        // restarts again: scrolling 5, 6, 5 restarts at row 5 twice.
                        if (firstCompletelyVisibleItemPosition != isaddedPos) {
                            isadded = false;
                        }
                        // Restart the ad pager once each time a new multiple-of-five row becomes the first fully visible item;
                        // only an ad holder whose row is on screen restarts its own pager.
                        if (itemView.isAttachedToWindow() && ((firstCompletelyVisibleItemPosition == 0 && !isadded) ||
                                (firstCompletelyVisibleItemPosition == 5 && !isadded) ||
                                (firstCompletelyVisibleItemPosition % 5 == 0 && !isadded))) {
                            // The first two tests in the condition above are included in the
                            // third, since 0 % 5 and 5 % 5 are both 0. Because isadded is shared
                            // by all ad holders, within one scroll event only the first listener
                            // that passes restarts its pager.
                            if (firstCompletelyVisibleItemPosition >= 5) {
                                lastAdPosition = firstCompletelyVisibleItemPosition;
                            }
                            // The pager goes back to its first page before auto-scroll is started
                            // again.
                            viewpager.setCurrentItem(0);

                            viewpager.startAutoScroll(14000);
                            viewpager.setInterval(10000);

                            // new Timer() starts a background thread; cancelling the previous one
                            // ends that thread, so repeated restarts do not leave extra threads
                            // running.
                            if (timer != null) timer.cancel();
                            timer = new Timer();
                            currentPage = 0;


                            // Recording the row of this restart blocks further restarts until the
                            // first fully visible row changes.
                            isadded = true;
                            isaddedPos = firstCompletelyVisibleItemPosition;


                            // Page 0 is reported right away and the shared index reset to 0, so
                            // the page listener's next report comes only when the pager moves off
                            // page 0.
                            viewpager_viewcount_postion = 0;
                            BusinessCount(0);

                            // Replacing the page listener keeps one per pager, so each page change
                            // is reported once rather than once per restart.
                            if (pageListener != null) {
                                viewpager.removeOnPageChangeListener(pageListener);
                            }
                            pageListener = new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {

                                    // onPageScrolled fires many times per movement, with i as the
                                    // leftmost visible page; reporting only when i changes gives
                                    // one count per page. Moving from page 0 to 1 reports 1 once
                                    // the scroll settles on page 1, while dragging back from 1
                                    // reports 0 as soon as page 0 becomes leftmost.
                                    if (viewpager_viewcount_postion != i) {
                                        viewpager_viewcount_postion = i;
                                        BusinessCount(i);
                                    }
                                }

                                @Override
                                public void onPageSelected(int i) {

                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            };
                            viewpager.addOnPageChangeListener(pageListener);
                        }
                    }
                };
                // The listener stays registered on the RecyclerView while this holder is detached
                // or waiting for reuse; the isAttachedToWindow test keeps it from restarting a
                // pager that is off screen, and the next bind of this holder replaces it.
                mRecyclerView.addOnScrollListener(scrollListener);

            }

        }

    }
}
