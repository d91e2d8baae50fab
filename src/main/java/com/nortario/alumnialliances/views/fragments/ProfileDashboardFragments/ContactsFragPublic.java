/*
 * Shows a profile's contacts in a two-column grid with paged loading, a delayed search box and a
 * banner of business ads. getContacts is the one loader for the grid. Its page counters and its
 * isLoading and isFiltering flags are shared by the scroll listener, the search delay, onResume
 * and the response callback, and those flags decide whether a page is appended or replaces the
 * list. When the list comes back empty on a public profile, the friendship status is fetched to
 * decide whether a connect button appears, and that button leads to dialogs that send a plain
 * request or one with a note. While the fragment is visible, handlerAds reports an ad view every
 * 10 seconds, and the lifecycle callbacks remove that runnable again.
 */
package com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contacts.Contacts;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contacts.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetFriendStatus.FriendStatus;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.activity.SearchActivity;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapterStatic;
import com.nortario.alumnialliances.views.adapters.AdapterContacts;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactsFragPublic extends Fragment {

    View rootView;
    RecyclerView contact_list;
    RelativeLayout empty_view,empty_view_public_profile;
    AATextView empty_text,send_request,click_here_contact;
    ProgressBar progress;
    AAEditText search_contacts;
    AATextView contacts_header;
    GridLayoutManager layoutManager;
    AdapterContacts adapter;
    ArrayList<ItemsItem> arraylist_contacts;
    /**
     * Paging state. totalServerPosts is the total count the server reports, and currentPage is the
     * last page the server returned (each request asks for currentPage + 1). The other three are
     * taken from the layout manager on every scroll. Each search or reload sets all five back to
     * 0.
     */
    int totalServerPosts, scrolledOutPosts, totalLocalPosts, currentPosts, currentPage;
    /**
     * isScrolling is set only by a user drag, so layout passes don't trigger paging. isLoading
     * blocks a second page request while one is in flight. isFiltering makes the next successful
     * response replace the list rather than append to it.
     */
    boolean isScrolling = false, isLoading = false, isFiltering = false;
    long delay = 1000; // 1 seconds after user stops typing
    long last_text_edit = 0;
    /**
     * Runs the search delay checker. It is kept apart from handlerAds so that removing one kind of
     * callback never cancels the other.
     */
    Handler handler = new Handler();
    private ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.ItemsItem> youMayKnow;
    AutoScrollViewPager viewpager;
    AdsViewPagerAdapterStatic adsViewPagerAdapter;
    /**
     * Ad view reporter. It stays null until setUserVisibleHint(true) builds it, which is why
     * onResume checks it for null.
     */
    Runnable autosave;
    Handler handlerAds = new Handler();

    /**
     * The same list instance is handed to adsViewPagerAdapter in init, so clearing and refilling
     * it in calladsApi reaches the banner after notifyDataSetChanged.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView has to be assigned before init runs, because every view lookup in init goes
        // through it.
        rootView = inflater.inflate(R.layout.activity_contacts_frag, container, false);
        init();
        return rootView;
    }

    /**
     * Reloads from page one each time the fragment resumes, so the list reflects changes made
     * elsewhere. The reset only runs when the list already holds items; on the first resume it is
     * still empty, and the load started in init() fills it. The ad-count runnable that onPause
     * removed is posted again while the fragment is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Removing the runnable before posting it means at most one copy runs, even if onResume is
        // called twice without a pause in between.
        if (autosave != null && getUserVisibleHint()) {
            handlerAds.removeCallbacks(autosave);
            handlerAds.postDelayed(autosave, 10000);
        }
        if (AppConstant.isNetworkAvail(getActivity())) {
            if (!arraylist_contacts.isEmpty()) {
                currentPage = 0;
                scrolledOutPosts = 0;
                totalLocalPosts = 0;
                totalServerPosts = 0;
                currentPosts = 0;

                arraylist_contacts.clear();
                adapter.notifyDataSetChanged();
                // Reloads with the current search text, so a filter the user typed is kept after
                // the fragment resumes.
                getContacts(search_contacts.getText().toString());

            }
        } else {
            // Without a network this getContacts call does not reach the server. It only clears
            // isLoading and shows the connection toast.
            currentPage = 0;
            getContacts(search_contacts.getText().toString());
        }
    }

    /**
     * Sets the paging counters to zero, looks up the views, wires the grid, the scroll pager, the
     * delayed search and the buttons, and then starts loading the first page. The adapter must be
     * built over arraylist_contacts before getContacts runs, because responses change that list in
     * place.
     */
    public void init() {
        currentPage = 0;
        currentPosts = 0;
        totalLocalPosts = 0;
        scrolledOutPosts = 0;
        totalServerPosts = 0;

        viewpager = rootView.findViewById(R.id.viewpager);
        viewpager.setPagingEnabled(false);
        // The adapter is created over the empty mediasItems here. It is only attached to the pager
        // in calladsApi, once some ads exist.
        adsViewPagerAdapter = new AdsViewPagerAdapterStatic(getActivity(), mediasItems);

        search_contacts = rootView.findViewById(R.id.search_contacts);
        contacts_header = rootView.findViewById(R.id.contacts_header_tv);
        contact_list = rootView.findViewById(R.id.contact_list);
        empty_view = rootView.findViewById(R.id.empty_view);
        empty_view_public_profile = rootView.findViewById(R.id.empty_view_public_profile);
        empty_text = rootView.findViewById(R.id.empty_text);
        send_request = rootView.findViewById(R.id.send_request);
        click_here_contact = rootView.findViewById(R.id.click_here_contact);

        click_here_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setClass(getActivity(), SearchActivity.class);
                getActivity().startActivity(i);
            }
        });
        arraylist_contacts = new ArrayList<>();
        progress = rootView.findViewById(R.id.progress);
        // Two cells per row. A screen of rows therefore holds an even number of children, which
        // matters for the end-of-list sum below.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        contact_list.setLayoutManager(layoutManager);
        contact_list.setItemAnimator(new DefaultItemAnimator());
        // The adapter shares arraylist_contacts. getContacts adds to or clears that same list and
        // then calls notifyDataSetChanged.
        adapter = new AdapterContacts(getActivity(), arraylist_contacts);
        contact_list.setAdapter(adapter);

        contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // AbsListView's touch-scroll constant has the value 1, which is the same as
                // RecyclerView's dragging state, so this only fires when a finger drags the grid.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                    isScrolling = true;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentPosts = layoutManager.getChildCount();
                totalLocalPosts = layoutManager.getItemCount();
                scrolledOutPosts = layoutManager.findFirstVisibleItemPosition();

                // This checks whether the last loaded item is on screen. Example: 6 children
                // attached, first visible position 14, 20 items loaded gives 6 + 14 = 20, so the
                // end is reached. If the server total is 35, which is more than 20, and no request
                // is pending, the next page is fetched.
                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {
                    if (totalLocalPosts < totalServerPosts && !isLoading) {
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading attending", " Next Page");
                        getContacts(search_contacts.getText().toString());
                    } else {
                        // Every item is already loaded or a request is still pending, so only the
                        // drag flag is cleared. A new drag is needed before the next check.
                        isScrolling = false;
                    }
                }
            }
        });

        // Fires a search after typing stops. Each text change removes this runnable and reposts it
        // delay ms later, so only the last edit in a burst gets through.
        Runnable input_finish_checker = new Runnable() {
            public void run() {
                // This passes when at least 500 ms have gone by since the last edit. Example: last
                // edit at t = 0, runnable posted for t = 1000, and 1000 > 0 + 1000 − 500, so the
                // search runs.
                if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                    currentPage = 0;
                    currentPosts = 0;
                    totalLocalPosts = 0;
                    scrolledOutPosts = 0;
                    totalServerPosts = 0;
                    // Makes the response for this query replace the whole grid rather than add a
                    // page under the old results. The counters above start it again from page 1.
                    isFiltering = true;
                    getContacts(search_contacts.getText().toString());
                }
            }
        };

        search_contacts.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handler.removeCallbacks(input_finish_checker);
            }

            public void afterTextChanged(Editable editable) {
                // A length is never negative, so every edit, including clearing the box, records
                // its time and posts the checker. An empty query therefore reloads the full list.
                if (editable.length() >= 0) {
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                }
            }
        });

        search_contacts.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard. The search itself is left to the delayed
                // checker above.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppConstant.hideKeyboard(getActivity());
                    return true;
                }
                return false;
            }
        });
        // First load: page 1, filtered by whatever text the box holds now.
        getContacts(search_contacts.getText().toString());

        send_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses AppConstant.profile_data, the same profile whose id getContacts sends.
                showYouCanSendDialog(AppConstant.profile_data);
            }
        });
    }


    /**
     * Requests page currentPage + 1 of the viewed profile's contacts, filtered by name. When a
     * response with status 200 arrives, it appends the page (or replaces the list when isFiltering
     * is set), updates the total, the page number and the header, and switches between the grid
     * and the empty views. Every path through the method clears isLoading, so paging can try
     * again.
     */
    public void getContacts(String name) {

        if (AppConstant.isNetworkAvail(getActivity())) {
            progress.setVisibility(View.VISIBLE);
            // The arguments are the stored access token, the name filter, the page to fetch, the
            // viewed profile's id and a fixed true. With currentPage 0 this asks for page 1, and
            // after that response sets currentPage to 1, the next scroll asks for page 2.
            Call<Contacts> call = RetrofitInitialization.getAAService().getContacts(PreferenceManger.getStringValue("access_token"),
                    name, currentPage + 1, AppConstant.profile_data.getId(), true);
            call.enqueue(new Callback<Contacts>() {
                @Override
                public void onResponse(Call<Contacts> call, Response<Contacts> response) {
                    // Any status other than 200 hides the progress bar and clears isLoading, so
                    // scrolling can retry the page.
                    if (response.code() == 200) {
                        // This total drives both the scroll listener's "more to load" test and the
                        // header count.
                        totalServerPosts = response.body().getTotalCount();
                        if (isFiltering) {
                            isFiltering = false;
                            arraylist_contacts.clear();
                            arraylist_contacts.addAll(response.body().getItems());
                        } else {
                            arraylist_contacts.addAll(response.body().getItems());
                        }
                        isLoading = false;
                        // The page number is taken from the server's reply rather than incremented
                        // here, so the next request follows whatever page the server says it sent.
                        currentPage = response.body().getCurrentPage();
                        adapter.notifyDataSetChanged();
                        // Shows the server total, not the number loaded so far. For example,
                        // "Contacts(35)" while only 20 are in the grid.
                        contacts_header.setText("Contacts(" + totalServerPosts + ")");
                        progress.setVisibility(View.GONE);
                        // An empty result on a public profile shows the public empty view and asks
                        // for the friendship status, which decides whether send_request is shown.
                        // On the user's own profile the plain empty view is shown.
                        if (arraylist_contacts.size() <= 0) {
                            if (ProfileActivity.isPublicProfile) {
                                getFriendStatus();
                                empty_view_public_profile.setVisibility(View.VISIBLE);
                            } else {
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        } else {
                            empty_view_public_profile.setVisibility(View.GONE);
                            empty_view.setVisibility(View.GONE);
                        }
                    } else {
                        isLoading = false;
                        progress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Contacts> call, Throwable t) {
                    // On failure only empty_view is switched, based on whether earlier pages left
                    // items in the grid.
                    progress.setVisibility(View.GONE);
                    isLoading = false;
                    if (arraylist_contacts.size() <= 0) {
                        empty_view.setVisibility(View.VISIBLE);
                    } else {
                        empty_view.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Cleared here too, so a scroll after the network returns can ask for the page again.
            isLoading = false;
            if (getActivity() != null) {
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            }
        }

    }

    /**
     * Sends a plain connection request for the first entry of youMayKnow. A blocking progress
     * dialog is closed in both callbacks, and the success toast only appears for status 200.
     */
    private void connectAlumni() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        RetrofitInitialization.getAAService().connectAlumni(PreferenceManger.getStringValue("access_token"), youMayKnow.get(0).getUserId()).enqueue(
                new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful() && response.code() == 200) {
                            new CustomToast(getActivity()).alert("Your connection request to " + youMayKnow.get(0).getFullName() + " has been sent successfully.");
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        progressDialog.dismiss();
                        Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                    }
                }
        );
    }

    /**
     * Offers two choices for the youMayKnow entry: SEND NOW calls connectAlumni right away, and
     * ADD A NOTE opens the note dialog.
     */
    public void showYouCanSendDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_you_can_add, null);

        builder.setView(view);


        builder.setPositiveButton("SEND NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                connectAlumni();
            }
        });

        builder.setNegativeButton("ADD A NOTE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showAddNoteDialog();
            }
        });


        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Builds the note dialog from a custom layout with its own buttons. The dialog is created
     * before the listeners are set, so both buttons can close it through the final reference.
     */
    public void showAddNoteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_note, null);
        builder.setView(view);

        TextView sendBtn = view.findViewById(R.id.send_btn);
        TextView cancelBtn = view.findViewById(R.id.cancel_btn);
        EditText note = view.findViewById(R.id.add_note_et);

        final AlertDialog dialog = builder.create();

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A note that is empty or only whitespace is refused with a toast and the dialog
                // stays open. An accepted note is sent as typed, without trimming.
                if (note.getText().toString().trim().length() > 0) {
                    connectRequestWithMessage(note.getText().toString());
                    dialog.dismiss();
                } else {
                    new CustomToast(getActivity()).alert("Please Add A Note.");
                }
            }
        });
        dialog.show();
    }

    /**
     * Sends the note with the request for the first youMayKnow entry. It uses the fragment's
     * inline progress bar instead of a dialog, and without a network it only shows the connection
     * toast.
     */
    private void connectRequestWithMessage(String message) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            progress.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().connectAlumniWitMessage(PreferenceManger.getStringValue("access_token"), youMayKnow.get(0).getUserId(), message)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(getActivity()).alert("Your request to connect with " + youMayKnow.get(0).getFullName() + " has been send successfully");
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            progress.setVisibility(View.GONE);
                            Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                        }
                    });
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }


    //----------------------- If Public Profile -------------------------------------

    public void showYouCanSendDialog(Profile profile) {
        // Same two choices as the no-argument dialog, but both act on the given profile. Here that
        // is the viewed profile passed in from send_request.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_you_can_add, null);

        builder.setView(view);

        builder.setPositiveButton("SEND NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                connectRequest(profile);
            }
        });

        builder.setNegativeButton("ADD A NOTE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showAddNoteDialog(profile);
            }
        });


        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Sends a plain connection request to the given profile's id, with a progress dialog the user
     * cannot cancel. After any HTTP response, successful or not, the empty text is changed, the
     * send button is hidden and the friendship status is fetched again, so the button follows the
     * server's state. A network failure only closes the dialog and logs.
     */
    public void connectRequest(Profile id) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
            RetrofitInitialization.getAAService().connectAlumni(PreferenceManger.getStringValue("access_token"), id.getId())
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            progressDialog.dismiss();
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(getActivity()).alert("Your connection request to " + id.getFullName() + " has been sent successfully.");
                            }
                            // This runs whatever the status code is. Only the toast depends on a
                            // 200 response.
                            empty_text.setText("Presently, the user has no contacts.");
                            send_request.setVisibility(View.GONE);
                            getFriendStatus();
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            progressDialog.dismiss();
                            Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                        }
                    });
        } else {
            new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
        }
    }



    /**
     * Same note dialog as the no-argument version. It sends through connectRequestWithMessage with
     * the given profile, and a blank note is refused in the same way.
     */
    public void showAddNoteDialog(Profile id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_note, null);
        builder.setView(view);

        TextView sendBtn = view.findViewById(R.id.send_btn);
        TextView cancelBtn = view.findViewById(R.id.cancel_btn);
        EditText note = view.findViewById(R.id.add_note_et);

        final AlertDialog dialog = builder.create();

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (note.getText().toString().trim().length() > 0) {
                    connectRequestWithMessage(id, note.getText().toString());
                    dialog.dismiss();
                } else {
                    new CustomToast(getActivity()).alert("Please Add A Note.");
                }
            }
        });
        dialog.show();
    }

    /**
     * Sends a connection request that carries the note to the given profile. It then follows the
     * same pattern as connectRequest: a dialog that cannot be cancelled, the empty text and button
     * updated on any response, and the friendship status fetched again.
     */
    public void connectRequestWithMessage(Profile id, String message) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
            RetrofitInitialization.getAAService().connectAlumniWitMessage(PreferenceManger.getStringValue("access_token"), id.getId(), message)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            progressDialog.dismiss();
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(getActivity()).alert("Your connection request to " + id.getFullName() + " has been sent successfully.");
                            }
                            empty_text.setText("Presently, the user has no contacts.");
                            send_request.setVisibility(View.GONE);
                            getFriendStatus();
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            progressDialog.dismiss();
                            Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                        }
                    });
        } else {
            new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
        }
    }

    /**
     * Fetches the current user's friendship status with the viewed profile and sets send_request
     * from it. The status is compared without regard to case: "New" shows the button, "sent" hides
     * it, and any other value leaves it as it was. A non-200 reply or a failure only closes the
     * blocking dialog.
     */
    public void getFriendStatus() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait");
        progressDialog.show();
        RetrofitInitialization.getAAService().getFriendStatus(PreferenceManger.getStringValue("access_token"), AppConstant.profile_data.getId()).enqueue(new Callback<FriendStatus>() {
            @Override
            public void onResponse(Call<FriendStatus> call, Response<FriendStatus> response) {
                progressDialog.dismiss();
                if (response.code() == 200) {
                    Log.e("Friend Status ", response.body().toString());
                    FriendStatus friendStatus = response.body();
                    if (friendStatus.getFriendshipStatus().equalsIgnoreCase("New")) {
                        send_request.setVisibility(View.VISIBLE);
                    } else if (friendStatus.getFriendshipStatus().equalsIgnoreCase("sent")) {
                        send_request.setVisibility(View.GONE);
                    } else if (friendStatus.getFriendshipStatus().equalsIgnoreCase("Accepted")) {
                    } else if (friendStatus.getFriendshipStatus().equalsIgnoreCase("Pending")) {
                    }
                }
            }

            @Override
            public void onFailure(Call<FriendStatus> call, Throwable t) {
                progressDialog.dismiss();
                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Together with onStop and onDestroy, this stops ad view reporting whenever the fragment
        // leaves the foreground. onResume posts the runnable again.
        handlerAds.removeCallbacks(autosave);
    }

    @Override
    public void onDestroy() {
        handlerAds.removeCallbacks(autosave);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        handlerAds.removeCallbacks(autosave);
    }

    /**
     * Set for each business inside calladsApi's loop, so afterwards they hold the ids of the last
     * business in the response, and BusinessCount reports those. Example: businesses with
     * university/advertise ids 3/10 and then 5/22 leave 5 and 22.
     */
    int universityId,advId;

    /**
     * Each time the fragment becomes visible, a fresh runnable is built and posted that reports an
     * ad view and reposts itself every 10 seconds. The ads are then reloaded. Hiding the fragment
     * removes the runnable.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Removed before anything else, so calling this repeatedly with true never leaves two
        // reporting loops running, and calling it with false stops the loop.
        handlerAds.removeCallbacks(autosave);
        if (isVisibleToUser) {

            autosave = new Runnable() {
                @Override
                public void run() {
                    BusinessCount();
                    handlerAds.postDelayed(this, 10000);
                }
            };
            handlerAds.postDelayed(autosave, 10000);

            calladsApi();
        }
    }

    /**
     * Collects the banner images from the user's businesses. Each media item is tagged with its
     * parent's advertise and university ids, and only items whose resolution is "16/9" are kept.
     * mediasItems, which the banner adapter shares, is cleared and refilled with these items.
     */
    private void calladsApi() {
        RetrofitInitialization.getAAService()
                .getUserBusiness(PreferenceManger.
                        getStringValue("access_token"))
                .enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
                    @Override
                    public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call,
                                           Response<ArrayList<GetUserBusinessResponsePojo>> response) {

                        if (response.code() == 200 && response.isSuccessful()) {

                            mediasItems.clear();
                            for (int i = 0; i < response.body().size(); i++) {
                                universityId = response.body().get(i).getUniversityId();
                                advId = response.body().get(i).getAdvertiseId();
                                for (int j = 0; j < response.body().get(i).getMedias().size(); j++) {
                                    // Copies the parent's ids onto each media item before
                                    // filtering, so every banner item carries the ids of the
                                    // business it came from.
                                    response.body().get(i).getMedias().get(j).setAdvertiseId(advId);
                                    response.body().get(i).getMedias().get(j).setUniversityId(universityId);
                                    if (response.body().get(i).getMedias().get(j).getResolution().equalsIgnoreCase("16/9")) {
                                        mediasItems.add(response.body().get(i).getMedias().get(j));
                                    }
                                }
                            }

                            // The pager is only shown and given its adapter once at least one 16/9
                            // item exists. With none it is hidden.
                            if (mediasItems.size() > 0) {
                                viewpager.setVisibility(View.VISIBLE);
                                viewpager.setCurrentItem(0);
                                viewpager.startAutoScroll(10000 + 4000);
                                viewpager.setInterval(10000);
                                viewpager.setAdapter(adsViewPagerAdapter);
                                adsViewPagerAdapter.notifyDataSetChanged();
                            } else {
                                viewpager.setVisibility(View.GONE);
                            }
                        } else {
                            // Any status other than 200 shows this toast. On a network failure,
                            // below, the banner is left as it was.
                            new CustomToast(getActivity()).alert("Ads api shows error");
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {

                    }
                });
    }

    /**
     * Reports one ad view through the separate ads service. The body holds the stored user id and
     * the universityId and advId last set by calladsApi, which are 0 if no ads response has
     * arrived yet. The reply is only logged, and nothing on screen changes.
     */
    public void BusinessCount() {
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(universityId);
        businessAdsCount.setAdvertiseId(advId);
        RetrofitInitialization
                .getAAService_Ads()
                .businessAdsCount(businessAdsCount)
                .enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        Log.e("View-Count Conteact ", "Successfully");
                    }
                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {
                        Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
                    }
                });
    }
}
