/*
 * Keeps the server told whether this device's user is online and relays in-app notifications for
 * every screen built on this activity. Three seconds after creation and after each resume it posts
 * online status and a login time. On pause and on destroy, if the app has gone to the background,
 * it posts offline status and a logout time. A local broadcast receiver, live only between
 * onResume and onPause, refreshes the dashboard badge, shows toasts, and for one notification type
 * logs the user out. At creation it loads 16/9 advertisement media into AppConstant whenever
 * AppConstant.adsCount is zero.
 */
package com.nortario.alumnialliances.views.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.UpdateOnlineUser;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.DateUtils;
import com.nortario.alumnialliances.utils.NotificationUtils;
import com.nortario.alumnialliances.utils.PreferenceManger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity {

    /**
     * Static, so every instance shares them; calladsApi overwrites both for each business record,
     * leaving the ids of the last record in the response.
     */
    public static  int universityId;
    public static  int advId;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    Date today;
    String dateToStr;
    /**
     * One handler holds the delayed online updates from onCreate and onResume; onPause clears
     * everything on it, so a pause within three seconds drops the pending update.
     */
    private final Handler onlineHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onResume always follows onCreate and posts the same task, so a new activity queues two
        // online updates unless a pause clears them in between.
        onlineHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("oncreate", "create");
                UpdateOnlineUser();
                SetLoginTimeMobile();
            }
        }, 3000);

        // For either action, a non-null extras bundle first refreshes the badge through
        // getNotification; runs of whitespace in the title collapse to one space, so "New \n
        // message" shows as "New message".
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("come here in Broadcat recieve", "come");

                if (intent.getAction().equals("networkpushNotification")) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        getNotification();
                        new CustomToast(BaseActivity.this).alert(extras.getString("notification_title").replaceAll("\\s+",
                                " "));
                    }

                } else if (intent.getAction().equals("customNotifcation")) {

                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        getNotification();
                        String NotificationType = extras.getString("not_type");

                        // not_type is compared as text: "46" and "47" only refresh the count, "48"
                        // shows the deactivation alert and logs out through
                        // UpdatelogoutOfflineUser, and any other value shows the title.
                        if (NotificationType.equalsIgnoreCase("46") || NotificationType.equalsIgnoreCase("47")) {
                            // types 46 and 47 show no toast
                        } else if (NotificationType.equalsIgnoreCase("48")) {
                            new CustomToast(BaseActivity.this).alert(getString(R.string.user_deactivated));
                            UpdatelogoutOfflineUser();

                        } else {
                            new CustomToast(BaseActivity.this).alert(extras.getString("notification_title").replaceAll("\\s+",
                                    " "));
                        }
                    }
                }
            }
        };

        // A fetch that keeps no 16/9 items leaves adsCount at zero, so the next activity creation
        // fetches again; once it is non-zero, later activities reuse AppConstant.mediasItems.
        if (AppConstant.adsCount == 0) {
            calladsApi();
        }
    }

    /**
     * commitAllowingStateLoss lets the replace run even after the state has been saved, at the
     * cost that it may be missing if the activity is later restored.
     */
    public void callFragment(int id, Fragment fragment, String value) {
        getSupportFragmentManager().beginTransaction().replace(id, fragment, value).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("ondestroy", "destroy");

        // Only when NotificationUtils reports the app in the background, so moving between the
        // app's own activities does not mark the user offline.
        if (NotificationUtils.isAppIsInBackground(this)) {
            UpdateOfflineUser();
            SetLogoutTimeMobile();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onlineHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("onresume", "resume");
                UpdateOnlineUser();
                SetLoginTimeMobile();
            }
        }, 3000);

        // The same receiver covers both actions, and the single unregister call in onPause removes
        // both registrations.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("customNotifcation"));

        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("networkpushNotification"));

        // clear the notification area when the app is opened
        NotificationUtils.clearNotifications(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("onpause", "pause");
        // A null token removes every pending callback and message on this handler.
        onlineHandler.removeCallbacksAndMessages(null);

        if (NotificationUtils.isAppIsInBackground(this)) {
            UpdateOfflineUser();
            SetLogoutTimeMobile();
        }


        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
    }

    /**
     * Sends the client id and the stored FCM token as device id, with the stored access token; the
     * outcome is only logged and the request is not retried.
     */
    public void UpdateOfflineUser() {

        UpdateOnlineUser model = new UpdateOnlineUser();
        model.setClientId("YOUR_CLIENT_ID");
        model.setDeviceId(PreferenceManger.getStringValue("FCM_TOKEN"));

        RetrofitInitialization.getAAService().UpdateOfflineUser(PreferenceManger.getStringValue("access_token"), model).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, final Response<Boolean> response) {
                if (response.code() == 200) {
                    // A 200 reply is expected to carry a Boolean body; true means the server
                    // recorded the change.
                    if (response.body().booleanValue()) {
                        Log.e("User Offline ", "updated successfull");
                    } else {
                        Log.e("User Offline  ", "Not updated");
                    }
                } else {
                    Log.e("User Offline  ", "not 200");
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.e("User Offline ", "api fail");
            }
        });
    }

    /**
     * Same request body as UpdateOfflineUser, sent to the online endpoint.
     */
    public void UpdateOnlineUser() {

        UpdateOnlineUser model = new UpdateOnlineUser();
        model.setClientId("YOUR_CLIENT_ID");
        model.setDeviceId(PreferenceManger.getStringValue("FCM_TOKEN"));

        RetrofitInitialization.getAAService().UpdateOnlineUser(PreferenceManger.getStringValue("access_token"), model).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, final Response<Boolean> response) {
                if (response.code() == 200) {
                    if (response.body().booleanValue()) {
                        Log.e("User Online ", "updated successfull");
                    } else {
                        Log.e("User Online  ", "Not updated");
                    }
                } else {
                    Log.e("User Online  ", "not 200");
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.e("User Online ", "api fail");
            }
        });
    }

    /**
     * Sends the current time with the access token and shows the returned unread count on the
     * dashboard badge; offline, it only shows a connection toast.
     */
    public void getNotification() {
        if (AppConstant.isNetworkAvail(this)) {

            today = new Date();
            // The string from DateUtils.getDateTime is parsed with the first pattern and sent in
            // the second, which swaps the dashes for slashes and puts a comma between date and
            // time.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy hh:mm:ss a");
            SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy,hh:mm:ss a");

            // If parsing fails, today keeps the Date set just above, so a timestamp is still sent.
            try {
                today = sdf.parse(DateUtils.getDateTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            dateToStr = outputFormat.format(today);

            RetrofitInitialization.getAAService().getNotificationCount(PreferenceManger.getStringValue("access_token"),
                    dateToStr).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // A body of "0" hides the badge and any other text is shown as is; a null body
                    // leaves the badge as it was.
                    if (response.body() != null) {
                        if (response.body().equalsIgnoreCase("0")) {
                            // Writes to the static view DashBoardActivity.count, whichever
                            // activity received the notification.
                            DashBoardActivity.count.setVisibility(View.GONE);
                        } else {
                            DashBoardActivity.count.setVisibility(View.VISIBLE);
                            DashBoardActivity.count.setText(response.body());
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Log.e("Notification", "Count is not displaying");
                }
            });
        } else {
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    private void calladsApi() {
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                // Each record's university id and advertise id are stamped onto each of its media
                // items; only items whose resolution is "16/9" (any case) are kept. With two
                // records holding 3 and 2 media, of which 1 and 2 are 16/9, mediasItems ends with
                // 3 items and adsCount becomes 3.
                if(response.code() == 200 && response.isSuccessful()) {
                    // A fresh list replaces any earlier one, so a successful reply never adds to
                    // old items.
                    AppConstant.mediasItems = new ArrayList<>();
                    for (int i = 0; i < response.body().size(); i++) {
                        universityId = response.body().get(i).getUniversityId();
                        advId = response.body().get(i).getAdvertiseId();
                        for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                            response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                            response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                            if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")) {
                                AppConstant.mediasItems.add(response.body().get(i).getMedias().get(j));
                            }
                        }
                    }
                    AppConstant.adsCount = AppConstant.mediasItems.size();
                }
            }

            // On failure adsCount stays as it was, so a zero count triggers another fetch at the
            // next creation.
            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
            }
        });
    }

    /**
     * Sends only the access token; the server records the time, and the reply is only logged.
     */
    public void SetLoginTimeMobile() {

        RetrofitInitialization.getAAService().setLoginTimeMobile(PreferenceManger.getStringValue("access_token"))
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, final Response<Boolean> response) {
                        if (response.code() == 200) {
                            if (response.body().booleanValue()) {
                                Log.e("Set Login Time ", "updated successfull");
                            } else {
                                Log.e("Set Login Time  ", "Not updated");
                            }
                        } else {
                            Log.e("Set Login Time  ", "not 200");
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.e("Set Login Time ", "api fail");
                    }
                });
    }

    public void SetLogoutTimeMobile() {

        RetrofitInitialization.getAAService().setLogoutTimeMobile(PreferenceManger.getStringValue("access_token"))
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, final Response<Boolean> response) {
                        if (response.code() == 200) {
                            if (response.body().booleanValue()) {
                                Log.e("Set Logout Time ", "updated successfull");
                            } else {
                                Log.e("Set Logout Time  ", "Not updated");
                            }
                        } else {
                            Log.e("Set Logout Time  ", "not 200");
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.e("Set Logout Time ", "api fail");
                    }
                });
    }

    /**
     * Marks the user offline and, once the server confirms, ends the session and returns to the
     * landing screen; offline, it only shows a connection toast.
     */
    public void UpdatelogoutOfflineUser() {
        if (AppConstant.isNetworkAvail(BaseActivity.this)) {

            // The window ignores touches while the request runs; every reply and failure path
            // clears this flag again.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            UpdateOnlineUser model = new UpdateOnlineUser();
            model.setClientId("YOUR_CLIENT_ID");
            model.setDeviceId(PreferenceManger.getStringValue("FCM_TOKEN"));

            RetrofitInitialization.getAAService().UpdateOfflineUser(PreferenceManger.getStringValue("access_token"), model).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, final Response<Boolean> response) {
                    if (response.code() == 200) {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        if (response.body().booleanValue()) {

                            // getLogout reads the access token when it builds its request, so it
                            // runs before the token is removed from preferences.
                            getLogout();
                            PreferenceManger.remove("access_token");
                            // The Facebook SDK is initialized before LoginManager is used to clear
                            // the Facebook login.
                            FacebookSdk.sdkInitialize(BaseActivity.this);
                            LoginManager.getInstance().logOut();
                            Log.e("user_id", PreferenceManger.getStringValue(AppConstant.USER_ID));
                            Intent i = new Intent(BaseActivity.this, LandingBeforeLogin.class);
                            // NEW_TASK with CLEAR_TASK empties the current task, so
                            // LandingBeforeLogin becomes its only activity and Back cannot reach
                            // the signed-in screens.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    | Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            BaseActivity.this.startActivity(i);
                            finish();

                        } else {
                            Log.e("User Offline  ", "Not updated");
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        }
                    } else {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        Log.e("User Offline  ", "not 200");
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.e("User Offline ", "api fail");
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            });
        } else {
            new CustomToast(BaseActivity.this).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Server logout request; a 200 is only logged and a failure is ignored. Offline, it only shows
     * a toast.
     */
    public void getLogout() {
        if (AppConstant.isNetworkAvail(this)) {
            RetrofitInitialization.getAAService().getLogout(PreferenceManger.getStringValue("access_token"))
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            if (response.code() == 200 && response.isSuccessful()) {
                                Log.e("LogOut ", "LogOut Doen");
                            }
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {

                        }
                    });
        } else {
            new CustomToast(BaseActivity.this).alert(getString(R.string.connection_check));
        }
    }
}
