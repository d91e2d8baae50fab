/*
 * Supplies ViewPager pages for business ads, each built from one MediasItem: either an image
 * loaded with Glide, or a looping video that starts silent and has mute and unmute buttons. The
 * page count comes from the shared AppConstant.adsCount, but each page reads mediasItems by
 * position, so the list must hold at least that many items. Tapping an image page goes through
 * BusinessClick, which reports the click to the ads service and then opens the item's redirect URL
 * once a response arrives.
 */
package com.nortario.alumnialliances.views.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.app.AA_App;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsViewPagerAdapterStatic extends PagerAdapter {
    public Context activity;
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    /**
     * Replaced by the player of whichever video page was prepared last. The mute buttons use their
     * own page's player, not this field.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();

    public AdsViewPagerAdapterStatic(Context context, ArrayList<MediasItem> Items) {
        this.activity = context;
        this.mediasItems = Items;
    }

    /**
     * Returns the shared count rather than mediasItems.size(). If adsCount is larger than the
     * list, instantiateItem throws IndexOutOfBoundsException for the extra positions.
     */
    @Override
    public int getCount() {
        Log.e("mediaItem", String.valueOf(AppConstant.adsCount));
        return AppConstant.adsCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }


    /**
     * The stored context is cast to Activity to get an inflater, so any other context fails with
     * ClassCastException. The row is inflated unattached and added to the pager at the end. That
     * same view is returned as the key that isViewFromObject compares.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = ((Activity) activity).getLayoutInflater();
        View rowView = inflater.inflate(R.layout.view_pager_ads_static, container, false);
        ImageView imageview = rowView.findViewById(R.id.imageview);
        VideoView videoView = rowView.findViewById(R.id.videoview);
        ImageView unmute = rowView.findViewById(R.id.unmute);
        ImageView mute = rowView.findViewById(R.id.mute);

        // Any mime type other than "image" (case ignored) takes the video branch. A null mime type
        // throws here.
        if (mediasItems.get(position).getMedia().getMimeType().equalsIgnoreCase("image")) {
            imageview.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            unmute.setVisibility(View.GONE);

            Glide.with(AA_App.getContext())
                    .load(mediasItems.get(position).getMedia().getMediumSizeImageUrl())
                    .into(imageview);
            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BusinessClick(position);
                }
            });
        } else {
            imageview.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            // One-element array so the prepare listener can hand this page's player to the mute
            // and unmute listeners, which can only capture effectively final locals.
            final MediaPlayer[] pagePlayer = new MediaPlayer[1];
            // With a null URL nothing is prepared and pagePlayer stays null, so the buttons below
            // only swap icons.
            if (mediasItems.get(position).getMedia().getUrl() != null) {
                MediaController mediaController = new MediaController(activity);
                videoView.setBackgroundColor(Color.TRANSPARENT);
                videoView.setVideoURI(Uri.parse(mediasItems.get(position).getMedia().getUrl()));
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        videoView.requestFocus();
                        // We need to start the video when it is prepared
                        AdsViewPagerAdapterStatic.this.mediaPlayer = mediaPlayer;
                        pagePlayer[0] = mediaPlayer;
                        // Playback starts at zero volume and loops. Unmute raises it to full (1f)
                        // and mute drops it back to 0f.
                        mediaPlayer.setVolume(0f, 0f);
                        mediaPlayer.setLooping(true);
                        videoView.start();
                    }
                });
            }

            // Mute and unmute swap visibility with each other, so the visible button offers the
            // opposite of the current state.
            mute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    unmute.setVisibility(View.VISIBLE);
                    mute.setVisibility(View.GONE);
                    if (pagePlayer[0] != null) {
                        pagePlayer[0].setVolume(0f, 0f);
                    }
                }
            });

            unmute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    unmute.setVisibility(View.GONE);
                    mute.setVisibility(View.VISIBLE);
                    if (pagePlayer[0] != null) {
                        pagePlayer[0].setVolume(1f, 1f);
                    }
                }
            });
        }

        ((ViewPager) container).addView(rowView);
        return rowView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * Builds the click record from the stored user id and the item's university and advertise ids,
     * then sends it asynchronously. The redirect only starts inside the callback.
     */
    public void BusinessClick(int position) {
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(mediasItems.get(position).getUniversityId());
        businessAdsCount.setAdvertiseId(mediasItems.get(position).getAdvertiseId());

        Call<Integer> call = RetrofitInitialization.getAAService_Ads().businessAdsClick(businessAdsCount);
        call.enqueue(new Callback<Integer>() {
            // The status code is not checked, so any HTTP response, error codes included, sets the
            // return flag and opens the redirect URL with ACTION_VIEW.
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                Log.e("View-Click", "Successfully");
                AppConstant.IsBackFromAdsClick = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mediasItems.get(position).getRedirectUrl()));
                activity.startActivity(intent);
            }

            // A network failure is only logged: no flag is set and no redirect happens.
            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }
}
