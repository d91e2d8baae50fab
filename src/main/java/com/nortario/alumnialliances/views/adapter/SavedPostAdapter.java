/*
 * Renders a scrolling feed of posts in which null list entries become ad slots. onCreateViewHolder
 * picks the ad or post layout from getItemViewType, and onBindViewHolder sends each row to
 * AdViewHolder.bind with the first ad media item or to ContentViewHolder.bind with the post.
 * ContentViewHolder.bind switches on the post type to show or hide sections, fill type-specific
 * fields and optionally build an image gallery through implodeMedia and showHidePlayIcon, then
 * finishes with populateBasicData for the shared header, description, counters and action icons.
 * The ad list and its pager adapter are static and so shared by every instance. The most recently
 * bound holders are kept in fields that the bind methods read back, so onBindViewHolder must store
 * them before calling bind. Taps go out through the PostClickListener and
 * ImageGalleryClickListener set by setClickListener, and ad page views are reported to the server
 * by BusinessCount.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion.TaggedUsersItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Industry;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Location;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media;
import com.nortario.alumnialliances.Retrofit.pojoClasses.VimeoData.VimeoPojo;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.customUI.TextViewNoUnderline;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.activity.ZoomingImageActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter itself is the click listener for gallery tiles: showHidePlayIcon registers it on
 * each tile and tags the tile so that onClick can recover which post and which tile was tapped.
 */
