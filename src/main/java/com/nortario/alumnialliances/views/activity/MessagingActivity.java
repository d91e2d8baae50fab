/*
 * Shows the user's conversation list inside a fragment. It loads the list page by page from the
 * messaging service and inserts null ad slots whenever calladsApi kept some 16/9 ad media. init
 * wires the views and listeners and starts the ads request, and the callback of that request
 * starts the first page load through getMessaging. The scroll listener then requests later pages,
 * and debounced typing in the search field replaces the list with search results. getMessaging and
 * getSearchMessage share the paging counters, messagingItems, tempItem and addpos, so every reset
 * clears them together. A local "pushNotification" broadcast, received only between onResume and
 * onPause, reloads from page one.
 */
package com.nortario.alumnialliances.views.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.UpdateOnlineUser;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.MessagingItem;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.AdapterMessagingDisplay;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every reload path goes through getMessaging or getSearchMessage. The adapter is rebuilt only
 * when the server reports page 1; for any other page it is only notified.
 */
public class MessagingActivity extends BaseFragment {
    View rootView;
    RecyclerView messagingRecyclerview;
    ImageView imageView;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    boolean isScrolling_Messaging = false;
    boolean isLoading_Messaging = false;
    /**
     * Debounce interval in milliseconds: a search runs only after no further edit has arrived for
     * about this long.
     */
    long delay = 1000;
    /**
     * Time of the most recent search-field edit, which the debounce runnable compares against
     * delay.
     */
    long last_text_edit = 0;
    /**
     * Holds the single pending debounce runnable: each text change removes it and afterTextChanged
     * posts it again.
     */
    Handler handler = new Handler();
    AATextView noconnection;
    ProgressBar progressBar;
    /**
     * These are static, so the values outlive this fragment. calladsApi overwrites them for each
     * business in its response, so they end with the ids of the last business.
     */
    public static int advId = 0;
    public static int universityId = 0;
    AdapterMessagingDisplay adapterMessagingDisplay;
    LinearLayout searchPanel;
    LinearLayoutManager manager_Messaging;
    /**
     * Last page number reported by the server. 0 means nothing is loaded, which makes getMessaging
     * clear the lists and request page 1.
     */
    int currentPage_Messaging;
    int currentPosts_Messaging;
    int totalLocalPosts_Messaging;
    int scrolledOutPosts_Messaging;
    /**
     * Set from each response; the scroll listener compares it with messagingItems.size() to decide
     * whether another page exists.
     */
    int totalServerPosts_Messaging;
    /**
     * Index in messagingItems of the last conversation already copied into tempItem. -1 means
     * none, so the next interleaving pass starts at index 0.
     */
    int addpos = -1;
    FloatingActionButton floating_action_button;
    private AATextView noMessage;
    /**
     * Conversations exactly as received, without ad slots, accumulated across pages.
     */
    ArrayList<ItemsItem> messagingItems;
    /**
     * Ad media kept by calladsApi, 16/9 resolution only. When this list is empty, no ad slots are
     * inserted.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    public static AAEditText search_contact;
    /**
     * Static flag that blocks the debounced search. getMessaging clears it on every outcome,
     * including when no network is available.
     */
    public static boolean is_Search_call = false;
    /**
     * List handed to the adapter: the conversations from messagingItems, with null entries
     * inserted when mediasItems is non-empty.
     */
    ArrayList<ItemsItem> tempItem = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.activity_messaging, container, false);
        } catch (Exception ex) {
            throw ex;
        }
        // Both settings apply to the host activity: its window pans instead of resizing when the
        // keyboard opens, and it is locked to portrait.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // init looks up views through rootView, so it must run after inflation.
        init();

        // Reports this device as online three seconds after the view is created, independently of
        // the message load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("oncreate ", "all user chat  " );
                UpdateOnlineUser();
            }
        },3000);

        return rootView;
    }


    /**
     * Smoothly scrolls back to the top, but only when the first visible position is beyond 1; with
     * row 0 or 1 first on screen nothing happens.
     */
    public void onRefresh() {
        if (manager_Messaging.findFirstVisibleItemPosition() > 1) {
            manager_Messaging.smoothScrollToPosition(messagingRecyclerview, null,
                    0);
        }
    }


    private void init() {
        // progressBar must be found before calladsApi, which shows it at once. The ads reply is
        // delivered through a callback, and the rest of init binds the list views that this
        // callback later uses.
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        calladsApi();
        // Start with no page loaded, so the first getMessaging call requests page 1.
        currentPage_Messaging = 0;
        currentPosts_Messaging = 0;
        totalLocalPosts_Messaging = 0;
        scrolledOutPosts_Messaging = 0;
        totalServerPosts_Messaging = 0;
        messagingRecyclerview = (RecyclerView) rootView.findViewById(R.id.messagingView);
        searchPanel = (LinearLayout) rootView.findViewById(R.id.search_panel);
        search_contact = (AAEditText) rootView.findViewById(R.id.search_contacts);
        floating_action_button = (FloatingActionButton) rootView.findViewById(R.id.floating_action_button);
        noMessage = (AATextView) rootView.findViewById(R.id.nomessage);
        imageView = rootView.findViewById(R.id.blankMessage);
        messagingItems = new ArrayList<>();
        manager_Messaging = new LinearLayoutManager(getActivity());
        messagingRecyclerview.setLayoutManager(manager_Messaging);
        messagingRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only a finger drag arms paging, so layout passes and programmatic scrolls, which
                // also reach onScrolled, do not start a load.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling_Messaging = true;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentPosts_Messaging = manager_Messaging.getChildCount();
                totalLocalPosts_Messaging = manager_Messaging.getItemCount();
                scrolledOutPosts_Messaging = manager_Messaging.findFirstVisibleItemPosition();

                // All loaded rows are on screen when first visible position plus visible child
                // count equals the item count, so the next page is fetched. The fetch happens only
                // after a touch scroll and only while the server total exceeds the conversations
                // loaded (the null ad slots are not counted).
                // isLoading_Messaging blocks a second request until the callback clears it.
                if (isScrolling_Messaging && (currentPosts_Messaging + scrolledOutPosts_Messaging == totalLocalPosts_Messaging)) {
                    if (messagingItems.size() < totalServerPosts_Messaging && !isLoading_Messaging) {
                        isLoading_Messaging = true;
                        isScrolling_Messaging = false;

                        Log.d("Loading attending", " Next Page");

                        getMessaging();
                    } else {
                        isScrolling_Messaging = false;
                    }
                }
            }
        });

        // Runs the search once typing has paused
        Runnable input_finish_checker = new Runnable() {
            public void run() {
                // The check fires delay ms after the last edit; the 500 ms slack lets a runnable
                // posted for the latest edit pass even if the clock reading is slightly early.
                // is_Search_call suppresses the search triggered when onResume clears the field;
                // nothing is searched once the screen has been left.
                if (System.currentTimeMillis() > (last_text_edit + delay - 500) && !is_Search_call && getActivity() != null) {
                    getSearchMessage(search_contact.getText().toString());
                }
            }
        };
        search_contact.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any pending check is dropped on each change, so only the runnable posted for the
                // latest edit can run the search.
                handler.removeCallbacks(input_finish_checker);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 0) {
                    // Example: edits at 0 ms and 400 ms leave one check due at 1400 ms. It passes,
                    // since 1400 > 400 + 1000 - 500.
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                }


            }
        });

        search_contact.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key only hides the keyboard and consumes the action; the
                // search itself comes from the debounce runnable.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppConstant.hideKeyboard(getActivity());
                    return true;
                }
                return false;
            }
        });

        floating_action_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When this screen resumes, it reloads only if AppConstant.BackFromConversation is
                // set.
                Intent intent = new Intent(getActivity(), ComposeMessage.class);
                startActivity(intent);

            }
        });

        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("come here in Broadcat recieve", "come");
                // Same reset as onResume: paging state and lists are cleared so getMessaging
                // starts again from page 1. Clearing BackFromConversation keeps the next onResume
                // from reloading a second time.
                if (intent.getAction().equals("pushNotification")) {
                    AppConstant.BackFromConversation = false;
                    currentPage_Messaging = 0;
                    currentPosts_Messaging = 0;
                    totalLocalPosts_Messaging = 0;
                    scrolledOutPosts_Messaging = 0;
                    totalServerPosts_Messaging = 0;
                    messagingItems = new ArrayList<>();
                    messagingItems.clear();
                    tempItem.clear();
                    addpos = -1;

                    adapterMessagingDisplay = null;
                    // This adapter shows an empty list until the reply arrives. Because
                    // currentPage_Messaging is 0, getMessaging gives tempItem a new list and
                    // installs another adapter when page 1 returns.
                    adapterMessagingDisplay = new AdapterMessagingDisplay(getActivity(), tempItem, mediasItems);
                    messagingRecyclerview.setAdapter(adapterMessagingDisplay);
                    getMessaging();
                }
            }
        };
    }


    @Override
    public void onResume() {
        super.onResume();
        // Returning from an ad click keeps the current list and scroll position; only the flag is
        // consumed.
        if (AppConstant.IsBackFromAdsClick) {
            AppConstant.IsBackFromAdsClick = false;
        } else if (AppConstant.BackFromConversation) {
            AppConstant.BackFromConversation = false;
            // Set before setText("") so the text watcher's delayed search is skipped for this
            // programmatic clear; getMessaging resets it once the load ends.
            is_Search_call = true;
            search_contact.setText("");
            currentPage_Messaging = 0;
            currentPosts_Messaging = 0;
            totalLocalPosts_Messaging = 0;
            scrolledOutPosts_Messaging = 0;
            totalServerPosts_Messaging = 0;
            messagingItems = new ArrayList<>();
            tempItem = new ArrayList<>();
            messagingItems.clear();
            tempItem.clear();
            addpos = -1;

            messagingRecyclerview.setAdapter(null);
            adapterMessagingDisplay = null;
            adapterMessagingDisplay = new AdapterMessagingDisplay(getActivity(), tempItem, mediasItems);
            messagingRecyclerview.setAdapter(adapterMessagingDisplay);

            // Reports the device as online again three seconds after it comes back from a
            // conversation.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    UpdateOnlineUser();
                }
            },3000);
            getMessaging();
        }

        // Registered on every resume and unregistered in onPause, so pushes sent while the screen
        // is paused never reach this receiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).
                unregisterReceiver(mRegistrationBroadcastReceiver);

    }


    /**
     * Replaces the list with the conversations that match text, using one request. The page the
     * server reports decides whether a new adapter is installed or the existing one is notified.
     */
    public void getSearchMessage(String text) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);
            // All paging state is cleared so the search results are not appended to the earlier
            // list.
            currentPage_Messaging = 0;
            currentPosts_Messaging = 0;
            totalLocalPosts_Messaging = 0;
            scrolledOutPosts_Messaging = 0;
            totalServerPosts_Messaging = 0;
            messagingItems = new ArrayList<>();
            messagingItems.clear();
            tempItem = new ArrayList<>();
            addpos = -1;
            tempItem.clear();


            RetrofitInitialization.getAAService().getMessageSearch(PreferenceManger.getStringValue("access_token"),
                    text, "all").enqueue(new Callback<MessagingItem>() {
                @Override
                public void onResponse(Call<MessagingItem> call, Response<MessagingItem> response) {
                    // A reply that arrives after the fragment is detached is ignored, since
                    // getString and the adapter need an activity.
                    if (getActivity() == null) return;
                    if (response.body() != null) {
                        // The search takes no page number, while the scroll listener pages on
                        // through the unfiltered list, so a search for text counts only the
                        // results it returned; an empty search lists every conversation and keeps
                        // the server total.
                        totalServerPosts_Messaging = text.isEmpty() ? response.body().getTotalCount() : response.body().getItems().size();

                        // Search results are placed in the same lists used for paging, so the
                        // scroll listener compares against the total set above.
                        messagingItems.addAll(response.body().getItems());
                        // An empty result shows the no-result text and hides the blank-list image;
                        // getMessaging, by contrast, shows that image.
                        if (messagingItems.size() == 0) {
                            noMessage.setText(getString(R.string.no_message_result));
                            noMessage.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.GONE);

                        } else {
                            imageView.setVisibility(View.GONE);
                            noMessage.setVisibility(View.GONE);
                        }

                        if (mediasItems.size() > 0) {
                            // Copies conversations from index addpos + 1 on, with a null before
                            // index 1 and before every nonzero index divisible by 5. Seven
                            // conversations give c0, null, c1, c2, c3, c4, null, c5, c6, which is
                            // nine entries, and addpos ends at 6.
                            for (int i = addpos + 1; i < messagingItems.size(); i++) {
                                if (i == 1) {
                                    tempItem.add(null);
                                    tempItem.add(messagingItems.get(i));
                                } else if (i == 5) {
                                    tempItem.add(null);
                                    tempItem.add(messagingItems.get(i));
                                } else if (i != 0 && i % 5 == 0) {
                                    tempItem.add(null);
                                    tempItem.add(messagingItems.get(i));
                                } else {
                                    tempItem.add(messagingItems.get(i));
                                }

                                addpos = i;
                            }
                        } else {
                            // Without ad media, the display list is rebuilt as a plain copy of
                            // messagingItems.
                            tempItem.clear();
                            tempItem.addAll(messagingItems);
                        }

                        currentPage_Messaging = response.body().getCurrentPage();

                        // Page 1 gets a new adapter over the current tempItem. Any other page
                        // relies on tempItem having been extended in place and only notifies.
                        if (currentPage_Messaging == 1) {
                            adapterMessagingDisplay = new AdapterMessagingDisplay(getActivity(), tempItem, mediasItems);
                            messagingRecyclerview.setAdapter(adapterMessagingDisplay);
                        } else {
                            if (adapterMessagingDisplay != null)
                                adapterMessagingDisplay.notifyDataSetChanged();
                        }

                        isLoading_Messaging = false;
                        progressBar.setVisibility(View.GONE);
                    } else {
                        isLoading_Messaging = false;
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<MessagingItem> call, Throwable t) {
                    isLoading_Messaging = false;
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // When offline only a toast is shown; the paging state is not touched.
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }


    /**
     * Loads page currentPage_Messaging + 1 and appends it to messagingItems, inserting ad slots
     * only around the newly added conversations.
     */
    public void getMessaging() {


        if (AppConstant.isNetworkAvail(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);
            // Page 0 means a fresh load, so the lists and addpos are reset here. The reset paths
            // that set the counters to zero rely on this.
            if (currentPage_Messaging == 0) {
                messagingItems = new ArrayList<>();
                tempItem = new ArrayList<>();
                messagingItems.clear();
                tempItem.clear();
                addpos = -1;
            }
            RetrofitInitialization.getAAService().getMessagingDisplay(PreferenceManger.getStringValue("access_token")
                    , currentPage_Messaging + 1).enqueue(new Callback<MessagingItem>() {
                @Override
                public void onResponse(Call<MessagingItem> call, Response<MessagingItem> response) {
                    if (response.body() != null) {
                        // Unlike a text search, this always uses the server total, so paging
                        // continues until every conversation is loaded.
                        totalServerPosts_Messaging = response.body().getTotalCount();
                        messagingItems.addAll(response.body().getItems());
                        isLoading_Messaging = false;
                        // Hides any no-result text left by getSearchMessage; an empty list shows
                        // the blank-message image instead.
                        noMessage.setVisibility(View.GONE);

                        if (messagingItems.size() == 0) {
                            imageView.setVisibility(View.VISIBLE);

                        } else {
                            imageView.setVisibility(View.GONE);
                        }

                        if (mediasItems.size() > 0) {
                            // Same interleaving as getSearchMessage. Starting at addpos + 1 keeps
                            // conversations from earlier pages from being copied twice; for
                            // example, after seven items the next page starts at index 7.
                            for (int i = addpos + 1; i < messagingItems.size(); i++) {
                                if (i == 1) {
                                    tempItem.add(null);
                                    tempItem.add(messagingItems.get(i));
                                } else if (i == 5) {
                                    tempItem.add(null);
                                    tempItem.add(messagingItems.get(i));
                                } else if (i != 0 && i % 5 == 0) {
                                    tempItem.add(null);
                                    tempItem.add(messagingItems.get(i));
                                } else {
                                    tempItem.add(messagingItems.get(i));
                                }

                                addpos = i;
                            }
                        } else {
                            tempItem.clear();
                            tempItem.addAll(messagingItems);
                        }

                        // Page 1 builds a new adapter; page 2 and later notify the existing
                        // adapter, whose tempItem was extended above.
                        currentPage_Messaging = response.body().getCurrentPage();

                        if (currentPage_Messaging == 1) {
                            adapterMessagingDisplay = new AdapterMessagingDisplay(getActivity(), tempItem, mediasItems);
                            messagingRecyclerview.setAdapter(adapterMessagingDisplay);
                        } else {
                            if (adapterMessagingDisplay != null)
                                adapterMessagingDisplay.notifyDataSetChanged();
                        }

                        progressBar.setVisibility(View.GONE);
                        // Ends the suppression that onResume set. The same flag is also cleared on
                        // an empty body, on failure and when offline.
                        if (is_Search_call)
                            is_Search_call = false;
                    } else {
                        isLoading_Messaging = false;
                        is_Search_call = false;
                        progressBar.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onFailure(Call<MessagingItem> call, Throwable t) {
                    // currentPage_Messaging is unchanged, so clearing the loading flag lets the
                    // next drag to the bottom retry the same page.
                    isLoading_Messaging = false;
                    is_Search_call = false;
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // Cleared even when offline, because while it is set every later search typed by the
            // user would be skipped.
            is_Search_call = false;
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }


    /**
     * Tells the server this device is online, sending a client id and the stored FCM token along
     * with the access token; the result is only logged.
     */
    public void UpdateOnlineUser()
    {
        UpdateOnlineUser input = new UpdateOnlineUser();
        input.setClientId("YOUR_CLIENT_ID");
        input.setDeviceId(PreferenceManger.getStringValue("FCM_TOKEN"));

        RetrofitInitialization.getAAService().UpdateOnlineUser( PreferenceManger.getStringValue("access_token")  ,input).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {

                // Only HTTP 200 with a true body counts as success; every other result is just
                // logged.
                if(response.code() == 200)
                {
                    if(response.body())
                    {
                        Log.e("Message User Online ", "updated successfull"  );
                    }
                    else
                    {
                        Log.e("Message User Online  ", "Not updated" );
                    }
                }
                else
                {
                    Log.e("Message User Online  ", "not 200"  );
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.e("Message User Online ", "api fail"  );
            }
        });
    }

    /**
     * Fetches the user's businesses and their ad media. In every outcome where the fragment is
     * still attached, it then starts the first message load.
     */
    private void calladsApi() {
        progressBar.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token"))
                .enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
                    @Override
                    public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                        if (getActivity() == null) return;
                        if (response.code() == 200 && response.isSuccessful()) {
                            // For each business, its university and advertise ids are copied onto
                            // every one of its media items before those items are filtered.
                            for (int list = 0; list < response.body().size(); list++) {

                                universityId = response.body().get(list).getUniversityId();
                                advId = response.body().get(list).getAdvertiseId();

                                for (int ads = 0; ads < response.body().get(list).getMedias().size(); ads++) {
                                    response.body().get(list).getMedias().get(ads).setAdvertiseId(advId);
                                    response.body().get(list).getMedias().get(ads).setUniversityId(universityId);

                                    // Only media whose resolution equals "16/9", ignoring case,
                                    // are kept in mediasItems.
                                    if (response.body().get(list).getMedias().get(ads).getResolution().equalsIgnoreCase("16/9"))
                                        mediasItems.add(response.body().get(list).getMedias().get(ads));
                                }
                            }

                            iscall_api = true;
                            progressBar.setVisibility(View.GONE);
                            // The first message load waits for the ads response so that ad slots
                            // can be interleaved; if the ads call fails, messages are still loaded
                            // from here, without ad slots.
                            getMessaging();
                        } else {
                            // An error status is reported by a toast, and the messages still load
                            // afterwards.
                            new CustomToast(getActivity()).alert("Ads api shows error");
                            progressBar.setVisibility(View.GONE);
                            getMessaging();
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
                        // A failure that arrives after the fragment is detached does nothing.
                        if (getActivity() == null) return;
                        progressBar.setVisibility(View.GONE);
                        getMessaging();

                    }
                });
    }

    boolean iscall_api = false;


}
