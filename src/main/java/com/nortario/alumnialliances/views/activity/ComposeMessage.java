/*
 * Shows the user's accepted connections page by page from the contacts service and filters them by
 * the search box. onCreate binds the views and requests page 1. The scroll listener then asks for
 * the next page once the last row shows, and the text watcher asks for page 1 again a second after
 * typing stops. Every request carries a searchGeneration value, so a reply from an older search is
 * dropped and cannot mix into or overwrite the newest list.
 */
package com.nortario.alumnialliances.views.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contacts.Contacts;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contacts.ItemsItem;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.AdapterComposeMessage;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "New message": the user's accepted connections, searchable and paged; tapping one opens the
 * conversation with them (AdapterComposeMessage loads it, starts MessangingDataActivity and
 * finishes this screen). Opened by the inbox's floating button.
 */
public class ComposeMessage extends BaseActivity {

    RecyclerView contactRecycler;
    LinearLayoutManager layoutManager;
    AdapterComposeMessage adapter;
    ArrayList<ItemsItem> contacts = new ArrayList<>();
    AAEditText searchContact;
    AATextView noContact;
    ProgressBar progressBar;
    /**
     * Page number the server last reported; a scroll load asks for this plus one, e.g. page 2
     * after page 1 has arrived.
     */
    int currentPage = 0;
    /**
     * Total matches the server reports for the current search; paging stops once contacts holds
     * this many.
     */
    int totalServerPosts = 0;
    /**
     * True while a request is out, so the scroll listener does not fire a second one; a request
     * skipped for lack of network leaves it unchanged.
     */
    boolean isLoading = false;
    String searchText = "";
    /**
     * Raised by each page-1 request; replies tagged with a lower value are ignored.
     */
    int searchGeneration = 0;
    Handler handler = new Handler();
    /**
     * Milliseconds between the last keystroke and the search request.
     */
    final long delay = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so the layout is inflated with this theme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose_message);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        init();
        getContacts(1);
    }

    private void init() {
        contactRecycler = findViewById(R.id.contactRecycler);
        searchContact = findViewById(R.id.search_contacts);
        noContact = findViewById(R.id.noContact);
        progressBar = findViewById(R.id.progress);
        layoutManager = new LinearLayoutManager(this);
        contactRecycler.setLayoutManager(layoutManager);
        // The adapter casts its context to Activity to finish this screen, so it gets the activity.
        adapter = new AdapterComposeMessage(this, contacts);
        contactRecycler.setAdapter(adapter);
        contactRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a downward scroll that shows the last loaded row pages on. For example,
                // with 25 contacts in total and 10 loaded after page 1, it requests page 2.
                // Nothing happens once all 25 are loaded or while a load is running.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() == contacts.size() - 1
                        && contacts.size() < totalServerPosts && !isLoading) {
                    getContacts(currentPage + 1);
                }
            }
        });

        final Runnable search = new Runnable() {
            @Override
            public void run() {
                getContacts(1);
            }
        };
        searchContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search, so only the last edit within the
                // delay reaches the server.
                handler.removeCallbacks(search);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored trimmed and read when the request is built, so "ann " and "ann" search
                // the same.
                searchText = s.toString().trim();
                handler.postDelayed(search, delay);
            }
        });
    }

    public void getContacts(final int page) {
        if (AppConstant.isNetworkAvail(this)) {
            isLoading = true;
            // A page-1 load starts a new generation. Later pages keep the current one, so they
            // still extend the list they belong to, but they are dropped if a new search starts
            // before they return.
            final int generation = page == 1 ? ++searchGeneration : searchGeneration;
            progressBar.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().getContacts(PreferenceManger.getStringValue("access_token"), searchText,
                    page, PreferenceManger.getStringValue(AppConstant.USER_ID), true).enqueue(new Callback<Contacts>() {
                @Override
                public void onResponse(Call<Contacts> call, Response<Contacts> response) {
                    // A stale reply returns here without touching isLoading or the progress bar,
                    // which now belong to the newer request.
                    if (generation != searchGeneration) {
                        return;
                    }
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    if (response.code() == 200 && response.body() != null) {
                        // A first page replaces the list; later pages append to it.
                        if (page == 1) {
                            contacts.clear();
                        }
                        contacts.addAll(response.body().getItems());
                        totalServerPosts = response.body().getTotalCount();
                        currentPage = response.body().getCurrentPage();
                        adapter.notifyDataSetChanged();
                        // Only a successful reply updates this empty-state text; a non-200 or
                        // failed reply leaves the previous list and message on screen.
                        noContact.setVisibility(contacts.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Contacts> call, Throwable t) {
                    if (generation != searchGeneration) {
                        return;
                    }
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
