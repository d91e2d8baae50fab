/*
 * Shows the signed-in user's contacts in a two-column grid that loads page by page as the user
 * scrolls. It also offers a debounced search box and a banner of business ads whose views are
 * reported every 10 seconds while the page is visible. init binds the views and requests the first
 * page. After that, scroll events and search edits call getContacts, which shares the paging
 * counters and the isLoading and isFiltering flags with them. When the list comes back empty on a
 * public profile, getFriendStatus decides whether send_request shows, and its click leads through
 * showYouCanSendDialog(Profile) to connectRequest or to showAddNoteDialog(Profile) and
 * connectRequestWithMessage(Profile, String). The ad loop starts in setUserVisibleHint and
 * onResume and is removed in onPause, onStop and onDestroy.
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
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class ContactsFrag extends Fragment {
    AAEditText search_contacts;
    RecyclerView contact_list;
    AdapterContacts adapter;
    AATextView contacts_header,empty_text,send_request,click_here_contact;
    /**
     * Rows shown by the grid. The list is handed to AdapterContacts in init, and every change to
     * it in getContacts is followed by adapter.notifyDataSetChanged().
     */
    ArrayList<ItemsItem> arraylist_contacts;
    ProgressBar progress;
    RelativeLayout empty_view,empty_view_public_profile;
    View rootView;
    /**
     * Set only when the user starts a drag, so the load-more check in onScrolled ignores scroll
     * events that were not started by a drag, and it is cleared once the bottom is reached.
     */
    boolean isScrolling = false;
    GridLayoutManager layoutManager;
    /**
     * Lets at most one next-page request start from scrolling at a time. Every outcome of
     * getContacts clears it: success, non-200 response, failure and no network.
     */
    boolean isLoading = false;
    /**
     * currentPage is the last page number the server reported and totalServerPosts is its total
     * count. The other three are refreshed from the layout manager on each scroll and only feed
     * the bottom-of-list test.
     */
    int currentPosts, totalServerPosts, totalLocalPosts, scrolledOutPosts, currentPage;
    /**
     * Set by the search debounce so that the next successful response replaces the list instead of
     * appending to it. The response handler clears it again.
     */
    boolean isFiltering = false;

    /**
     * The search runnable is posted this many milliseconds after each edit. It also uses this
     * value, minus 500 ms, to check that typing has really stopped.
     */
    long delay = 1000; // 1 seconds after user stops typing
    /**
     * Time of the last text change in milliseconds, written by afterTextChanged and read by the
     * search runnable.
     */
    long last_text_edit = 0;
    Handler handler = new Handler();
    /**
     * The connect methods that take no Profile use only element 0 of this list as the target user,
     * so they need it to be non-empty.
     */
    private ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.ItemsItem> youMayKnow;

    AutoScrollViewPager viewpager;
    /**
     * Runs autosave on the main thread. The same handler reposts it, which keeps the ad-view
     * report repeating.
     */
    Handler handlerAds = new Handler();
    /**
     * Rebuilt each time the page becomes visible. It stays null until then, which is why onResume
     * checks it before posting.
     */
    Runnable autosave;
    AdsViewPagerAdapterStatic adsViewPagerAdapter;
    /**
     * Ad media shown by adsViewPagerAdapter. calladsApi clears and refills this list, then
     * notifies the adapter.
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    /**
     * Taken from the last business in the latest ads response. BusinessCount sends this and advId,
     * so both are the int default of 0 until an ads response arrives.
     */
    int universityId;
    int advId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.activity_contacts_frag, container, false);
        // init looks up every view through rootView, so rootView must be set before this call.
        init();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad timer is restarted only when this page is the visible one. Removing the callback
        // first keeps a second copy of autosave from being queued.
        if (autosave != null && getUserVisibleHint()) {
            handlerAds.removeCallbacks(autosave);
            handlerAds.postDelayed(autosave, 10000);
        }

        // With network and rows already loaded, the counters are reset and the list is emptied so
        // page 1 reloads with the current search text. An empty list is left alone here.
        if (AppConstant.isNetworkAvail(getActivity())) {
            if (!arraylist_contacts.isEmpty()) {
                currentPage = 0;
                scrolledOutPosts = 0;
                totalLocalPosts = 0;
                totalServerPosts = 0;
                currentPosts = 0;
                arraylist_contacts.clear();
                adapter.notifyDataSetChanged();

                getContacts(search_contacts.getText().toString());
            }
        } else {
            // Without network, getContacts only shows the connection toast and clears isLoading,
            // so resetting the page has no effect on the list.
            currentPage = 0;
            getContacts(search_contacts.getText().toString());
        }

    }

    public void init() {
        // init runs on every onCreateView, so the paging counters start again from page 0 each
        // time the view is rebuilt.
        currentPage = 0;
        currentPosts = 0;
        totalLocalPosts = 0;
        scrolledOutPosts = 0;
        totalServerPosts = 0;
        viewpager = (AutoScrollViewPager) rootView.findViewById(R.id.viewpager);
        viewpager.setPagingEnabled(false);
        // The adapter is built over the still empty mediasItems list. calladsApi attaches it to
        // the pager only once media arrive.
        adsViewPagerAdapter = new AdsViewPagerAdapterStatic(getActivity(),mediasItems);

        search_contacts = (AAEditText) rootView.findViewById(R.id.search_contacts);
        contacts_header = (AATextView) rootView.findViewById(R.id.contacts_header_tv);
        contact_list = (RecyclerView) rootView.findViewById(R.id.contact_list);
        empty_view = (RelativeLayout) rootView.findViewById(R.id.empty_view);
        empty_view_public_profile = (RelativeLayout) rootView.findViewById(R.id.empty_view_public_profile);
        empty_text = (AATextView) rootView.findViewById(R.id.empty_text);
        send_request = (AATextView) rootView.findViewById(R.id.send_request);
        click_here_contact=(AATextView)rootView.findViewById(R.id.click_here_contact);

        click_here_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClass(getActivity(), SearchActivity.class);
                getActivity().startActivity(i);
            }
        });


        arraylist_contacts = new ArrayList<>();

        progress = (ProgressBar) rootView.findViewById(R.id.progress);

        // Two columns. Positions and counts read from this manager are item counts, not row
        // counts.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        contact_list.setLayoutManager(layoutManager);
        contact_list.setItemAnimator(new DefaultItemAnimator());
        adapter = new AdapterContacts(getActivity(), arraylist_contacts);
        contact_list.setAdapter(adapter);


        contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //When the feed is auto scroll, it will ignore the scrolling event
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // Bottom test, for example: 4 items attached as children, first visible position 6
                // and 10 items loaded, so 6 + 4 == 10 and the end of the list has been reached.
                currentPosts = layoutManager.getChildCount();
                totalLocalPosts = layoutManager.getItemCount();
                scrolledOutPosts = layoutManager.findFirstVisibleItemPosition();

                if (isScrolling && (currentPosts + scrolledOutPosts) == totalLocalPosts) {
                    isScrolling = false;

                    // More pages exist only while fewer rows are held than the server total. For
                    // example, 20 of 35 loads the next page, while 35 of 35 stops paging.
                    if (totalLocalPosts < totalServerPosts) {

                        if (!isLoading) {
                            // Set before the request so that further scroll events during the call
                            // cannot start another one.
                            isLoading = true;
                            isScrolling = false;
                            Log.d("Loading attending", " Next Page");
                            // currentPage is not reset here and isFiltering stays false, so
                            // getContacts asks for currentPage + 1 and appends the rows.
                            getContacts(search_contacts.getText().toString());
                        }
                    } else {
                        isScrolling = false;
                    }


                }
            }

        });


        //Handler timer for search item
        Runnable input_finish_checker = new Runnable() {
            public void run() {

                // For example, with an edit at 10000 ms the runnable is posted for about 11000 ms
                // and needs the time to be past 10500 ms. A newer edit removes this post before it
                // can run.
                if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                    // All counters go back to zero so the request asks for page 1, and isFiltering
                    // makes its response replace the current rows.
                    currentPage = 0;
                    currentPosts = 0;
                    totalLocalPosts = 0;
                    scrolledOutPosts = 0;
                    totalServerPosts = 0;

                    isFiltering = true;
                    getContacts(search_contacts.getText().toString());
                }
            }
        };


        search_contacts.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires before afterTextChanged, so the pending check is cancelled
                // first and the fresh post made in afterTextChanged survives. Only a pause of a
                // full delay after the last keystroke starts a search.
                handler.removeCallbacks(input_finish_checker);
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() >= 0) {
                    // Records when the text last changed and schedules the check delay ms later.
                    last_text_edit = System.currentTimeMillis();

                    handler.postDelayed(input_finish_checker, delay);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
        });

        search_contacts.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard. The search request itself comes from the
                // debounce runnable.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppConstant.hideKeyboard(getActivity());
                    return true;
                }
                return false;
            }

        });


        // First page load, made with whatever text the search box holds at this point.
        getContacts(search_contacts.getText().toString());

        send_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers to connect with AppConstant.profile_data, the same profile whose
                // friendship status getFriendStatus reads.
                showYouCanSendDialog(AppConstant.profile_data);
            }
        });
    }


    /**
     * Loads one page of contacts for the given search text. The requested page is always
     * currentPage + 1, and currentPage is then taken from the response, so callers reset
     * currentPage to 0 to start over. Non-200 responses and no network change no rows, but clear
     * the progress bar and isLoading so a later scroll can retry.
     */
    public void getContacts(String value) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            progress.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().getContacts(
                    PreferenceManger.getStringValue("access_token"),
                    value, currentPage + 1, PreferenceManger.getStringValue(AppConstant.USER_ID), true)
                    .enqueue(new Callback<Contacts>() {
                        @Override
                        public void onResponse(Call<Contacts> call, Response<Contacts> response) {


                            if (response.code() == 200) {

                                // The server total drives both the header count and the test that
                                // decides whether scrolling loads another page.
                                totalServerPosts = response.body().getTotalCount();

                                if (isFiltering) {
                                    isFiltering = false;
                                    // A filtered response discards every earlier row, so results
                                    // from an older search are not mixed with the new ones.
                                    arraylist_contacts.clear();

                                    arraylist_contacts.addAll(response.body().getItems());

                                } else {
                                    arraylist_contacts.addAll(response.body().getItems());
                                }
                                isLoading = false;
                                // The next page is computed from the server's answer. For example,
                                // if page 2 comes back, the next scroll requests page 3.
                                currentPage = response.body().getCurrentPage();
                                adapter.notifyDataSetChanged();

                                // The header shows the server total, not the number of rows loaded
                                // so far. For example, after page 1 of 35 contacts it reads
                                // Contacts(35).
                                contacts_header.setText("Contacts" + "(" + totalServerPosts + ")");
                                progress.setVisibility(View.GONE);

                                // An empty result on a public profile asks for the friendship
                                // status to decide whether send_request appears. The user's own
                                // profile shows the plain empty view instead.
                                if (arraylist_contacts.size() <= 0) {
                                    if (ProfileActivity.isPublicProfile) {
                                        getFriendStatus();
                                        empty_view_public_profile.setVisibility(View.VISIBLE);
                                    } else
                                        empty_view.setVisibility(View.VISIBLE);
                                } else {
                                    empty_view_public_profile.setVisibility(View.GONE);
                                    empty_view.setVisibility(View.GONE);
                                }
                            } else {
                                // A non-200 response keeps the current rows and only stops the
                                // spinner, so a later scroll or search can try again.
                                isLoading = false;
                                progress.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void onFailure(Call<Contacts> call, Throwable t) {
                            // A failed call shows the plain empty view only when no rows are held.
                            // The public-profile empty view is left as it was.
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
            isLoading = false;
            // getActivity() is null once the fragment is detached, so the toast is skipped in that
            // case.
            if (getActivity() != null) {
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            }
        }
    }


    /**
     * Sends a connection request without a note to the first user in youMayKnow. A toast appears
     * only on a 200 response, and any other code just closes the dialog.
     */
    private void connectAlumni() {

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        RetrofitInitialization.getAAService()
                .connectAlumni(PreferenceManger.getStringValue("access_token"), youMayKnow.get(0).getUserId())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful() && response.code() == 200) {

                            new CustomToast(getActivity()).alert("Your connection request to "
                                    + youMayKnow.get(0).getFullName() + " has been sent successfully.");


                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        progressDialog.dismiss();
                        Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Variant with no Profile argument. SEND NOW goes to connectAlumni and ADD A NOTE goes to
     * showAddNoteDialog(), both aimed at youMayKnow.get(0).
     */
    public void showYouCanSendDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View customView = inflater.inflate(R.layout.dialog_you_can_add, null);
        alertDialog.setView(customView);

        alertDialog.setPositiveButton("SEND NOW", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                connectAlumni();
            }
        });
        alertDialog.setNegativeButton("ADD A NOTE", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                showAddNoteDialog();
            }
        });
        alertDialog.create().show();
    }

    public void showAddNoteDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View customView = inflater.inflate(R.layout.dialog_add_note, null);
        alertDialog.setView(customView);

        // The buttons come from the layout rather than the dialog builder, so the dialog stays
        // open when the note is blank and closes only after a send or cancel.
        final TextView sendButton = (TextView) customView.findViewById(R.id.send_btn);
        TextView cancelButton = (TextView) customView.findViewById(R.id.cancel_btn);
        final EditText note = (EditText) customView.findViewById(R.id.add_note_et);

        final AlertDialog dialog = alertDialog.create();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A note made only of whitespace is rejected, but an accepted note is sent
                // untrimmed.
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
     * Sends a connection request with a note to youMayKnow.get(0), using the fragment's inline
     * progress bar instead of a dialog.
     */
    private void connectRequestWithMessage(String msg) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            progress.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService()
                    .connectAlumniWitMessage(PreferenceManger.getStringValue("access_token"), youMayKnow.get(0).getUserId(), msg)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            if (response.isSuccessful() && response.code() == 200) {

                                new CustomToast(getActivity()).alert("Your request to connect with "
                                        + youMayKnow.get(0).getFullName() + " has been send successfully");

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

    /**
     * Connect dialog for a given profile. SEND NOW sends a plain request, and ADD A NOTE opens the
     * note dialog for the same profile.
     */
    public void showYouCanSendDialog(final Profile profile) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View customView = inflater.inflate(R.layout.dialog_you_can_add, null);
        alertDialog.setView(customView);
        alertDialog.setPositiveButton("SEND NOW", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                connectRequest(profile);
            }
        });
        alertDialog.setNegativeButton("ADD A NOTE", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                showAddNoteDialog(profile);
            }
        });
        alertDialog.create().show();
    }

    /**
     * The non-cancelable progress dialog blocks repeat taps until the request answers or fails.
     */
    public void connectRequest(Profile profile) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
            RetrofitInitialization.getAAService()
                    .connectAlumni(PreferenceManger.getStringValue("access_token"), profile.getId())
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            progressDialog.dismiss();
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(getActivity()).alert("Your connection request to "
                                        + profile.getFullName() + " has been sent successfully.");
                            }
                            // These run after any response, not only a 200. The button is hidden,
                            // and getFriendStatus then shows it again only if the status is still
                            // New.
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
     * Same note dialog as showAddNoteDialog(), but it sends the request to the given profile.
     */
    public void showAddNoteDialog(final Profile profile) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View customView = inflater.inflate(R.layout.dialog_add_note, null);
        alertDialog.setView(customView);

        final TextView sendButton = (TextView) customView.findViewById(R.id.send_btn);
        TextView cancelButton = (TextView) customView.findViewById(R.id.cancel_btn);
        final EditText note = (EditText) customView.findViewById(R.id.add_note_et);

        final AlertDialog dialog = alertDialog.create();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (note.getText().toString().trim().length() > 0) {
                    connectRequestWithMessage(profile, note.getText().toString());
                    dialog.dismiss();
                } else {
                    new CustomToast(getActivity()).alert("Please Add A Note.");
                }
            }
        });
        dialog.show();
    }

    /**
     * Like connectRequest, but it passes the note to connectAlumniWitMessage and applies the same
     * follow-up to the empty view.
     */
    public void connectRequestWithMessage(final Profile profile, String msg) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
            RetrofitInitialization.getAAService()
                    .connectAlumniWitMessage(PreferenceManger.getStringValue("access_token"), profile.getId(), msg)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            progressDialog.dismiss();
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(getActivity()).alert("Your connection request to "
                                        + profile.getFullName() + " has been sent successfully.");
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
     * Reads the friendship status between the user and AppConstant.profile_data. Only New shows
     * send_request and sent hides it, while Accepted, Pending and any other value leave it as it
     * was.
     */
    public void getFriendStatus() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait");
        progressDialog.show();
        RetrofitInitialization.getAAService().getFriendStatus(PreferenceManger.getStringValue("access_token"), AppConstant.profile_data.getId())
                .enqueue(new Callback<FriendStatus>() {
                    @Override
                    public void onResponse(Call<FriendStatus> call, Response<FriendStatus> response) {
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
                        // The dialog is dismissed for every response code, so a non-200 reply
                        // still releases the screen.
                        progressDialog.dismiss();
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
        // Stops the repeating ad-view report while the fragment is not in the foreground. onResume
        // posts it again.
        handlerAds.removeCallbacks(autosave);
    }


    @Override
    public void onDestroy() {
        // Removed before super.onDestroy() so the runnable cannot fire against a destroyed
        // fragment.
        handlerAds.removeCallbacks(autosave);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the loop again at stop, in case it was reposted after onPause, for example by a
        // visibility change.
        handlerAds.removeCallbacks(autosave);
    }

    @Override
    public void setUserVisibleHint(boolean visibleToUser) {
        super.setUserVisibleHint(visibleToUser);
        // Each time the page becomes visible, a fresh autosave runnable is built and posted and the
        // ads are requested again; hiding the page removes it, and onResume posts it again.
        handlerAds.removeCallbacks(autosave);
        if (visibleToUser) {

            // Define the task for handler
            autosave = new Runnable() {
                @Override
                public void run() {
                    // Each run reports one ad view with the current universityId and advId, then
                    // schedules itself again.
                    BusinessCount();

                    // repeat handler task every 10 seconds
                    handlerAds.postDelayed(this, 10000);
                }
            };
            // The first report is sent 10 seconds after the page becomes visible, not at once.
            handlerAds.postDelayed(autosave, 10000);

            // Each successful call replaces the matching media in mediasItems.
            calladsApi();
        }
    }

    private void calladsApi() {

        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token"))
                .enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
                    @Override
                    public void onResponse(Call<ArrayList<GetUserBusinessResponsePojo>> call, Response<ArrayList<GetUserBusinessResponsePojo>> response) {

                        if (response.code() == 200 && response.isSuccessful()) {

                            // Cleared before refilling so that repeated visibility changes do not
                            // duplicate banner pages.
                            mediasItems.clear();
                            for (int index = 0; index < response.body().size(); index++) {

                                // Each media item is stamped with its own business's ids. The
                                // fields keep only the last business's ids, and BusinessCount
                                // reports those.
                                universityId = response.body().get(index).getUniversityId();
                                advId = response.body().get(index).getAdvertiseId();
                                for (int mediaItems = 0; mediaItems < response.body().get(index).getMedias().size(); mediaItems++) {

                                    response.body().get(index).getMedias().get(mediaItems).setAdvertiseId(advId);
                                    response.body().get(index).getMedias().get(mediaItems).setUniversityId(universityId);
                                    // Only media marked with the 16/9 resolution are kept for the
                                    // banner. Other resolutions are skipped after being stamped.
                                    if (response.body().get(index).getMedias().get(mediaItems).getResolution().equalsIgnoreCase("16/9")) {

                                        mediasItems.add(response.body().get(index).getMedias().get(mediaItems));
                                    }

                                }
                            }

                            // For example, 3 businesses with one 16/9 media each give a 3-page
                            // banner. No matching media hides the pager.
                            if (mediasItems.size() > 0) {


                                viewpager.setVisibility(View.VISIBLE);
                                viewpager.setCurrentItem(0);
                                viewpager.startAutoScroll(14000);
                                viewpager.setInterval(10000);
                                // The adapter is attached here on every non-empty load and then
                                // notified, so the pager always reads the refilled list.
                                viewpager.setAdapter(adsViewPagerAdapter);
                                adsViewPagerAdapter.notifyDataSetChanged();


                            } else {

                                viewpager.setVisibility(View.GONE);

                            }

                        } else {
                            // Non-200 replies show a toast and leave the previous banner as it
                            // was.
                            new CustomToast(getActivity()).alert("Ads api shows error");
                        }

                    }

                    @Override
                    public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {


                    }
                });
    }

    /**
     * Posts one ad-view record for the current user with the last received universityId and advId.
     * The reply is not read, and success is logged for any response code.
     */
    public void BusinessCount() {

        BusinessAdsCount businessAdsCount = new BusinessAdsCount();

        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(universityId);
        businessAdsCount.setAdvertiseId(advId);
        RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount).enqueue(new Callback<Integer>() {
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
