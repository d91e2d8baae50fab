package com.nortario.alumnialliances.views.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.NotificationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.PostDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostAnalytics;

import de.hdodenhof.circleimageview.CircleImageView;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterNotification extends RecyclerView.Adapter {
    private FollowListner followListner;
     Context context;
     ArrayList<NotificationsItem> itemsItemArrayList;
     /**
      * Used only by BusinessCount, where pos must be a valid index into this list.
      */
     ArrayList<MediasItem> mediasItems;
     private PostDetail postDetail;
     private Profile profile;

    /**
     * Fetches the conversation with userId and then opens MessangingDataActivity. The conversation
     * data is handed over through static fields on AppConstant, not Intent extras. Every field is
     * assigned before startActivity, so none is left from an earlier conversation.
     */
    public  void getSpecificConversation(String userId, int notificationType, String message) {
        // When offline, no request is made and only a toast is shown.
        if (AppConstant.isNetworkAvail(context)) {
            Call<SpecificConversation> call1 = RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"),userId);
            call1.enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    // Any status other than 200 is dropped silently, and no screen opens.
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                      // The body is used without a null check, so this branch expects a 200 to
                      // always carry a body.
                      SpecificConversation specificConversation= response.body();
                      AppConstant.messageData=specificConversation.getMessages();
                      AppConstant.messageName=specificConversation.getName();
                      AppConstant.messageProfile=specificConversation.getProfilePicUrl();
                      AppConstant.OpponentId=specificConversation.getUserId();
                      // These notification types open the chat with a prefilled message
                      if (notificationType == 5 || notificationType == 8 ||
                              notificationType == 7) {
                          // Only types 5, 7 and 8 carry the notification text into the chat. Every
                          // other type clears both fields, so a prefill from an earlier tap does
                          // not carry over.
                          AppConstant.IsDefaultMessage = true;
                          AppConstant.NotificationDefaultMessage = message;
                      }else {
                          AppConstant.IsDefaultMessage = false;
                          AppConstant.NotificationDefaultMessage = "";
                      }
                      // This stores the id that was requested, not the id returned by the server,
                      // which goes into OpponentId above.
                      AppConstant.messageUserId=userId;
                        // A missing headline is stored as "" so AppConstant.messageHeadline is
                        // never null after this call.
                        if (specificConversation.getHeadLine() != null)
                            AppConstant.messageHeadline=specificConversation.getHeadLine();
                        else
                            AppConstant.messageHeadline="";
                      Intent mintent = new Intent(context, MessangingDataActivity.class);
                      // Required by Android when the context is not an Activity. Without it,
                      // startActivity throws from an application or service context.
                      mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      context.startActivity(mintent);
                    }
                }

                // A network failure is ignored here. The user sees no toast and no screen opens.
                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {
                }
            });
        } else
            new CustomToast(context).alert(context.getString(R.string.connection_check));

    }


    /**
     * Looks up the same view ids as ContentViewHolder. If the row layout changes, both holders
     * must change together.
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

    public void setClickListener(FollowListner followListner) {
        this.followListner = followListner;
    }

    /**
     * Loads the post and routes to PostAnalytics. When the current user owns the post it goes
     * there directly; otherwise it goes through getProfile first. pos must still index
     * itemsItemArrayList when the response arrives, because it is read only inside the callback.
     */
    private void getPostDetails(String postId, int pos) {
        if(AppConstant.isNetworkAvail(context)) {

            // The dialog cannot be cancelled, so every callback path below must dismiss it, or the
            // screen stays blocked.
            final ProgressDialog dialog = new ProgressDialog(context);
            dialog.setCancelable(false);
            dialog.setMessage("Please Wait...");
            dialog.show();

            // This call passes the stored USER_ID as its first argument, while the other calls in
            // this class pass the access token.
            Call<PostDetail> call = RetrofitInitialization.getAAService().getPostDetails(PreferenceManger.getStringValue(AppConstant.USER_ID), postId);
            call.enqueue(new Callback<PostDetail>() {
                @Override
                public void onResponse(Call<PostDetail> call, Response<PostDetail> response) {
                    if(response.code() == HttpURLConnection.HTTP_OK) {

                        // Stored in a field because getProfile reads postDetail after this
                        // callback returns.
                        postDetail=response.body();
                        // Ownership is tested by a case-insensitive compare of the stored user id
                        // against the owner's id. A null stored id would throw here.
                        if(PreferenceManger.getStringValue(AppConstant.USER_ID).equalsIgnoreCase(postDetail.getItem1().getOwner().getId()) ){

                            // Type 9 also clears isFromNotification. Both branches set
                            // isCommentClick.
                            if (itemsItemArrayList.get(pos).getNotificationType() == 9) {
                                AppConstant.isFromNotification = false;
                                AppConstant.isCommentClick = true;
                            } else {
                                AppConstant.isCommentClick = true;
                            }
                            AppConstant.post_analytics_data1 = postDetail.getItem1();
                            Intent mIntent = new Intent(context, PostAnalytics.class);
                            mIntent.putExtra("Analytics", true);
                            context.startActivity(mIntent);
                        }else{
                            // This is reached only after postDetail has been assigned above, which
                            // getProfile depends on.
                            getProfile();
                        }

                        // Dismissed after startActivity or getProfile has been called.
                        // getProfile's request still runs after the dialog is gone.
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        new CustomToast(context).alert(context.getString(R.string.facing_issue));
                    }
                }

                @Override
                public void onFailure(Call<PostDetail> call, Throwable t) {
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
     * Needs postDetail set beforehand, and uses the owner's getUserId, not getId as in the
     * ownership check. The request is asynchronous, so the method returns before its callback
     * runs.
     */
    private Profile getProfile() {
            Call<Profile> call = RetrofitInitialization.getAAService().getProfile(PreferenceManger.getStringValue("access_token"),postDetail.getItem1().getOwner().getUserId());
            call.enqueue(new Callback<Profile>() {
                @Override
                public void onResponse(Call<Profile> call, Response<Profile> response) {
                    if(response.code() == HttpURLConnection.HTTP_OK) {
                        // Cleared on the non-owner path for every notification type. The owner
                        // path clears it only for type 9.
                        AppConstant.isFromNotification = false;

                            // The profile response body is not read. A 200 only gates opening the
                            // analytics screen for the post loaded earlier.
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


        // Returns whatever the profile field holds at call time, not the result of the request
        // started above.
        return profile;
    }


    /**
     * Supplied via setClickListener. It receives the adapter position of the tapped row.
     */
    public interface FollowListner {
        public void onFollowClick(int pos);
    }



    /**
     * Holds the same views as ViewHolder, bound to the same ids.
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
    }

    /**
     * Reports one view of the ad at pos in mediasItems. This is fire-and-forget: callers get no
     * result and no toast either way. Unlike the other calls, there is no network check before
     * enqueueing.
     */
    public void BusinessCount(int pos) {
        final BusinessAdsCount mBusinessAdsCount = new BusinessAdsCount();
        mBusinessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        mBusinessAdsCount.setUniversityId(mediasItems.get(pos).getUniversityId());
        mBusinessAdsCount.setAdvertiseId(mediasItems.get(pos).getAdvertiseId());

        // Uses the separate ads service, not getAAService.
        Call<Integer> call = RetrofitInitialization.getAAService_Ads().businessAdsCount(mBusinessAdsCount);
        call.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                // Logged for every response, including non-200 codes, because the status is not
                // checked.
                Log.e("View-Count drafttt", "Successfully");
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                // getLocalizedMessage may return null, and Log.e rejects a null message.
                Log.e("Error while view count: ", t.getLocalizedMessage());
            }
        });
    }
}