public class SavedPostAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * View type returned for null entries in items, meaning an ad slot; it must differ from
     * CONTENT_TYPE or every row would use the same layout.
     */
    public static int AD_TYPE = 0;
    /**
     * View type returned for non-null entries, meaning a real post.
     */
    public static int CONTENT_TYPE = 1;
    /**
     * Static pager adapter created by the most recent constructor call and set on every ad
     * carousel in AdViewHolder.bind, so all ad rows page through the same ads.
     */
    public static AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * Static ad list replaced by every constructor call and read by the static BusinessCount, so
     * the last adapter constructed decides which ads are counted for all instances.
     */
    public static ArrayList<MediasItem> mediasItems;
    /**
     * While true, the row at the last position shows a loading spinner in place of its bottom
     * divider; ContentViewHolder.bind checks it on each bind.
     */
    public boolean isLoading;
    public Context mContext;
    public ArrayList<Item> items;
    boolean isScrolling = false;
    /**
     * Ad holder bound most recently; the scroll listener restarts the carousel of this holder,
     * whichever ad row it belongs to.
     */
    AdViewHolder Ads_viewHolder;
    /**
     * Post holder bound most recently; ContentViewHolder.bind passes it to populateBasicData and
     * implodeMedia, which works because onBindViewHolder sets it to the holder being bound just
     * before calling bind.
     */
    ContentViewHolder main_viewHolder;
    /**
     * The list this adapter is attached to, captured in onAttachedToRecyclerView;
     * AdViewHolder.bind reads its layout manager and adds scroll listeners to it, so an ad row
     * must not be bound before attachment.
     */
    RecyclerView mRecyclerView;
    /**
     * Ad page index last reported by BusinessCount, so page-scroll callbacks report a page only
     * once when it becomes current.
     */
    int viewpager_viewcount_postion = 0;
    /**
     * First fully visible position at which the ad carousel was last restarted, recorded only when
     * that position is 6 or more; the next restart is also allowed at this value plus 6.
     */
    int lastAdPosition = 0;
    /**
     * Set when the carousel has been restarted at the current first visible position, so further
     * scroll callbacks at the same position do not restart it again.
     */
    boolean isadded = false;
    /**
     * Position where the last restart happened; once the first visible position differs from it,
     * isadded is cleared and a new restart becomes possible.
     */
    int isaddedPos = 0;
    /**
     * The single scroll listener currently registered by an ad bind, kept so the next bind can
     * remove it before adding a replacement.
     */
    private RecyclerView.OnScrollListener adScrollListener;
    /**
     * Receives post taps from ContentViewHolder.onClick; may be null, in which case taps are
     * ignored.
     */
    public PostClickListener mPostClickListener;
    /**
     * Receives gallery tile taps from onClick; may be null, in which case tile taps are ignored.
     */
    private ImageGalleryClickListener mImageGalleryClickListener;

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Stores the given lists by reference, so later changes to them by the caller show up on the
     * next bind; the static ad list and pager adapter are replaced for all instances.
     */
    public SavedPostAdapter(Context context, ArrayList<Item> items, ArrayList<MediasItem> mediasItems) {
        this.items = items;
        mContext = context;
        isLoading = false;
        SavedPostAdapter.mediasItems = new ArrayList<>();
        SavedPostAdapter.mediasItems = mediasItems;
        // The pager adapter is built from the ad list as passed, so a null list here reaches the
        // pager adapter as null.
        adsViewPagerAdapter = new AdsViewPagerAdapter(mContext, mediasItems);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks an ad slot; for example a list of post, null, post gives view types
        // 1, 0, 1.
        return items.get(position) == null ? AD_TYPE : CONTENT_TYPE;
    }

    /**
     * Forwards a tap on a gallery image with the post position and the image position.
     */
    @Override
    public void onClick(View v) {

        // Both tags are set together by showHidePlayIcon on every view that receives this
        // listener; unboxing a missing tag would throw a NullPointerException.
        int imagePosition = (int) v.getTag(R.id.image_view);
        // The post's adapter position at the time the gallery was built, passed back so the
        // listener knows which post's media to open.
        int itemPosition = (int) v.getTag(R.id.tabItem);

        if (mImageGalleryClickListener != null) {
            mImageGalleryClickListener.onMediaClick(itemPosition, imagePosition);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Saved here because AdViewHolder.bind needs the list's layout manager and must add scroll
        // listeners to the same list.
        this.mRecyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The layout chosen here decides the holder class, and onBindViewHolder later casts the
        // holder on the same view type, so the two must stay in step.
        if (viewType == AD_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_ad_layout, parent, false);

            return new AdViewHolder(view);
        } else if (viewType == CONTENT_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_base_post, parent, false);

            return new ContentViewHolder(view);
        }

        // getItemViewType yields only AD_TYPE or CONTENT_TYPE, so this return is reached only if
        // those public static fields are reassigned to other values.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Null for ad slots; the ad branch ignores it and binds an ad media item.
        Item newItem = items.get(position);

        // Ads are bound only when at least one ad media item exists, and every ad slot receives
        // the first one; the carousel pages through the whole list through the shared pager
        // adapter.
        if (mediasItems != null && mediasItems.size() > 0) {
            MediasItem item = mediasItems.get(0);

            if (getItemViewType(position) == AD_TYPE) {
                // Stored before binding because the scroll listener created inside bind drives
                // this field, not the local holder.
                Ads_viewHolder = (AdViewHolder) holder;
                Ads_viewHolder.bind(item, position);
            } else {
                // Stored before binding because ContentViewHolder.bind hands this field to
                // populateBasicData and implodeMedia.
                main_viewHolder = (ContentViewHolder) holder;
                main_viewHolder.bind(newItem, position);
            }
        } else if (holder instanceof ContentViewHolder) {
            main_viewHolder = (ContentViewHolder) holder;
            main_viewHolder.bind(newItem, position);
        }
    }

    @Override
    public int getItemCount() {
        // Counts ad slots too, since they are null entries in the same list.
        return items.size();
    }

    /**
     * Fills the header, description, counters and action icons shared by all post types.
     */
    public void populateBasicData(final ContentViewHolder viewHolder, final Item item) throws ParseException {
        // The description is handled three ways: newsWire summaries are HTML, networking posts
        // have no description, and every other type shows plain text clamped to four lines with a
        // show-more toggle.
        if (item.getType().equalsIgnoreCase("newsWire")) {
            viewHolder.showMoreToggle.setVisibility(View.GONE);
            // The two-argument fromHtml exists from API 24; older devices use the one-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewHolder.postDesc.setText(Html.fromHtml(item.getSummary(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                viewHolder.postDesc.setText(Html.fromHtml(item.getSummary()));
            }

        } else if (item.getType().equalsIgnoreCase("networking")) {
            // The toggle and description are both hidden, since networking rows show no summary at
            // all.
            viewHolder.showMoreToggle.setVisibility(View.GONE);
            viewHolder.postDesc.setVisibility(View.GONE);
        } else {
            // Trimmed so leading or trailing blank lines do not count toward the four-line clamp.
            viewHolder.postDesc.setText(item.getSummary().trim());
            viewHolder.postDesc.setMaxLines(4);
            viewHolder.showMoreToggle.setText(R.string.show_more);

            // Posted to run after layout, because the line count is only known once the text has
            // been measured; a text of exactly four lines also shows the toggle because the test
            // is four or more.
            viewHolder.postDesc.post(new Runnable() {
                @Override
                public void run() {
                    int lineCount = viewHolder.postDesc.getLineCount();
                    if (lineCount >= 4) {
                        viewHolder.showMoreToggle.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.showMoreToggle.setVisibility(View.GONE);
                    }
                }
            });
        }


        // Expected in the form year-month-day, a literal T, then hours, minutes and seconds, and
        // read as UTC.
        String datetime = item.getCreatePostDate();

        DateFormat dateFormat;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        dateFormat.setTimeZone(timeZone);
        Date date = null;
        // A timestamp that does not parse is logged and leaves date null, which later yields an
        // empty time label.
        try {
            date = dateFormat.parse(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("Error Parsing the Date", e.toString());
        }

        SimpleDateFormat newFormatter;
        // Output text in the device's time zone and default locale, as hour, minute, AM or PM
        // marker, month abbreviation, day and year.
        newFormatter = new SimpleDateFormat("hh:mm aa MMM dd yyyy");
        newFormatter.setTimeZone(TimeZone.getDefault());

        // A failed parse gives an empty label rather than an exception.
        String strDate = date == null ? "" : newFormatter.format(date);

        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        String yearDate = date == null ? "-1" : year.format(date);
        Calendar calendar = Calendar.getInstance();
        int thisYear = calendar.get(Calendar.YEAR);
        // Posts from the current year drop the year: the formatted text is parsed back with the
        // same pattern and reformatted without the year, so a label such as a time, then a month
        // and day, then the year loses its last field.
        if (Integer.parseInt(yearDate) == thisYear) {
            newFormatter = new SimpleDateFormat("hh:mm aa MMM dd yyyy");
            Date dateTime = newFormatter.parse(strDate);
            newFormatter = new SimpleDateFormat("hh:mm aa MMM dd");
            String output = newFormatter.format(dateTime);
            viewHolder.time_date.setText(output);
        } else {
            viewHolder.time_date.setText(strDate);
        }

        // The header identity is chosen in order: admin post, then key-alike post, then the
        // owner's own name and photo.
        if (item.getIsAdminPost()) {
            viewHolder.userName.setText(mContext.getString(R.string.admin_name));
            Glide.with(mContext).load("https://media.example/content/images/final-images/admin-default.png").into(viewHolder.profilePhoto);
            // Clickability is turned off here, but setOnClickListener further down turns it back
            // on, which is why the key-alike block at the end disables it again.
            viewHolder.userName.setClickable(false);
            viewHolder.profilePhoto.setClickable(false);
            viewHolder.messageIcon.setVisibility(View.GONE);
            viewHolder.postMenu.setVisibility(View.INVISIBLE);
        } else if (item.getIsKeyAlike()) {
            viewHolder.userName.setText(mContext.getString(R.string.real_ally));
            Glide.with(mContext).load("https://media.example/content/images/final-images/newswire-profile-pic.png").into(viewHolder.profilePhoto);
            viewHolder.userName.setClickable(false);
            viewHolder.profilePhoto.setClickable(false);
            viewHolder.messageIcon.setVisibility(View.GONE);
            viewHolder.postMenu.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.userName.setText(AppConstant.capitalize(item.getOwner().getName()));
            Glide.with(mContext).load(item.getOwner().getProfilePicUrl()).into(viewHolder.profilePhoto);
            // On the viewer's own post the message icon and the action button are hidden; the
            // owner id is compared case-insensitively with the stored user id.
            if (item.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                viewHolder.messageIcon.setVisibility(View.GONE);
                viewHolder.layoutPostAction.setVisibility(View.GONE);
            } else {
                viewHolder.messageIcon.setVisibility(View.VISIBLE);
                viewHolder.layoutPostAction.setVisibility(View.VISIBLE);
            }

            viewHolder.postMenu.setVisibility(View.VISIBLE);
        }
        // Runs of whitespace, including line breaks, collapse to single spaces before
        // capitalizing, so a title with a double space and a newline becomes one line with single
        // spaces.
        viewHolder.title.setText(AppConstant.capitalize(item.getTitle().replaceAll("\\s+", " ")));
        // Counts of 0 and 1 both use the singular, so a post with no likes reads "0 Like" and one
        // with three reads "3 Likes".
        String liketext = item.getLikeCount() <= 1 ? " Like" : " Likes";
        String commenttext = item.getCommentCount() <= 1 ? " Comment" : " Comments";
        viewHolder.likeCount.setText(item.getLikeCount() + liketext);
        viewHolder.commentCount.setText(item.getCommentCount() + commenttext);

        // Filled or outline icons are placed above the label text to reflect whether the viewer
        // has already liked or saved the post.
        if (item.getIsLike()) {
            viewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.icons_aa_like), null, null);
        } else {
            viewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.like_icon), null, null);
        }

        if (item.getIsSave()) {
            viewHolder.saveText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.icons_aa_save), null, null);
        } else {
            viewHolder.saveText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.save_icon), null, null);
        }

        // The action icon is chosen from the action text that ContentViewHolder.bind set before
        // calling this method, so that text must be set first or the wrong icon is picked.
        if (viewHolder.postActionText.getText().toString().equalsIgnoreCase("Apply")) {
            if (item.getIsInterested()) {
                viewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.post_apply), null, null);
            } else {
                viewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.post_apply), null, null);
            }
        } else if (viewHolder.postActionText.getText().toString().equalsIgnoreCase(mContext.getString(R.string.show_interest))) {
            if (item.getIsInterested()) {
                viewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.interested_active_icon), null, null);
            } else {
                viewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.interested_icon), null, null);
            }
        } else if (viewHolder.postActionText.getText().toString().equalsIgnoreCase(mContext.getString(R.string.im_interested))) {
            if (item.getIsInterested()) {
                viewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.interested_active_icon), null, null);
            } else {
                viewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.interested_icon), null, null);
            }
        } else {
            // Any other action text, such as the get-in-touch label, uses the message icon.
            viewHolder.postActionText.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getDrawable(R.drawable.message_icon), null, null);
        }

        // The mark-as-fulfilled control can appear only on these six types, and only for the
        // viewer's own post that is not an admin post and not yet fulfilled.
        if (item.getType().equalsIgnoreCase("mentor") || item.getType().equalsIgnoreCase("mentorship") || item.getType().equalsIgnoreCase("job") || item.getType().equalsIgnoreCase("recruitment") || item.getType().equalsIgnoreCase("business") || item.getType().equalsIgnoreCase("crowdfund")) {
            if (item.getIsFulfillment() || item.getIsAdminPost() || !item.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                viewHolder.layoutMarkAsFull.setVisibility(View.GONE);
            } else {
                viewHolder.layoutMarkAsFull.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.layoutMarkAsFull.setVisibility(View.GONE);
        }

        // A fulfilled post hides its action, shows the fulfilled label and recolors the side
        // strip, overriding the type color that bind set just before this call.
        if (item.getIsFulfillment()) {
            viewHolder.layoutPostAction.setVisibility(View.GONE);
            viewHolder.fullfilled_text.setVisibility(View.VISIBLE);
            viewHolder.postColor.setBackgroundColor(mContext.getResources().getColor(R.color.markAsFullFill));
        } else {
            // Unfulfilled posts show the action only to viewers other than the owner;
            // main_linear's background is cleared so a recycled row keeps no earlier styling.
            if (item.getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                viewHolder.layoutPostAction.setVisibility(View.GONE);
            } else {
                viewHolder.layoutPostAction.setVisibility(View.VISIBLE);
            }
            viewHolder.main_linear.setBackground(null);
            viewHolder.fullfilled_text.setVisibility(View.GONE);
        }
        if (item.getIsAdminPost()) {
            viewHolder.profilePhoto.setClickable(false);
        } else {
            // This replaces the holder's own listener set in the constructor, so taps on the photo
            // of a non-admin post open the owner's profile instead of reaching PostClickListener.
            viewHolder.profilePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentProfilepage = new Intent(mContext, ProfileActivity.class);
                    intentProfilepage.putExtra("user_id", item.getOwner().getUserId());
                    mContext.startActivity(intentProfilepage);
                }
            });
        }
        if (item.getIsAdminPost()) {
            viewHolder.userName.setClickable(false);
        } else {
            // Same replacement for the name: taps open the owner's profile rather than going
            // through the holder's onClick.
            viewHolder.userName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentProfilepage = new Intent(mContext, ProfileActivity.class);
                    intentProfilepage.putExtra("user_id", item.getOwner().getUserId());
                    mContext.startActivity(intentProfilepage);
                }
            });
        }

        // Runs last because the setOnClickListener calls above make the views clickable again;
        // key-alike posts end with no action button and a header that cannot be tapped.
        if (item.getIsKeyAlike()) {
            viewHolder.layoutPostAction.setVisibility(View.GONE);
            viewHolder.userName.setClickable(false);
            viewHolder.profilePhoto.setClickable(false);
        }
    }

    /**
     * Either listener may be null; each use checks for null before calling it.
     */
    public void setClickListener(PostClickListener postItemClickListener, ImageGalleryClickListener imageGalleryClickListener) {
        mPostClickListener = postItemClickListener;
        mImageGalleryClickListener = imageGalleryClickListener;
    }

    /**
     * Fills the first range tiles of the gallery layout that implodeMedia just inflated; mediaList
     * must hold at least range items, and only the inflated layout needs ids for those tiles since
     * later tiles are never touched.
     */
    public void showHidePlayIcon(ContentViewHolder cvh, List<Media> mediaList, int range, boolean extraImage, int item_position) {

        // Looked up inside the gallery each time because the tile views come from the add-on
        // layout inflated for this bind, not from the base post layout.
        cvh.playIcon1 = cvh.layoutImageGallery.findViewById(R.id.playIcon1);
        cvh.playIcon2 = cvh.layoutImageGallery.findViewById(R.id.playIcon2);
        cvh.playIcon3 = cvh.layoutImageGallery.findViewById(R.id.playIcon3);
        cvh.playIcon4 = cvh.layoutImageGallery.findViewById(R.id.playIcon4);
        cvh.postFirstImage = cvh.layoutImageGallery.findViewById(R.id.postFirstImage);
        cvh.postSecondImage = cvh.layoutImageGallery.findViewById(R.id.postSecondImage);
        cvh.postThirdImage = cvh.layoutImageGallery.findViewById(R.id.postThirdImage);
        cvh.postFourthImage = cvh.layoutImageGallery.findViewById(R.id.postFourthImage);

        // Parallel arrays: index i pairs a tile with its play badge.
        ImageView[] videoImage = {cvh.playIcon1, cvh.playIcon2, cvh.playIcon3, cvh.playIcon4};
        ImageView[] imageView = {cvh.postFirstImage, cvh.postSecondImage, cvh.postThirdImage, cvh.postFourthImage};
        for (int i = 0; i < range; i++) {
            // Tile taps go to the adapter's onClick, which reads the two tags set next and reports
            // the post and tile index.
            imageView[i].setOnClickListener(this);
            imageView[i].setTag(R.id.image_view, i);
            // Stores the adapter position given by the caller; the listener reports this value
            // even if the row later moves.
            imageView[i].setTag(R.id.tabItem, item_position);

            // Image, then video, then a name check decide each tile; an item matching none of them
            // leaves the tile and badge as the layout defines them.
            if (mediaList.get(i).getMimeType().equalsIgnoreCase("image")) {
                RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_placeholder);
                if (mContext != null) {
                    // Copied to a final local so the anonymous target can refer to this tile's
                    // index.
                    int finalI = i;
                    // Loaded with the application context into a custom target that sets the
                    // bitmap by hand, calling requestLayout first so the tile can resize to the
                    // new image.
                    Glide.with(mContext.getApplicationContext())
                            .asBitmap()
                            .load(mediaList.get(i).getUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    imageView[finalI].requestLayout();
                                    imageView[finalI].setImageBitmap(resource);
                                }
                            });
                }
                // Still images never show the play badge.
                videoImage[i].setVisibility(View.GONE);
            } else if (mediaList.get(i).getMimeType().equalsIgnoreCase("video")) {
                // Thumbnail URLs are built from the video URL by cutting it at its last dot; for
                // this host a "/image" path is appended, so a URL ending in abc.mp4 becomes one
                // ending in abc/image. The URL must contain a dot or substring throws.
                if (mediaList.get(i).getUrl().contains("view.vzaar.com")) {

                    String imageBaseUrl = mediaList.get(i).getUrl();
                    String mediaUrl = imageBaseUrl.substring(0, imageBaseUrl.lastIndexOf("."));
                    String finalImageUrl = mediaUrl + "/" + "image";
                    Glide.with(mContext).load(finalImageUrl).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(imageView[i]);
                    videoImage[i].setVisibility(View.VISIBLE);
                } else {
                    String imageBaseUrl = mediaList.get(i).getUrl();
                    String mediaUrl = imageBaseUrl.substring(0, imageBaseUrl.lastIndexOf("."));
                    // Other hosts get a sibling JPEG: a URL ending in abc.mp4 becomes one ending
                    // in abc_T.jpg.
                    String finalImageUrl = mediaUrl + "_" + "T.jpg";
                    Glide.with(mContext).load(finalImageUrl).into(imageView[i]);
                    videoImage[i].setVisibility(View.VISIBLE);
                }
            } else if (mediaList.get(i).getName().equalsIgnoreCase("news_wire_photo")) {
                Glide.with(mContext).load(mediaList.get(i).getUrl()).into(imageView[i]);
                videoImage[i].setVisibility(View.GONE);
            }
        }
        if (extraImage) {
            cvh.extraImageCount = cvh.layoutImageGallery.findViewById(R.id.extraImageCount);
            // Four tiles are shown and the rest are counted, so seven media items give a badge of
            // "+3".
            cvh.extraImageCount.setText("+" + (mediaList.size() - 4));
        }
    }

    /**
     * Splits a post's media into an external video thumbnail and a gallery of up to four tiles;
     * the caller must clear layoutImageGallery first, because the gallery layout is inflated into
     * it and would otherwise stack on an earlier one.
     */
    public void implodeMedia(final ContentViewHolder viewHolder, final Item item, int item_position) {
        // Holds the media that become gallery tiles; its size always equals count below.
        final List<Media> mediaList = new ArrayList<>();
        // Hidden at the start of each bind so a recycled row does not keep the thumbnail of a
        // previous post.
        viewHolder.layoutExternalYoutube.setVisibility(View.GONE);
        if (item.getMedia() != null && item.getMedia().size() != 0) {
            viewHolder.layoutImageGallery.setVisibility(View.VISIBLE);

            int count = 0;
            for (Media mediaData : item.getMedia()) {
                // External media never become gallery tiles, except on newsWire posts.
                if (mediaData.isIsExternal()) {
                    viewHolder.layoutExternalYoutube.setVisibility(View.VISIBLE);
                    // YouTube links show a thumbnail except on crowdfund posts, which go on to the
                    // Vimeo test and otherwise the last branch.
                    if ((mediaData.getUrl().contains("youtube.com") || mediaData.getUrl().contains("youtu.be")) && !item.getType().equalsIgnoreCase("crowdfund")) {
                        // Captures the video id that follows a short-link host or a watch, v,
                        // embed or user path; for a short link ending in /abc123 the group is
                        // abc123.
                        Pattern pattern = Pattern.compile("http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)", Pattern.CASE_INSENSITIVE);
                        Matcher matcher = pattern.matcher(mediaData.getUrl());
                        // If no id is found the thumbnail frame stays visible but empty.
                        if (matcher.find()) {
                            String youtubeVideoId = matcher.group(1);
                            // The thumbnail comes from YouTube's image host, using the first image
                            // slot for the captured id.
                            String youtubeThumbnailUrl = "http://img.youtube.com/vi/" + youtubeVideoId + "/0.jpg";
                            Glide.with(mContext).load(youtubeThumbnailUrl).into(viewHolder.externalYoutube);
                            viewHolder.layoutExternalYoutube.setVisibility(View.VISIBLE);
                        }
                    } else if (mediaData.getUrl().contains("vimeo.com") || mediaData.getUrl().contains("vimeo")) {
                        viewHolder.layoutExternalYoutube.setVisibility(View.VISIBLE);
                        // Captures the numeric id after an optional channel, group, album or video
                        // path, so a URL ending in vimeo.com/123456 or in
                        // player.vimeo.com/video/98765 yields 123456 or 98765.
                        Pattern pattern = Pattern.compile("(?:www\\.|player\\.)?vimeo.com\\/(?:channels\\/(?:\\w+\\/)?|groups\\/(?:[^\\/]*)\\/videos\\/|album\\/(?:\\d+)\\/video\\/|video\\/|)(\\d+)(?:[a-zA-Z0-9_\\-]+)?", Pattern.CASE_INSENSITIVE);
                        Matcher matcher = pattern.matcher(mediaData.getUrl());
                        if (matcher.find()) {
                            String vimeoId = matcher.group(1);
                            // The thumbnail URL is not in the link, so it is fetched
                            // asynchronously; the image appears only after the response arrives.
                            Call<List<VimeoPojo>> call = RetrofitInitialization.getAAService().getVimeoDetails(vimeoId);
                            call.enqueue(new Callback<List<VimeoPojo>>() {
                                @Override
                                public void onResponse(Call<List<VimeoPojo>> call, Response<List<VimeoPojo>> response) {
                                    if (response.code() == 200 && response.isSuccessful()) {
                                        // Uses the large thumbnail of the first result, resized to
                                        // 1280 by 720, and only then shows the external link icon.
                                        Glide.with(mContext).load(response.body().get(0).getThumbnailLarge()).apply(new RequestOptions().override(1280, 720)).into(viewHolder.externalYoutube);
                                        viewHolder.externalYoutubeIcon.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onFailure(Call<List<VimeoPojo>> call, Throwable t) {
                                    // On failure the frame stays visible without an image or icon.
                                    Log.e("Vimeo_Fail", "Vimeo Test Fail");
                                }
                            });
                        }
                    } else {

                        // Other external media are kept as gallery tiles only on newsWire posts,
                        // where the external frame is hidden again.
                        if (item.getType().equalsIgnoreCase("newsWire")) {
                            viewHolder.layoutExternalYoutube.setVisibility(View.GONE);
                            if (item.getType().equalsIgnoreCase("newsWire")) {
                                count = count + 1;
                                mediaList.add(mediaData);
                            }
                        }
                    }
                } else {
                    // Every non-external item becomes a tile, whatever its mime type.
                    count = count + 1;
                    mediaList.add(mediaData);
                    if (mediaData.getMimeType().equalsIgnoreCase("image")) {

                    } else if (mediaData.getMimeType().equalsIgnoreCase("video")) {

                    }
                }
            }
            // The tile count picks one of five gallery layouts; zero leaves the gallery visible
            // but empty.
            switch (count) {
                case 0:
                    break;
                case 1:
                    // View.inflate with a root attaches the add-on layout inside the gallery,
                    // which showHidePlayIcon then searches for its tiles.
                    viewHolder.layoutImageGallery.inflate(mContext, R.layout.add_on_single_image, viewHolder.layoutImageGallery);
                    showHidePlayIcon(viewHolder, mediaList, 1, false, item_position);
                    break;
                case 2:
                    viewHolder.layoutImageGallery.inflate(mContext, R.layout.add_on_two_images, viewHolder.layoutImageGallery);
                    showHidePlayIcon(viewHolder, mediaList, 2, false, item_position);
                    break;
                case 3:
                    viewHolder.layoutImageGallery.inflate(mContext, R.layout.add_on_three_images, viewHolder.layoutImageGallery);
                    showHidePlayIcon(viewHolder, mediaList, 3, false, item_position);
                    break;
                case 4:
                    viewHolder.layoutImageGallery.inflate(mContext, R.layout.add_on_four_images, viewHolder.layoutImageGallery);
                    showHidePlayIcon(viewHolder, mediaList, 4, false, item_position);
                    break;
                default:
                    // Five or more items use the four-plus layout, show the first four and pass
                    // true so the extra count is written.
                    if (count > 4) {
                        viewHolder.layoutImageGallery.inflate(mContext, R.layout.add_on_four_plus_images, viewHolder.layoutImageGallery);
                        showHidePlayIcon(viewHolder, mediaList, 4, true, item_position);
                    }
                    break;
            }
        } else viewHolder.layoutImageGallery.setVisibility(View.GONE);
    }

    /**
     * Converts margins given in dp to pixels, rounding to the nearest pixel: at density 2.75, 8 dp
     * gives 8 × 2.75 + 0.5 = 22.5, truncated to 22. Views whose layout params carry no margins are
     * left unchanged.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            final float scale = mContext.getResources().getDisplayMetrics().density;
            int left = (int) (l * scale + 0.5f);
            int top = (int) (t * scale + 0.5f);
            int right = (int) (r * scale + 0.5f);
            int bottom = (int) (b * scale + 0.5f);

            p.setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }

    /**
     * Replaces the list reference rather than copying it, and refreshes every row, ad slots
     * included.
     */
    public void update(ArrayList<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Reports one view of the ad at this index in the static ad list to the ads service; the index
     * must be within that list. The result is only logged.
     */
    public static void BusinessCount(int position) {
        BusinessAdsCount ad = new BusinessAdsCount();
        ad.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        // University and advertisement ids identify the ad; the user id comes from stored
        // preferences.
        ad.setUniversityId(mediasItems.get(position).getUniversityId());
        ad.setAdvertiseId(mediasItems.get(position).getAdvertiseId());
        Call<Integer> call = RetrofitInitialization.getAAService_Ads().businessAdsCount(ad);
        call.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                Log.e("View-Count", "Successfully");
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * item is the post's adapter position as tagged when the gallery was built; image is the tile
     * index from 0 to 3.
     */
    public interface ImageGalleryClickListener {
        void onMediaClick(int item, int image);
    }

    /**
     * Receives the holder's taps; the like, show-more and mark-as-fulfilled taps get their own
     * methods and all other tapped views go to onPostClick.
     */
    public interface PostClickListener {
        /**
         * Called with the tapped view itself, so the receiver tells the targets apart by view id.
         */
        void onPostClick(View view, int adapterPosition);

        /**
         * Gets the description and toggle views so the receiver can expand or collapse the text in
         * place.
         */
        void onShowMoreClicked(AATextView postDesc, AATextView showMoreToggle);

        /**
         * Gets the count and icon views so the receiver can update the like state without
         * rebinding the row.
         */
        void onLikeClicked(AATextView likeCount, AATextView likeText, int adapterPosition);

        /**
         * Called with the adapter position of the post whose mark-as-fulfilled control was tapped.
         */
        void onMarkAsFullFilled(int adapterPosition);

    }

    /**
     * Holds every view of the base post layout; the gallery tile, play badge and extra count
     * fields stay null until showHidePlayIcon looks them up in an inflated gallery.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout gpaPostContent;
        public LinearLayout downloadPostContent;
        AATextView gpa_field;
        public AATextView downloadText;

        View postColor;
        public AATextView fullfilled_text;
        public AATextView userName;
        public AATextView postMarkAsFullText;
        public AATextView time_date;
        public AATextView title;
        public AATextView postDesc;
        public AATextView jobTypeText;
        public AATextView experienceText;
        public AATextView industryText;
        public AATextView locationText;
        public AATextView companyText;
        public TextViewNoUnderline emailText;
        public TextViewNoUnderline websiteText;
        public TextViewNoUnderline contactText;
        public AATextView investorText;
        public AATextView videoLinkText;
        public AATextView amountRaised;
        public AATextView TagText;
        public AATextView achievedPercent;
        public AATextView minAmount;
        public AATextView maxAmount;
        public AATextView investorCompanyText;
        public AATextView likeCount;
        public AATextView commentCount;
        public AATextView attrib1Name;
        public AATextView attrib1Value;
        public AATextView attrib2Name;
        public AATextView attrib2Value;
        public AATextView likeText;
        public AATextView commentText;
        public AATextView shareText;
        public AATextView postActionText;
        public AATextView saveText;
        public AATextView showMoreToggle;
        public LinearLayout layoutExternalYoutube;
        public LinearLayout layoutTypeOfJob;
        public LinearLayout layoutCompany;
        public LinearLayout layoutExperience;
        public LinearLayout layoutIndustry;
        public LinearLayout layoutLocation;
        public LinearLayout layoutEmail;
        public LinearLayout layoutWebsite;
        public LinearLayout layoutContact;
        public LinearLayout layoutGoals;
        public LinearLayout layoutTag;
        public LinearLayout layoutMarkAsFull;
        public LinearLayout layoutInvestorType;
        public LinearLayout layoutVideoLink;
        public LinearLayout layoutLike;
        public LinearLayout layoutComment;
        public LinearLayout layoutShare;
        public LinearLayout layoutSave;
        public LinearLayout layoutPostAction;
        public LinearLayout layoutAttributes;
        public LinearLayout layoutAttrib1;
        public LinearLayout layoutAttrib2;
        public LinearLayout main_linear;
        public LinearLayout parent_layout;
        public LinearLayout layoutInvestorCompany;
        public AATextView seeDetails;
        public LinearLayout layoutImageGallery;
        public ProgressBar goalProgressBar;
        public ProgressBar loadingProgressBar;
        public View bottom_view;
        public ImageView externalYoutube;
        public ImageView externalYoutubeIcon;
        public ImageView playIcon1;
        public ImageView playIcon2;
        public ImageView playIcon3;
        public ImageView playIcon4;
        public ImageView postFirstImage;
        public ImageView postSecondImage;
        public ImageView postThirdImage;
        public ImageView postFourthImage;
        public ImageView postImage;
        public ImageView postImage1;
        public ProgressBar logoProgress;
        public ProgressBar logoProgress1;
        public ImageView postMenu;
        public AATextView extraImageCount;
        public CircleImageView profilePhoto;
        public CircleImageView messageIcon;
        public CircleImageView typeOfPostIcon;
        public ImageView emailIcon;
        public ImageView websiteIcon;
        public ImageView contactIcon;
        public ImageView jobTypeIcon;
        public ImageView companyIcon;
        public ImageView downloadIcon;
        public ImageView experienceIcon;
        public ImageView industryIcon;
        public ImageView locationIcon;
        public ImageView postMarkAsFull;
        public ImageView investorIcon;
        public ImageView videoLinkIcon;
        public ImageView investorCompanyIcon;

        /**
         * Looks up every view once and routes taps on the interactive ones to this holder's
         * onClick; populateBasicData and some post types later replace the listeners on the photo,
         * name and images.
         */
        ContentViewHolder(View view) {
            super(view);
            postColor = view.findViewById(R.id.postColor);
            userName = view.findViewById(R.id.userName);
            postMarkAsFullText = view.findViewById(R.id.postMarkAsFullText);
            time_date = view.findViewById(R.id.time_date);
            title = view.findViewById(R.id.title);
            postDesc = view.findViewById(R.id.postDesc);
            jobTypeText = view.findViewById(R.id.jobTypeText);
            experienceText = view.findViewById(R.id.experienceText);
            industryText = view.findViewById(R.id.industryText);
            locationText = view.findViewById(R.id.locationText);
            emailText = view.findViewById(R.id.emailText);
            downloadText = view.findViewById(R.id.downloadText);
            websiteText = view.findViewById(R.id.websiteText);
            contactText = view.findViewById(R.id.contactText);
            amountRaised = view.findViewById(R.id.amountRaised);
            TagText = view.findViewById(R.id.TagText);
            achievedPercent = view.findViewById(R.id.achievedPercent);
            minAmount = view.findViewById(R.id.minAmount);
            maxAmount = view.findViewById(R.id.maxAmount);
            investorText = view.findViewById(R.id.investorText);
            videoLinkText = view.findViewById(R.id.videoLinkText);
            likeCount = view.findViewById(R.id.likeCount);
            commentCount = view.findViewById(R.id.commentCount);
            companyText = view.findViewById(R.id.companyText);
            attrib1Name = view.findViewById(R.id.attrib1Name);
            attrib1Value = view.findViewById(R.id.attrib1Value);
            attrib2Name = view.findViewById(R.id.attrib2Name);
            attrib2Value = view.findViewById(R.id.attrib2Value);
            investorCompanyText = view.findViewById(R.id.investorCompanyText);
            seeDetails = view.findViewById(R.id.seeDetails);
            likeText = view.findViewById(R.id.likeText);
            commentText = view.findViewById(R.id.commentText);
            shareText = view.findViewById(R.id.shareText);
            postActionText = view.findViewById(R.id.postActionText);
            saveText = view.findViewById(R.id.saveText);
            showMoreToggle = view.findViewById(R.id.showMoreToggle);
            layoutExternalYoutube = view.findViewById(R.id.layoutExternalVideoThumb);
            fullfilled_text = view.findViewById(R.id.fullfield);
            logoProgress = view.findViewById(R.id.logoProgress);
            logoProgress1 = view.findViewById(R.id.logoProgress1);
            gpaPostContent = view.findViewById(R.id.gpaPostContent);
            gpa_field = view.findViewById(R.id.gpa_field);

            postImage = view.findViewById(R.id.postImage);
            postImage1 = view.findViewById(R.id.postImage1);
            jobTypeIcon = view.findViewById(R.id.jobTypeIcon);
            companyIcon = view.findViewById(R.id.companyIcon);
            experienceIcon = view.findViewById(R.id.experienceIcon);
            industryIcon = view.findViewById(R.id.industryIcon);
            locationIcon = view.findViewById(R.id.locationIcon);
            downloadIcon = view.findViewById(R.id.downloadIcon);
            emailIcon = view.findViewById(R.id.emailIcon);
            postMarkAsFull = view.findViewById(R.id.postMarkAsFull);
            websiteIcon = view.findViewById(R.id.websiteIcon);
            contactIcon = view.findViewById(R.id.contactIcon);
            investorIcon = view.findViewById(R.id.investorIcon);
            videoLinkIcon = view.findViewById(R.id.videoLinkIcon);
            externalYoutube = view.findViewById(R.id.externalVideoThumb);
            externalYoutubeIcon = view.findViewById(R.id.externalLinkIcon);
            investorCompanyIcon = view.findViewById(R.id.investorCompanyIcon);
            postMenu = view.findViewById(R.id.postMenu);

            layoutTypeOfJob = view.findViewById(R.id.layoutTypeOfJob);
            layoutCompany = view.findViewById(R.id.layoutCompany);
            layoutExperience = view.findViewById(R.id.layoutExperience);
            layoutIndustry = view.findViewById(R.id.layoutIndustry);
            layoutLocation = view.findViewById(R.id.layoutLocation);
            downloadPostContent = view.findViewById(R.id.downloadPostContent);
            layoutEmail = view.findViewById(R.id.layoutEmail);
            layoutWebsite = view.findViewById(R.id.layoutWebsite);
            layoutContact = view.findViewById(R.id.layoutContact);
            layoutGoals = view.findViewById(R.id.layoutGoals);
            layoutTag = view.findViewById(R.id.layoutTag);
            layoutMarkAsFull = view.findViewById(R.id.layoutMarkAsFull);
            layoutInvestorType = view.findViewById(R.id.layoutInvestorType);
            layoutVideoLink = view.findViewById(R.id.layoutVideoLink);
            layoutLike = view.findViewById(R.id.layoutLike);
            layoutComment = view.findViewById(R.id.layoutComment);
            layoutShare = view.findViewById(R.id.layoutShare);
            layoutSave = view.findViewById(R.id.layoutSave);
            layoutPostAction = view.findViewById(R.id.layoutPostAction);
            layoutAttributes = view.findViewById(R.id.layoutAttributes);
            layoutAttrib1 = view.findViewById(R.id.layoutAttrib1);
            layoutAttrib2 = view.findViewById(R.id.layoutAttrib2);
            main_linear = view.findViewById(R.id.main_linear);
            parent_layout = view.findViewById(R.id.parent_layout);
            layoutInvestorCompany = view.findViewById(R.id.layoutInvestorCompany);
            layoutImageGallery = view.findViewById(R.id.layoutImageGallery);
            goalProgressBar = view.findViewById(R.id.goalProgressBar);
            loadingProgressBar = view.findViewById(R.id.loadingProgressBar);
            bottom_view = view.findViewById(R.id.bottom_view);
            profilePhoto = view.findViewById(R.id.profilePhoto);
            typeOfPostIcon = view.findViewById(R.id.typeOfPostIcon);
            messageIcon = view.findViewById(R.id.messageIcon);
            // Gallery tiles are separate views with the adapter as their listener, so only taps on
            // the gallery's own area reach this holder.
            layoutLike.setOnClickListener(ContentViewHolder.this);
            likeCount.setOnClickListener(ContentViewHolder.this);
            layoutComment.setOnClickListener(ContentViewHolder.this);
            commentCount.setOnClickListener(ContentViewHolder.this);
            layoutShare.setOnClickListener(ContentViewHolder.this);
            layoutSave.setOnClickListener(ContentViewHolder.this);
            layoutExternalYoutube.setOnClickListener(ContentViewHolder.this);
            layoutVideoLink.setOnClickListener(ContentViewHolder.this);
            layoutPostAction.setOnClickListener(ContentViewHolder.this);
            layoutMarkAsFull.setOnClickListener(ContentViewHolder.this);
            profilePhoto.setOnClickListener(ContentViewHolder.this);
            userName.setOnClickListener(ContentViewHolder.this);
            title.setOnClickListener(ContentViewHolder.this);
            emailText.setOnClickListener(ContentViewHolder.this);
            websiteText.setOnClickListener(ContentViewHolder.this);
            contactText.setOnClickListener(ContentViewHolder.this);
            seeDetails.setOnClickListener(ContentViewHolder.this);
            messageIcon.setOnClickListener(ContentViewHolder.this);
            postMenu.setOnClickListener(ContentViewHolder.this);
            layoutImageGallery.setOnClickListener(ContentViewHolder.this);
            downloadPostContent.setOnClickListener(ContentViewHolder.this);
            showMoreToggle.setOnClickListener(ContentViewHolder.this);
        }

        /**
         * lastPosition is the adapter position of the row; the item is read again from items at
         * that position.
         */
        void bind(Item postItem, int lastPosition) {
            // Only the very last row shows the spinner, and only while more posts are loading.
            if (lastPosition == items.size() - 1 && isLoading()) {
                loadingProgressBar.setVisibility(View.VISIBLE);
                bottom_view.setVisibility(View.GONE);
            } else {
                loadingProgressBar.setVisibility(View.GONE);
                bottom_view.setVisibility(View.VISIBLE);
            }
            final Item item = items.get(lastPosition);
            // Type names match exactly and case-sensitively; each case resets the visibility of
            // every section it uses, because holders are recycled between posts of different
            // types.
            switch (item.getType()) {
                // Business rows show company, industries, the first location and contacts, and
                // hide media and the gallery.
                case "business":
                    postImage.setVisibility(View.GONE);
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);
                    postDesc.setVisibility(View.VISIBLE);
                    layoutCompany.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    layoutEmail.setVisibility(View.VISIBLE);
                    layoutWebsite.setVisibility(View.VISIBLE);
                    layoutContact.setVisibility(View.VISIBLE);
                    gpaPostContent.setVisibility(View.GONE);

                    // Admin posts get the admin name and photo here; populateBasicData sets them
                    // again when it runs.
                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        Glide.with(mContext).load("https://media.example/content/images/final-images/admin-default.png").into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }
                    // The action text is set before populateBasicData, which picks the action icon
                    // from it.
                    if (item.getIsAdminPost()) {
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    } else {
                        postActionText.setText(mContext.getString(R.string.get_in_touch));
                    }

                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_businessrequirements_icon);
                    // Business posts are expected to carry a company; its name fills the company
                    // row.
                    companyText.setText(item.getCompany().getName());

                    // Industry names are joined with commas, so Finance and Retail read "Finance,
                    // Retail"; no industries hides the row.
                    if (item.getIndustries().size() > 0) {
                        String industries = "";
                        for (Industry industry : item.getIndustries()) {
                            if (industries.length() == 0) {
                                industries = industry.getName();
                            } else {
                                industries = industries + ", " + industry.getName();
                            }
                        }
                        industryText.setText(industries);
                    } else {
                        layoutIndustry.setVisibility(View.GONE);
                    }

                    if (item.getLocations().size() == 0) {
                        layoutLocation.setVisibility(View.GONE);
                    } else {
                        locationText.setText(item.getLocations().get(0).getLocation());
                    }
                    emailText.setText(item.getContact().getEmail());
                    {
                        String str = item.getContact().getWebsite();
                        String originalString = str.endsWith("/") ? str.substring(0, str.length() - 1) : str;
                        websiteText.setText(originalString.replace("www.", "").replace("http://", "www."));
                    }
                    contactText.setText(item.getContact().getPhone());
                    // The type color is set before populateBasicData, which replaces it only for
                    // fulfilled posts.
                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.promote_business_business_reqire_post_color));
                    try {
                        // main_viewHolder is this holder here because onBindViewHolder stored it
                        // before calling bind; a failed date parse is printed and leaves the rest
                        // of the shared data unset.
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;

                // Advertisement rows add a company logo with a spinner, a tagline, all locations,
                // contacts that hide when empty, up to two attributes and a media gallery.
                case "advertisment":
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.VISIBLE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);
                    postDesc.setVisibility(View.VISIBLE);
                    layoutCompany.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    layoutEmail.setVisibility(View.VISIBLE);
                    layoutWebsite.setVisibility(View.VISIBLE);
                    layoutContact.setVisibility(View.VISIBLE);
                    gpaPostContent.setVisibility(View.GONE);

                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        Glide.with(mContext).load("https://media.example/content/images/final-images/admin-default.png").into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }
                    if (item.getIsAdminPost()) {
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    } else {
                        postActionText.setText(mContext.getString(R.string.get_in_touch));
                    }


                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_businesspromotions_icon);

                    // A non-empty tagline is appended after the company name with a comma.
                    if (item.getCompany().getTagLine() != null && item.getCompany().getTagLine().length() > 0) {
                        companyText.setText(item.getCompany().getName() + ", " + item.getCompany().getTagLine());
                    } else {
                        companyText.setText(item.getCompany().getName());
                    }

                    if (item.getIndustries().size() > 0) {
                        String industries = "";
                        for (Industry industry : item.getIndustries()) {
                            if (industries.length() == 0) {
                                industries = industry.getName();
                            } else {
                                industries = industries + ", " + industry.getName();
                            }
                        }
                        industryText.setText(industries);
                    } else {
                        layoutIndustry.setVisibility(View.GONE);
                    }


                    if (item.getLocations().size() == 0) {
                        layoutLocation.setVisibility(View.GONE);
                    } else {
                        // Locations are joined with semicolons, so two locations read as the
                        // first, "; ", then the second.
                        String locations = "";
                        for (Location location : item.getLocations()) {
                            if (locations.length() == 0) {
                                locations = location.getLocation();
                            } else {
                                locations = locations + "; " + location.getLocation();
                            }
                        }
                        locationText.setText(locations);
                    }

                    // Each contact row is hidden when its value is an empty string; the values
                    // themselves must not be null.
                    if (item.getContact().getEmail().length() == 0) {
                        layoutEmail.setVisibility(View.GONE);
                    } else {
                        emailText.setText(item.getContact().getEmail());
                    }

                    if (item.getContact().getWebsite().length() == 0) {
                        layoutWebsite.setVisibility(View.GONE);
                    } else {
                        String str = item.getContact().getWebsite();
                        String originalString = str.endsWith("/") ? str.substring(0, str.length() - 1) : str;
                        websiteText.setText(originalString.replace("www.", "").replace("http://", "www."));
                    }

                    if (item.getContact().getPhone().length() == 0) {
                        layoutContact.setVisibility(View.GONE);
                    } else {
                        contactText.setText(item.getContact().getPhone());
                    }

                    // At most two attributes are shown; with three or more the extra ones are
                    // ignored.
                    if (item.getFeedAttributes() != null && item.getFeedAttributes().size() > 0) {
                        layoutAttributes.setVisibility(View.VISIBLE);
                        if (item.getFeedAttributes().size() == 1) {
                            layoutAttrib1.setVisibility(View.VISIBLE);
                            attrib1Name.setText(AppConstant.capitalize(item.getFeedAttributes().get(0).getName()));
                            attrib1Value.setText(AppConstant.capitalize(item.getFeedAttributes().get(0).getValue()));
                            layoutAttrib2.setVisibility(View.GONE);
                        } else if (item.getFeedAttributes().size() == 2) {
                            layoutAttrib1.setVisibility(View.VISIBLE);
                            attrib1Name.setText(AppConstant.capitalize(item.getFeedAttributes().get(0).getName()));
                            attrib1Value.setText(AppConstant.capitalize(item.getFeedAttributes().get(0).getValue()));
                            layoutAttrib2.setVisibility(View.VISIBLE);
                            attrib2Name.setText(AppConstant.capitalize(item.getFeedAttributes().get(1).getName()));
                            attrib2Value.setText(AppConstant.capitalize(item.getFeedAttributes().get(1).getValue()));
                        } else if (item.getFeedAttributes().size() > 2) {
                            layoutAttrib1.setVisibility(View.VISIBLE);
                            attrib1Name.setText(AppConstant.capitalize(item.getFeedAttributes().get(0).getName()));
                            attrib1Value.setText(AppConstant.capitalize(item.getFeedAttributes().get(0).getValue()));
                            layoutAttrib2.setVisibility(View.VISIBLE);
                            attrib2Name.setText(AppConstant.capitalize(item.getFeedAttributes().get(1).getName()));
                            attrib2Value.setText(AppConstant.capitalize(item.getFeedAttributes().get(1).getValue()));
                        }
                    } else {
                        layoutAttributes.setVisibility(View.GONE);
                    }

                    // With a logo, its image is loaded into postImage. The spinner is hidden on both success and failure.
                    if (item.getCompany().getLogo() != null) {
                        // The spinner is hidden as soon as a logo exists, before the load
                        // completes.
                        postImage.setVisibility(View.VISIBLE);
                        logoProgress.setVisibility(View.GONE);
                        Glide.with(mContext).load(item.getCompany().getLogo().getUrl()).
                                listener(new RequestListener<Drawable>() {
                                             @Override
                                             public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                 logoProgress.setVisibility(View.GONE);
                                                 return false;
                                             }

                                             @Override
                                             public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                 logoProgress.setVisibility(View.GONE);
                                                 return false;
                                             }
                                         }
                        ).into(postImage);
                    } else {
                        postImage.setVisibility(View.GONE);
                    }

                    // The gallery was cleared at the top of this case, so the layout inflated by
                    // implodeMedia is the only one in it.
                    implodeMedia(main_viewHolder, item, lastPosition);
                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.promote_business_business_reqire_post_color));
                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Opens the logo full screen; posts without a logo hide postImage, so this tap
                    // only reaches posts that have one.
                    postImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ZoomingImageActivity.class);
                            intent.putExtra("zoomimage", item.getCompany().getLogo().getUrl());
                            mContext.startActivity(intent);
                        }
                    });
                    break;
                // Job rows show job type, experience, industries, the first location, a resume
                // download when media exist and a GPA when one is set.
                case "job":

                    layoutExperience.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);
                    postDesc.setVisibility(View.VISIBLE);
                    layoutTypeOfJob.setVisibility(View.VISIBLE);
                    layoutExperience.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    downloadPostContent.setVisibility(View.VISIBLE);
                    gpaPostContent.setVisibility(View.VISIBLE);
                    if (item.getIsAdminPost()) {
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    } else {
                        postActionText.setText(mContext.getString(R.string.apply_text));
                    }

                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        Glide.with(mContext).load("https://media.example/content/images/final-images/admin-default.png").into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }
                    postActionText.setText("Recruit");
                    // The icon marks the job-seeker type on the header.
                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_jobseekers_icon);
                    jobTypeText.setText(item.getJobDetails().getJobTypeName());
                    // Only the first location is shown for job and recruitment posts.
                    if (item.getLocations().size() == 0) {
                        layoutLocation.setVisibility(View.GONE);
                    } else {
                        locationText.setText(item.getLocations().get(0).getLocation());
                    }
                    // Any non-null media list, even an empty one, shows the download row labelled
                    // for a resume.
                    if (item.getMedia() != null) {
                        downloadText.setText("Download Resume");
                        downloadIcon.setBackgroundResource(R.drawable.download_icon);
                    } else {
                        downloadPostContent.setVisibility(View.GONE);
                    }
                    // Experience in years becomes a label: 0 gives "Fresher", 1 gives "1+ year"
                    // and 3 gives "3+ years".
                    if (item.getJobDetails().getExperience() == 0) {
                        experienceText.setText("Fresher");
                    } else if (item.getJobDetails().getExperience() == 1) {
                        experienceText.setText(item.getJobDetails().getExperience() + "+ year");
                    } else {
                        experienceText.setText(item.getJobDetails().getExperience() + "+ years");
                    }
                    if (item.getIndustries().size() > 0) {
                        String industries = "";
                        for (Industry data : item.getIndustries()) {
                            if (industries.length() == 0) {
                                industries = data.getName();
                            } else {
                                industries = industries + ", " + data.getName();
                            }
                        }
                        industryText.setText(industries);
                    } else {
                        layoutIndustry.setVisibility(View.GONE);
                    }

                    if (item.getGpa() == 0.0 || item.getGpa() == 0.0 || item.getGpa() == 0.0) {
                        // A GPA of zero hides the row; any other value shows as "GPA: " followed
                        // by the number.
                        gpaPostContent.setVisibility(View.GONE);
                    } else {
                        gpaPostContent.setVisibility(View.VISIBLE);
                        gpa_field.setText(String.valueOf("GPA: " + item.getGpa()));
                    }

                    // Job and recruitment rows share this strip color.
                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.find_post_job_color));
                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;

                // Recruitment rows match job rows without the download and GPA rows.
                case "recruitment":

                    layoutExperience.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    downloadPostContent.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);

                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);
                    postDesc.setVisibility(View.VISIBLE);
                    layoutTypeOfJob.setVisibility(View.VISIBLE);
                    layoutExperience.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    gpaPostContent.setVisibility(View.GONE);
                    if (item.getIsAdminPost()) {
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    } else {
                        postActionText.setText(mContext.getString(R.string.apply_text));
                    }

                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        Glide.with(mContext).load("https://media.example/content/images/final-images/admin-default.png").into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }
                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_recruittalent_icon);
                    jobTypeText.setText(item.getJobDetails().getJobTypeName());
                    if (item.getLocations().size() == 0) {
                        layoutLocation.setVisibility(View.GONE);
                    } else {
                        locationText.setText(item.getLocations().get(0).getLocation());
                    }
                    // Same experience labels as job posts: 0 gives "Fresher", 1 "1+ year", more
                    // "N+ years".
                    if (item.getJobDetails().getExperience() == 0) {
                        experienceText.setText("Fresher");
                    } else if (item.getJobDetails().getExperience() == 1) {
                        experienceText.setText(item.getJobDetails().getExperience() + "+ year");
                    } else {
                        experienceText.setText(item.getJobDetails().getExperience() + "+ years");
                    }
                    if (item.getIndustries().size() > 0) {
                        String industries = "";
                        for (Industry data : item.getIndustries()) {
                            if (industries.length() == 0) {
                                industries = data.getName();
                            } else {
                                industries = industries + ", " + data.getName();
                            }
                        }
                        industryText.setText(industries);
                    } else {
                        layoutIndustry.setVisibility(View.GONE);
                    }
                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.find_post_job_color));
                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;

                // Mentorship rows show only industry and location details, with a fixed
                // "Interested" action text.
                case "mentorship":
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);
                    postDesc.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    gpaPostContent.setVisibility(View.GONE);

                    // Set before populateBasicData, which picks the action icon from this text.
                    postActionText.setText("Interested");
                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        Glide.with(mContext).load("https://media.example/content/images/final-images/admin-default.png").into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }
                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_seekmentorship_icon);
                    // mentorship shows only the first industry; mentor joins them all.
                    if (item.getIndustries().size() == 0) {
                        layoutIndustry.setVisibility(View.GONE);
                    } else {
                        // Only the first industry's name is shown, whereas mentor rows join all of
                        // them.
                        industryText.setText(item.getIndustries().get(0).getName());
                    }

                    if (item.getLocations().size() == 0) {
                        layoutLocation.setVisibility(View.GONE);
                    } else {
                        String locations = "";
                        for (Location location : item.getLocations()) {
                            if (locations.length() == 0) {
                                locations = location.getLocation();
                            } else {
                                locations = locations + "; " + location.getLocation();
                            }
                        }
                        locationText.setText(locations);
                    }
                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.mentor_mentees_post_color));
                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;

                // Mentor rows match mentorship rows but join every industry name with commas.
                case "mentor":
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);
                    postDesc.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    gpaPostContent.setVisibility(View.GONE);

                    postActionText.setText("Interested");
                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_mentorothers_icon);
                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        Glide.with(mContext).load("https://media.example/content/images/final-images/admin-default.png").into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }
                    if (item.getIndustries().size() > 0) {
                        String industries = "";
                        for (Industry data : item.getIndustries()) {
                            if (industries.length() == 0) {
                                industries = data.getName();
                            } else {
                                industries = industries + ", " + data.getName();
                            }
                        }
                        industryText.setText(industries);
                    } else {
                        layoutIndustry.setVisibility(View.GONE);
                    }
                    if (item.getLocations().size() == 0) {
                        layoutLocation.setVisibility(View.GONE);
                    } else {
                        String locations = "";
                        for (Location location : item.getLocations()) {
                            if (locations.length() == 0) {
                                locations = location.getLocation();
                            } else {
                                locations = locations + "; " + location.getLocation();
                            }
                        }
                        locationText.setText(locations);
                    }

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.mentor_mentees_post_color));
                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;

                // Investment rows show industries, locations and the investor type, plus the
                // investor's company when one is attached.
                case "investment":
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    externalYoutube.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);
                    postDesc.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    layoutInvestorType.setVisibility(View.VISIBLE);
                    gpaPostContent.setVisibility(View.GONE);

                    if (item.getIsAdminPost()) {
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    } else {
                        postActionText.setText(mContext.getString(R.string.get_in_touch));
                    }

                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        Glide.with(mContext).load("https://media.example/content/images/final-images/admin-default.png").into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }


                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_invest_icon);
                    if (item.getIndustries().size() > 0) {
                        String industries = "";
                        for (Industry data : item.getIndustries()) {
                            if (industries.length() == 0) {
                                industries = data.getName();
                            } else {
                                industries = industries + ", " + data.getName();
                            }
                        }
                        industryText.setText(industries);
                    } else {
                        layoutIndustry.setVisibility(View.GONE);
                    }
                    if (item.getLocations().size() == 0) {
                        layoutLocation.setVisibility(View.GONE);
                    } else {
                        String locations = "";
                        for (Location location : item.getLocations()) {
                            if (locations.length() == 0) {
                                locations = location.getLocation();
                            } else {
                                locations = locations + "; " + location.getLocation();
                            }
                        }
                        locationText.setText(locations);
                    }

                    // An attached company marks an institutional investor and shows name, type and
                    // country joined by commas; without one the row reads "Individual Investor".
                    if (item.getCompany() != null) {
                        investorText.setText("Institutional Investor");
                        layoutInvestorCompany.setVisibility(View.VISIBLE);
                        investorCompanyText.setText(item.getCompany().getName() + ", " + item.getCompany().getType() + ", " + item.getCompany().getCountry());
                    } else {
                        investorText.setText("Individual Investor");
                        layoutInvestorCompany.setVisibility(View.GONE);
                    }
                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.invest_fundraise_post_color));
                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;

                // Crowdfund rows show a campaign image with its own spinner, company, contacts,
                // funding goal progress and, when present, a video link and a document download.
                case "crowdfund":
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    logoProgress.setVisibility(View.GONE);
                    // This spinner belongs to postImage1 and is hidden by the listener below when
                    // the load succeeds or fails.
                    logoProgress1.setVisibility(View.VISIBLE);
                    layoutImageGallery.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    postDesc.setVisibility(View.VISIBLE);
                    layoutCompany.setVisibility(View.VISIBLE);
                    layoutIndustry.setVisibility(View.VISIBLE);
                    layoutLocation.setVisibility(View.VISIBLE);
                    layoutEmail.setVisibility(View.VISIBLE);
                    layoutWebsite.setVisibility(View.VISIBLE);
                    layoutContact.setVisibility(View.VISIBLE);
                    layoutGoals.setVisibility(View.VISIBLE);
                    gpaPostContent.setVisibility(View.GONE);

                    if (item.getIsAdminPost()) {
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    } else {
                        postActionText.setText(mContext.getString(R.string.get_in_touch));
                    }
                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        Glide.with(mContext).load("https://media.example/content/images/final-images/admin-default.png").into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }
                    typeOfPostIcon.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setImageResource(R.drawable.post_fundraising_icon);

                    postImage1.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getPostImage()).
                            listener(new RequestListener<Drawable>() {
                                         @Override
                                         public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                             logoProgress1.setVisibility(View.GONE);
                                             return false;
                                         }

                                         @Override
                                         public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                             logoProgress1.setVisibility(View.GONE);
                                             return false;
                                         }
                                     }
                            ).into(postImage1);

                    if (item.getCompany().getTagLine() != null && item.getCompany().getTagLine().length() > 0) {
                        companyText.setText(item.getCompany().getName() + ", " + item.getCompany().getTagLine());
                    } else {
                        companyText.setText(item.getCompany().getName());
                    }

                    if (item.getIndustries().size() > 0) {
                        String industries = "";
                        for (Industry data : item.getIndustries()) {
                            if (industries.length() == 0) {
                                industries = data.getName();
                            } else {
                                industries = industries + ", " + data.getName();
                            }
                        }
                        industryText.setText(industries);
                    } else {
                        layoutIndustry.setVisibility(View.GONE);
                    }

                    if (item.getLocations().size() == 0) {
                        layoutLocation.setVisibility(View.GONE);
                    } else {
                        locationText.setText(item.getLocations().get(0).getLocation());
                    }

                    // The media list must be non-null here; for each External entry the video link
                    // row is shown if its URL is non-empty, so the last such entry decides.
                    for (Media mediaData : item.getMedia()) {
                        if (mediaData.getMediaType().equalsIgnoreCase("External")) {
                            if (mediaData.getUrl().length() > 0) {
                                layoutVideoLink.setVisibility(View.VISIBLE);
                            } else {
                                layoutVideoLink.setVisibility(View.GONE);
                            }
                        }
                    }
                    // The same rule applies to InvestorDeck entries, which control the document
                    // download row and its label and icon.
                    for (Media mediaData : item.getMedia()) {
                        if (mediaData.getMediaType().equalsIgnoreCase("InvestorDeck")) {
                            if (mediaData.getUrl().length() > 0) {
                                downloadPostContent.setVisibility(View.VISIBLE);
                                downloadText.setText("Download Documents");
                                downloadIcon.setBackgroundResource(R.drawable.document_icon);
                            } else {
                                downloadPostContent.setVisibility(View.GONE);
                            }
                        }
                    }

                    if (item.getContact().getEmail().length() > 0) {
                        emailText.setText(item.getContact().getEmail());
                    } else {
                        layoutEmail.setVisibility(View.GONE);
                    }
                    if (item.getContact().getWebsite().length() > 0) {
                        String str = item.getContact().getWebsite();
                        String originalString = str.endsWith("/") ? str.substring(0, str.length() - 1) : str;
                        websiteText.setText(originalString.replace("www.", "").replace("http://", "www."));
                    } else {
                        layoutWebsite.setVisibility(View.GONE);
                    }
                    if (item.getContact().getPhone().length() > 0) {
                        contactText.setText(item.getContact().getPhone());
                    } else {
                        layoutContact.setVisibility(View.GONE);
                    }
                    // Amounts come from the campaign's funding details, which must be present.
                    double raisedAmount = item.getCrowdfundAmountDetails().getAmountRaised();
                    double goalRaised = item.getCrowdfundAmountDetails().getGoal();
                    double minOffer = item.getCrowdfundAmountDetails().getMinOffering();
                    double maxOffer = item.getCrowdfundAmountDetails().getMaxOffering();

                    DecimalFormatSymbols custom = new DecimalFormatSymbols();
                    custom.setGroupingSeparator(',');

                    // Amounts print as whole dollars with comma grouping and half-even rounding,
                    // so 1234567 shows as "$1,234,567".
                    DecimalFormat formatter = new DecimalFormat("$#,###", custom);

                    String formattedAmountRaised = formatter.format(raisedAmount);
                    String formattedMinOffer = formatter.format(minOffer);
                    String formattedMaxOffer = formatter.format(maxOffer);
                    String formattedGoalRaised = formatter.format(goalRaised);
                    // Reads as raised amount, " of ", goal, " Raised", for example "$2,500 of
                    // $10,000 Raised".
                    amountRaised.setText(formattedAmountRaised + " of " + formattedGoalRaised + " Raised");
                    minAmount.setText(formattedMinOffer + " (Min)");
                    maxAmount.setText(formattedMaxOffer + " (Max)");

                    // Percent of goal reached: 2500 raised of a 10000 goal gives 25.0.
                    float percent = (float) item.getCrowdfundAmountDetails().getAmountRaised() / item.getCrowdfundAmountDetails().getGoal() * 100.0F;
                    String achivedPercent = new DecimalFormat("#0.00").format(percent);
                    String[] separated = achivedPercent.split(Pattern.quote("."));
                    // A result with ".00" loses the decimals, so 25.00 shows as "25% of Goal"
                    // while 12.34 stays "12.34% of Goal".
                    if (separated.length > 1 && separated[1].equalsIgnoreCase("00")) {
                        achievedPercent.setText(separated[0] + "% of Goal");
                    } else {
                        achievedPercent.setText(achivedPercent + "% of Goal");
                    }
                    // The bar gets the percentage truncated to a whole number, so 12.34 sets
                    // progress 12.
                    goalProgressBar.setProgress((int) percent);

                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.invest_fundraise_post_color));
                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Opens the campaign image full screen.
                    postImage1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ZoomingImageActivity.class);
                            intent.putExtra("zoomimage", item.getPostImage());
                            mContext.startActivity(intent);
                        }
                    });
                    break;

                // Networking rows hide the description and type icon, and show locations, tagged
                // users and a media gallery.
                case "networking":
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    postDesc.setVisibility(View.GONE);
                    layoutIndustry.setVisibility(View.GONE);
                    layoutExternalYoutube.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    gpaPostContent.setVisibility(View.GONE);

                    if (item.getIsAdminPost()) {
                        postActionText.setText(mContext.getString(R.string.im_interested));
                    } else {
                        postActionText.setText(mContext.getString(R.string.intrested));
                    }
                    if (item.getIsAdminPost()) {
                        userName.setText(mContext.getString(R.string.admin_name));
                        Glide.with(mContext).load("https://media.example/content/images/final-images/admin-default.png").into(profilePhoto);
                        userName.setClickable(false);
                        profilePhoto.setClickable(false);
                        messageIcon.setVisibility(View.GONE);
                        postMenu.setVisibility(View.INVISIBLE);
                    }
                    typeOfPostIcon.setVisibility(View.GONE);

                    if (item.getLocations().size() == 0) {
                        layoutLocation.setVisibility(View.GONE);
                    } else {
                        String locations = "";
                        for (Location location : item.getLocations()) {
                            if (locations.length() == 0) {
                                locations = location.getLocation();
                            } else {
                                locations = locations + "; " + location.getLocation();
                            }
                        }
                        layoutLocation.setVisibility(View.VISIBLE);
                        locationText.setText(locations);
                    }

                    // Tagged names are joined with commas into one tappable line.
                    if (item.getTaggedUsers() != null && item.getTaggedUsers().size() > 0) {
                        String taggedNames = "";
                        // Only the first tagged user is opened when the tag line is tapped
                        String taggedUserId = "";
                        for (TaggedUsersItem taggedUser : item.getTaggedUsers()) {
                            if (taggedNames.length() == 0) {
                                taggedNames = taggedUser.getName();
                                taggedUserId = taggedUser.getUserId();
                            } else {
                                taggedNames = taggedNames + ", " + taggedUser.getName();
                            }
                        }
                        final String finalUserId = taggedUserId;
                        TagText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, ProfileActivity.class);
                                intent.putExtra("user_id", finalUserId);
                                mContext.startActivity(intent);
                            }
                        });
                        layoutTag.setVisibility(View.VISIBLE);
                        TagText.setText(AppConstant.capitalize(taggedNames));
                    } else {
                        layoutTag.setVisibility(View.GONE);
                    }

                    implodeMedia(main_viewHolder, item, lastPosition);
                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.event_post_color));
                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;

                // NewsWire rows show only the HTML summary and a media gallery, with no action
                // button.
                case "newsWire":
                    downloadPostContent.setVisibility(View.GONE);
                    layoutExperience.setVisibility(View.GONE);
                    layoutTypeOfJob.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    postImage.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutEmail.setVisibility(View.GONE);
                    layoutWebsite.setVisibility(View.GONE);
                    layoutContact.setVisibility(View.GONE);
                    layoutGoals.setVisibility(View.GONE);
                    logoProgress.setVisibility(View.GONE);
                    layoutVideoLink.setVisibility(View.GONE);
                    logoProgress1.setVisibility(View.GONE);
                    layoutCompany.setVisibility(View.GONE);
                    layoutInvestorType.setVisibility(View.GONE);
                    layoutAttributes.setVisibility(View.GONE);
                    layoutInvestorCompany.setVisibility(View.GONE);
                    layoutIndustry.setVisibility(View.GONE);
                    layoutLocation.setVisibility(View.GONE);
                    layoutImageGallery.removeAllViews();
                    layoutImageGallery.setVisibility(View.GONE);
                    layoutPostAction.setVisibility(View.GONE);
                    gpaPostContent.setVisibility(View.GONE);
                    postDesc.setVisibility(View.VISIBLE);
                    typeOfPostIcon.setVisibility(View.GONE);
                    postImage1.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);

                    // NewsWire galleries may include external photos, which implodeMedia keeps
                    // only for this type.
                    implodeMedia(main_viewHolder, item, lastPosition);
                    postColor.setBackgroundColor(mContext.getResources().getColor(R.color.event_post_color));
                    try {
                        populateBasicData(main_viewHolder, item);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;

                // An unrecognised type is logged and nothing else is set, so the row keeps
                // whatever its previous binding showed.
                default:
                    Log.e("Unknown Post Type", item.getType());
                    break;
            }
        }

        /**
         * Taps are dispatched by view id, and getAdapterPosition can return NO_POSITION for a row
         * that is being removed.
         */
        @Override
        public void onClick(View v) {
            if (mPostClickListener != null) {
                if (v.getId() == R.id.showMoreToggle) {
                    mPostClickListener.onShowMoreClicked(postDesc, showMoreToggle);
                } else if (v.getId() == R.id.layoutLike) {
                    mPostClickListener.onLikeClicked(likeCount, likeText, getAdapterPosition());
                } else if (v.getId() == R.id.layoutMarkAsFull) {
                    mPostClickListener.onMarkAsFullFilled(getAdapterPosition());
                } else {
                    mPostClickListener.onPostClick(v, getAdapterPosition());
                }
            }
        }
    }

    /**
     * Holds the ad carousel row; its bind registers a scroll listener on the list that restarts
     * the carousel and counts ad views when certain positions become the first fully visible item.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        /**
         * Reset to the first page on each restart.
         */
        public int currentPage = 0;
        public int NUM_PAGES = 0;
        /**
         * Replaced on each restart after the previous timer is cancelled.
         */
        public Timer timer;
        public long DELAY_MS = 1000;
        public long PERIOD_MS = 20000;
        public AutoScrollViewPager viewpager;
        public View bottom_view;
        ImageView netImageView;
        ViewPager.OnPageChangeListener pageChangeListener;

        AdViewHolder(View view) {
            super(view);
            viewpager = view.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false);
            bottom_view = view.findViewById(R.id.bottom_view);
            netImageView = view.findViewById(R.id.netLeas);

            // Both start hidden and stay hidden unless bind runs, which happens only when ad media
            // exist.
            viewpager.setVisibility(View.GONE);
            netImageView.setVisibility(View.GONE);
        }

        /**
         * Shows the ad carousel and restarts it, counting ad views, when the ad slot scrolls into place.
         */
        void bind(MediasItem item, int position) {

            viewpager.setVisibility(View.VISIBLE);
            bottom_view.setVisibility(View.VISIBLE);
            // Every ad row shares the static pager adapter, so they all page the same ads.
            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

            // The trigger logic needs findFirstCompletelyVisibleItemPosition, so it runs only with
            // a LinearLayoutManager and a non-empty list.
            if (layoutManager instanceof LinearLayoutManager) {
                if (getItemCount() > 0) {
                    LinearLayoutManager llManager = (LinearLayoutManager) layoutManager;
                    // Each bind replaces the scroll listener registered by the previous bind.
                    if (adScrollListener != null) {
                        mRecyclerView.removeOnScrollListener(adScrollListener);
                    }
                    adScrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            Log.e("asd", "onscroll");
                            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                isScrolling = true;
                            }
                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            // Returns NO_POSITION when no row is fully visible, which matches none
                            // of the trigger positions.
                            final int firstItemPostion = llManager.findFirstCompletelyVisibleItemPosition();
                            if (firstItemPostion != isaddedPos) {
                                isadded = false;
                            }
                            // Restarts happen when the first fully visible row is 1, 6 or
                            // lastAdPosition plus 6, once per arrival: reaching 1 restarts; 2
                            // clears the flag; 6 restarts and records 6; 12 then restarts and
                            // records 12; 18 follows.
                            if ((firstItemPostion == 1 && !isadded) || (firstItemPostion == 6 && !isadded) || (firstItemPostion == lastAdPosition + 6 && !isadded)) {
                                // Position 1 restarts the carousel without moving the anchor for
                                // the plus-six rule.
                                if (firstItemPostion >= 6) {
                                    lastAdPosition = firstItemPostion;
                                }

                                // This acts on Ads_viewHolder, the ad holder bound most recently.
                                Ads_viewHolder.viewpager.setCurrentItem(0);
                                Ads_viewHolder.viewpager.startAutoScroll(14000);
                                Ads_viewHolder.viewpager.setInterval(10000);
                                if (Ads_viewHolder.timer != null)
                                    Ads_viewHolder.timer.cancel();
                                Ads_viewHolder.timer = new Timer();
                                // Starting again from page 0 keeps this field in step with the
                                // pager reset just above.
                                Ads_viewHolder.currentPage = 0;
                                isadded = true;
                                isaddedPos = firstItemPostion;

                                // The first ad is counted right away at each restart, and the
                                // last-counted page resets so moving to any other page is counted
                                // next.
                                viewpager_viewcount_postion = 0;
                                BusinessCount(0);
                                // Each restart replaces the page listener added by the previous
                                // restart.
                                if (pageChangeListener != null) {
                                    viewpager.removeOnPageChangeListener(pageChangeListener);
                                }
                                pageChangeListener = new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                        // onPageScrolled fires many times during a swipe;
                                        // comparing with the last counted page sends only one
                                        // count per page change.
                                        if (viewpager_viewcount_postion != position) {
                                            viewpager_viewcount_postion = position;
                                            BusinessCount(position);
                                        }
                                    }
                                    @Override
                                    public void onPageSelected(int position) {
                                    }
                                    @Override
                                    public void onPageScrollStateChanged(int state) {
                                    }
                                };
                                viewpager.addOnPageChangeListener(pageChangeListener);
                            } else if (!isadded) {
                                Ads_viewHolder.viewpager.stopAutoScroll();
                            }
                        }
                    };
                    // Registered once per bind; the previous bind's listener was removed above, so
                    // only one remains on the list.
                    mRecyclerView.addOnScrollListener(adScrollListener);
                }
            }
        }
    }
}
