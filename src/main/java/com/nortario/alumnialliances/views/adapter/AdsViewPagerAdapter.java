/*
 * Supplies ViewPager pages for business ads, each either an image or a video. An image page is
 * chosen when the mime type is "image". Tapping it reports the tap to the ads service and, once
 * any response arrives, opens the ad's redirect URL. Any other mime type gets a looping video that
 * starts muted, with mute and unmute buttons acting on that page's own player. The page count
 * comes from the static AppConstant.adsCount rather than the list, so the list needs at least that
 * many entries.
 */
package com.nortario.alumnialliances.views.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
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

public class AdsViewPagerAdapter extends PagerAdapter {

    /**
     * This context is cast to Activity when pages are inflated, so it must be an Activity.
     */
    public Context activity;
    /**
     * Replaced by the player of the most recently prepared video.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * The caller's list, shared rather than copied; pages index into it by position.
     */
    ArrayList<MediasItem> mediasItems;


    public AdsViewPagerAdapter(Context activity, ArrayList<MediasItem> mediasItems) {
        this.activity = activity;
        this.mediasItems = new ArrayList<>();
        this.mediasItems = mediasItems;

    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        Object object = null;
        // The page is inflated without attaching, then added to the pager explicitly at the end of
        // this method.
        View view = ((Activity) activity).getLayoutInflater().inflate(R.layout.view_pager_ads, container, false);
       final ImageView imageview = (ImageView) view.findViewById(R.id.imageview);
     final   VideoView videoview = (VideoView) view.findViewById(R.id.videoview);
        final ImageView unmute = (ImageView) view.findViewById(R.id.unmute);
        final ImageView mute = (ImageView) view.findViewById(R.id.mute);

        // The match ignores case; any other value, video or not, takes the video branch.
        if (mediasItems.get(position).getMedia().getMimeType().equalsIgnoreCase("image")) {
            imageview.setVisibility(View.VISIBLE);
            videoview.setVisibility(View.GONE);
            unmute.setVisibility(View.GONE);

            Glide.with(AA_App.getContext()).load(mediasItems.get(position).getMedia().getMediumSizeImageUrl())
                    .into(imageview);


            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BusinessClick(position);
                }
            });
        } else {
            imageview.setVisibility(View.GONE);
            videoview.setVisibility(View.VISIBLE);
            // A one-element array lets the listeners below share this page's player once
            // onPrepared fills it in. Each page's buttons therefore act only on its own video,
            // while the mediaPlayer field only tracks the last page prepared.
            final MediaPlayer[] pagePlayer = new MediaPlayer[1];
            // With no URL nothing is loaded and pagePlayer stays null, so the mute buttons only
            // swap their visibility.
            if (mediasItems.get(position).getMedia().getUrl() != null) {
                MediaController mediaController = new MediaController(activity);
                videoview.setBackgroundColor(Color.TRANSPARENT);

                videoview.setVideoURI(Uri.parse(mediasItems.get(position).getMedia().getUrl()));
                videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        videoview.requestFocus();
                        mediaPlayer = mp;
                        pagePlayer[0] = mp;
                        // Volume 0 on both channels makes every video start silent, and looping
                        // restarts it when it reaches the end.
                        mediaPlayer.setVolume(0f, 0f);
                        mp.setLooping(true);
                        videoview.start();
                    }
                });


            }
            // Muting shows the unmute button, hides this one and sets volume 0. The unmute
            // listener below reverses both and restores full volume.
            mute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unmute.setVisibility(View.VISIBLE);
                    mute.setVisibility(View.GONE);
                    if (pagePlayer[0] != null) {
                        pagePlayer[0].setVolume(0f, 0f);
                    }
                }
            });

            unmute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unmute.setVisibility(View.GONE);
                    mute.setVisibility(View.VISIBLE);
                    if (pagePlayer[0] != null) {
                        pagePlayer[0].setVolume(1f, 1f);
                    }
                }
            });

        }






        ((ViewPager) container).addView(view);
        object = view;

        return object;
    }

    @Override
    public int getCount() {
        // Logs adsCount each time the pager asks for the count.
        Log.e("mediaItem",String.valueOf(AppConstant.adsCount));
        return AppConstant.adsCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its root view, as returned by instantiateItem.
        return view == ((View) object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        ((ViewPager) container).removeView(view);
    }

    /**
     * Sends the current user's id, together with the ad's university and advertise ids, to the ads
     * service. Retrofit calls onResponse for any HTTP reply, error codes included, so the redirect
     * URL opens whenever the server answers. Only a network or conversion failure keeps it from
     * opening, and that failure is just logged.
     */
    public void BusinessClick(final int pos) {
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();

        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(mediasItems.get(pos).getUniversityId());
        businessAdsCount.setAdvertiseId(mediasItems.get(pos).getAdvertiseId());
        RetrofitInitialization.getAAService_Ads().businessAdsClick(businessAdsCount).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                Log.e("View-Click", "Successfully");
                // The flag is set before the browser intent starts, so it is already true when
                // control comes back to the app.
                AppConstant.IsBackFromAdsClick = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mediasItems.get(pos).getRedirectUrl()));
                activity.startActivity(browserIntent);
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }
}
