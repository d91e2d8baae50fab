/*
 * Shows a two-column grid of suggested alumni during sign-up, loading them page by page from the
 * friend-suggestions service as the user scrolls to the end, and sends the stored access token
 * with every request. The shared list youMayKnow backs the adapter: each page's items are appended
 * to it, and a successful single connect request removes the tapped entry. The isLoading flag and
 * the page counters are shared between the scroll listener and the fetch callback, so the listener
 * does not start a page request while one is pending. The connect-all button sends one request
 * covering everyone, and skip marks sign-up complete before opening the dashboard.
 */
package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniYouMayKnow;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ItemsItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.adapters.AlumniYouMayKnowLoginAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's item click listener and as the click listener for the connect-all and skip
 * buttons; initView registers this fragment for both.
 */
public class AlumniFragment extends BaseFragment implements AlumniYouMayKnowLoginAdapter.ItemClickListener, View.OnClickListener {
    View mView;
    ProgressBar progress_bottom;
    AlumniYouMayKnowLoginAdapter adapter;
    /**
     * Page most recently requested or reported by the server; it starts at 1 and each successful
     * response overwrites it.
     */
    private int currentPage = 1;
    private RecyclerView recyclerView;
    private AATextView connectAll, skip;
    private int totalServerPosts;
    private boolean isLoading = false;
    private boolean isLastPage, isScrolling;
    /**
     * Holds the total page count from the last successful response, not a page size. It stays 0
     * until then, so the scroll listener cannot request more pages before the first page arrives.
     */
    private int PAGE_SIZE;
    /**
     * Backing list passed to the adapter; page loads append to it and removeAt shrinks it, each
     * followed by an adapter notification.
     */
    private ArrayList<ItemsItem> youMayKnow = new ArrayList<>();
    int totalLocalPosts;

    public AlumniFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_alumni, container, false);
        initView();
        return mView;
    }

    public void initView() {
        recyclerView = mView.findViewById(R.id.recyclerview);
        progress_bottom = mView.findViewById(R.id.progress_bottom);

        // Two columns per row. The scroll listener casts the manager back to GridLayoutManager, so
        // a different manager type would throw a ClassCastException there.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new AlumniYouMayKnowLoginAdapter(getActivity(), youMayKnow, false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The ListView constant has the same value, 1, as RecyclerView's dragging state,
                // so this matches when the user starts a touch drag.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                    isScrolling = true;

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

                // Load the next page once the last item is fully visible
                if (!isLoading && PAGE_SIZE > currentPage) {
                    if (layoutManager != null &&
                            layoutManager.findLastCompletelyVisibleItemPosition() == youMayKnow.size() - 1) {
                        // The page number is advanced before the call, and the response later
                        // overwrites it with the server's current page. With 3 total pages, pages
                        // 2 and 3 are each loaded once, and at currentPage 3 the guard 3 > 3 stops
                        // further requests.
                        ++currentPage;
                        getAlumniYouMayKnow(currentPage);
                        isLoading = true;
                    }
                }
            }
        });
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
        connectAll = (AATextView) mView.findViewById(R.id.connectAll);
        connectAll.setOnClickListener(this);
        skip = (AATextView) mView.findViewById(R.id.skip);
        skip.setOnClickListener(this);
        // Initial load of page 1, made after the adapter and listeners are in place so the first
        // response can notify the adapter.
        getAlumniYouMayKnow(currentPage);
    }

    /**
     * Requests one page of suggestions asynchronously and shows the bottom spinner until either
     * callback hides it.
     */
    private void getAlumniYouMayKnow(int currentpage) {


        progress_bottom.setVisibility(View.VISIBLE);
        isLoading = true;

        if (currentpage == PAGE_SIZE) {
            isLastPage = true;
        }
        // Requesting page 1 empties the list first, so a repeated first load does not duplicate
        // entries.
        if (currentpage == 1) {
            youMayKnow.clear();
        }
        String Token = PreferenceManger.getStringValue("access_token");
        Call<AlumniYouMayKnow> call = RetrofitInitialization.getAAService().getFriendSuggestions(Token, currentpage);
        call.enqueue(new Callback<AlumniYouMayKnow>() {
            @Override
            public void onResponse(Call<AlumniYouMayKnow> call, Response<AlumniYouMayKnow> response) {
                progress_bottom.setVisibility(View.GONE);
                if (response.code() == 200 && response.isSuccessful()) {
                    isLoading = false;
                    // The total page count feeds the scroll listener's guard, and the new items
                    // are appended after those of earlier pages.
                    PAGE_SIZE = response.body().getTotalPages();
                    totalServerPosts = response.body().getPageSize();
                    youMayKnow.addAll(response.body().getItems());
                    // Syncing currentPage with the server keeps the next scroll request one page
                    // past the page actually returned.
                    currentPage = response.body().getCurrentPage();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<AlumniYouMayKnow> call, Throwable t) {
                progress_bottom.setVisibility(View.GONE);
                isLoading = false;
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, boolean isViewProfile) {
        // Only taps that are not profile views send a connect request; profile taps do nothing
        // here.
        if (!isViewProfile) {
            connectAlumni(position);
        }
    }

    private void connectAlumni(int position) {
        ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Please wait...");
        pDialog.show();
        String token = PreferenceManger.getStringValue("access_token");
        // The callback keeps this position and uses it again on success, both to name the person
        // and to remove that entry.
        Call<String> call = RetrofitInitialization.getAAService().connectAlumni(token, youMayKnow.get(position).getUserId());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pDialog.dismiss();
                if (response.isSuccessful() && response.code() == 200) {
                    CustomToast toast = new CustomToast(getActivity());
                    toast.alert("Your connection request to " + youMayKnow.get(position).getFullName() + " has been sent successfully.");
                    // The name is read for the toast on the line above before the entry leaves the
                    // list.
                    removeAt(position);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Removes the entry, then notifies a changed range starting at position, so the rows after it
     * rebind with their shifted positions and later clicks report the right index.
     */
    public void removeAt(int position) {
        youMayKnow.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, youMayKnow.size());

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.connectAll:
                connectAllAlumni();
                break;
            case R.id.skip:
                // Only the skip path checks connectivity before calling the service. Without a
                // network it shows a toast and stays on this screen.
                if (AppConstant.isNetworkAvail(getActivity())) {
                    ProgressDialog pDialog = new ProgressDialog(getActivity());
                    pDialog.setMessage("Please wait...");
                    pDialog.show();
                    String token = PreferenceManger.getStringValue("access_token");
                    Call<Boolean> call = RetrofitInitialization.getAAService().signUpComplete(token);
                    call.enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            pDialog.dismiss();
                            // The single & evaluates both checks. The body is unboxed to a
                            // boolean, and only a true result finishes sign-up.
                            if (response.code() == 200 & response.isSuccessful()) {
                                boolean data = response.body();
                                if (data) {
                                    // The completion flag is saved before the dashboard starts,
                                    // and finishing the host activity keeps back navigation from
                                    // returning to sign-up.
                                    PreferenceManger.putBoolean("is_sign_up_completed", true);
                                    startActivity(new Intent(getActivity(), DashBoardActivity.class));
                                    getActivity().finish();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            pDialog.dismiss();
                        }
                    });

                } else {
                    CustomToast toast = new CustomToast(getActivity());
                    toast.alert(getString(R.string.connection_check));
                }
                break;
        }
    }

    /**
     * Sends one request to connect with every suggestion. On success only a toast is shown and the
     * grid is left unchanged; a failure gives no feedback.
     */
    private void connectAllAlumni() {
        String token = PreferenceManger.getStringValue("access_token");
        Call<String> call = RetrofitInitialization.getAAService().connectAllAlumni(token);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    CustomToast alert = new CustomToast(getActivity());
                    alert.alert(getString(R.string.request_sent_all));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });

    }
}
