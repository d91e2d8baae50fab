/*
 * Shows the users interested in one marketplace post in a two-column grid, and lets the viewer
 * export them to a CSV file. onCreateView inflates the layout and calls init, which wires the
 * views, attaches a scroll listener and fetches the first page. Later pages come through the same
 * fetch method once the last loaded item is on screen. Paging state lives in shared fields:
 * currentPage holds the last page the server reported, totalServerPosts holds the server's total,
 * and isLoading keeps the scroll listener from starting a second request before a callback clears
 * it. The export button runs a separate request, and its reply is turned into CSV text that is
 * written only when storage permissions are held.
 */
package com.nortario.alumnialliances.views.fragments.MyMarketPlaceAnalytics;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsUser.AnalyticsUser;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsUser.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ExportJsonPojo.ExportJsonData;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomEasyCSV;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.AdapterLeadMarketAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.ozaydin.serkan.easy_csv.FileCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeadsMarketAnalytics extends Fragment {
    View rootView;
    ProgressBar progress;
    /**
     * Counters filled by onScrolled from the layout manager (visible children, loaded items, first
     * visible position) and by server replies (server total, current page). init zeroes them all.
     */
    int currentPosts, totalLocalPosts, scrolledOutPosts, totalServerPosts, currentPage;
    /**
     * Both start false. isScrolling is set by a drag and cleared once the end-of-list check runs.
     * isLoading is set only by the scroll path and cleared on every callback path.
     */
    boolean isLoading, isScrolling = false;
    AATextView contacts_header;
    AAEditText search_contacts;
    AATextView empty_user_text;
    AATextView exportViewCSv;
    /**
     * Backing list shared by reference with the adapter. Each page is appended to it, so it grows
     * across requests and is never cleared here.
     */
    ArrayList<ItemsItem> arraylist_contacts;
    AdapterLeadMarketAnalytics adapter;
    GridLayoutManager layoutManager;
    RecyclerView contact_list;
    RelativeLayout empty_view, empty_view_public_profile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.view_marketplace_analytics, container, false);
        // init must run after inflation, because every view lookup goes through rootView.
        init();

        return rootView;
    }

    public void init() {
        currentPage = 0;
        // With currentPage at 0, the first request asks for page 1, since requests use currentPage
        // + 1.
        currentPosts = totalLocalPosts = scrolledOutPosts = totalServerPosts = 0;
        search_contacts = (AAEditText) rootView.findViewById(R.id.search_contacts);
        contacts_header = (AATextView) rootView.findViewById(R.id.contacts_header_tv);
        contact_list = (RecyclerView) rootView.findViewById(R.id.contact_list);
        empty_user_text = (AATextView) rootView.findViewById(R.id.empty_user_text);
        exportViewCSv = (AATextView) rootView.findViewById(R.id.exportViewCSv);
        empty_view = (RelativeLayout) rootView.findViewById(R.id.empty_view);
        empty_view_public_profile = (RelativeLayout) rootView.findViewById(R.id.empty_view_public_profile);

        arraylist_contacts = new ArrayList<ItemsItem>();

        progress = (ProgressBar) rootView.findViewById(R.id.progress);
        // Two columns. The positions the scroll listener reads count items, not rows.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        contact_list.setLayoutManager(layoutManager);
        contact_list.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the same list instance, so the notifyDataSetChanged after addAll is
        // what makes new items appear.
        adapter = new AdapterLeadMarketAnalytics(getActivity(), arraylist_contacts);
        contact_list.setAdapter(adapter);
        contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a finger drag arms the end-of-list check, so onScrolled calls that no user
                // drag started do not trigger paging.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentPosts = layoutManager.getChildCount();
                totalLocalPosts = layoutManager.getItemCount();
                // Example: with 6 children on screen, the first visible position at 14 and 20
                // items loaded, 6 + 14 == 20 means the last item is visible.
                scrolledOutPosts = layoutManager.findFirstVisibleItemPosition();
                // Load the next page once the user has scrolled to the end of the loaded items
                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {
                    // Pages are fetched only while fewer items are loaded than the server total.
                    // With 20 of 45 loaded the next page is requested; with 45 of 45 only the drag
                    // flag is cleared.
                    if (totalLocalPosts < totalServerPosts && !isLoading) {
                        isLoading = true;
                        // Cleared so that loading another page needs a fresh drag after this one.
                        isScrolling = false;
                        Log.d("Loading Analytics Likes", " Next Page");
                        getAnalyticsInterestedUsers(AppConstant.marketPlace_PostId_PostAnalytics);
                    } else {
                        isScrolling = false;
                    }
                }
            }
        });

        // First page request, made directly rather than through the scroll listener's guard.
        getAnalyticsInterestedUsers(AppConstant.marketPlace_PostId_PostAnalytics);

        exportViewCSv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getExportDataForCSV(AppConstant.marketPlace_PostId_PostAnalytics);
            }
        });
    }

    /**
     * Requests page currentPage + 1 of the interested users for postId, using the stored access
     * token. The callback appends the reply to the list, so pages are expected to arrive one at a
     * time and in order.
     */
    public void getAnalyticsInterestedUsers(Integer postId) {
        progress.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService()
                .getAnalyticsInterestedUsers(PreferenceManger.getStringValue("access_token"), postId, (currentPage + 1))
                .enqueue(new Callback<AnalyticsUser>() {
                    @Override
                    public void onResponse(Call<AnalyticsUser> call, Response<AnalyticsUser> response) {

                        // Only a 200 updates state. Other codes hide the progress bar and clear
                        // isLoading.
                        if (response.code() == 200) {
                            // The server total drives both the header text and the scroll
                            // listener's stop condition.
                            totalServerPosts = response.body().getTotalCount();
                            arraylist_contacts.addAll(response.body().getItems());
                            isLoading = false;
                            // The page number is taken from the reply instead of being incremented
                            // locally, so the next request follows what the server says it sent.
                            // For example, a reply for page 2 makes the next request ask for page
                            // 3.
                            currentPage = response.body().getCurrentPage();
                            adapter.notifyDataSetChanged();

                            // A total of zero hides the header instead of showing a count of 0.
                            if (response.body().getTotalCount() > 0) {
                                contacts_header.setText("Total Count " + totalServerPosts);
                            } else {
                                contacts_header.setVisibility(View.GONE);
                            }
                            progress.setVisibility(View.GONE);
                            // Emptiness is judged on the whole accumulated list, so a later empty
                            // page keeps the rows already shown and the export button.
                            if (arraylist_contacts.size() <= 0) {
                                exportViewCSv.setVisibility(View.GONE);
                                empty_user_text.setText(R.string.no_user_interested);
                                empty_view.setVisibility(View.VISIBLE);
                            } else {
                                exportViewCSv.setVisibility(View.VISIBLE);
                                empty_view.setVisibility(View.GONE);
                            }
                        } else {
                            progress.setVisibility(View.GONE);
                            isLoading = false;
                        }

                    }

                    @Override
                    public void onFailure(Call<AnalyticsUser> call, Throwable t) {
                        // When nothing has loaded yet, a failed call shows the "no user viewed"
                        // text. Otherwise the rows already loaded stay. The export button's
                        // visibility is left as it was.
                        progress.setVisibility(View.GONE);
                        isLoading = false;
                        if (arraylist_contacts.size() <= 0) {
                            empty_user_text.setText(R.string.no_user_viewed);
                            empty_view.setVisibility(View.VISIBLE);
                        } else {
                            empty_view.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Fetches every export row for postId in one request, with no page parameter. Unlike the list
     * fetch, it never touches isLoading or the adapter.
     */
    public void getExportDataForCSV(Integer postId) {
        progress.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService()
                .getExportInterestedData(PreferenceManger.getStringValue("access_token"), postId)
                .enqueue(new Callback<ExportJsonData>() {
                    @Override
                    public void onResponse(Call<ExportJsonData> call, Response<ExportJsonData> response) {

                        // A reply that comes after the user has left has no screen to write from.
                        if (response.code() == 200 && getActivity() != null) {
                            ExportJsonData exportData = response.body();
                            CustomEasyCSV customEasyCSV = new CustomEasyCSV(getActivity());
                            List<String> columns = new ArrayList<>();
                            // The whole header row is one string, with the names joined by commas
                            // and ending in a newline, so columns has a single entry. Each data
                            // entry below is likewise a full line, so the order of names here must
                            // match the field order in the loop.
                            columns.add("First Name"+","+"Last Name"+","+"Company"+","+"Position"+","+
                                    "Year of Graduation"+","+"Gender"+","+"School"+","+"Industry"+","+
                                    "Country"+","+"State"+","+"City"+","+"Email Address"+","+
                                    "Interests"+","+"Date"+"\n");
                            //Write Data In List...........................

                            List<String> data = new ArrayList<>();

                            // Each row joins the fields with commas in header order (a field holding
                            // a comma, quote or line break is quoted) and ends with a newline.
                            for (int i = 0; i < exportData.getItems().size(); i++) {
                                data.add(ViewsMarketAnalytics.csvField(exportData.getItems().get(i).getFirstName()) + "," + ViewsMarketAnalytics.csvField(exportData.getItems().get(i).getLastName()) + "," + ViewsMarketAnalytics.csvField(exportData.getItems().get(i).getCompany()) + "," +
                                        ViewsMarketAnalytics.csvField(exportData.getItems().get(i).getPosition()) + "," + ViewsMarketAnalytics.csvField(exportData.getItems().get(i).getYearOfGraduation()) + "," + ViewsMarketAnalytics.csvField(exportData.getItems().get(i).getGender()) + "," +
                                        ViewsMarketAnalytics.csvField(exportData.getItems().get(i).getSchool()) + "," + ViewsMarketAnalytics.csvField(exportData.getItems().get(i).getIndustry()) + "," + ViewsMarketAnalytics.csvField(exportData.getItems().get(i).getCountry()) + "," +
                                        ViewsMarketAnalytics.csvField(exportData.getItems().get(i).getState()) + "," + ViewsMarketAnalytics.csvField(exportData.getItems().get(i).getCity()) + "," + ViewsMarketAnalytics.csvField(exportData.getItems().get(i).getEmailAddress()) + "," +
                                        ViewsMarketAnalytics.csvField(exportData.getItems().get(i).getInterests()) + "," + ViewsMarketAnalytics.csvField(exportData.getItems().get(i).getDate()) + "\n");
                            }

                            // Both read and write storage permission must be granted. Otherwise
                            // the activity is asked to request them with request code 1, and
                            // nothing is written for this reply, so the user has to tap export
                            // again after granting.
                            if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                    ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                customEasyCSV.createCsvFile("InterestedUsers", columns, data, 1, new FileCallback() {
                                    @Override
                                    public void onSuccess(File file) {
                                        // getActivity() is read at the time the callback runs,
                                        // after the file work has finished.
                                        Toast.makeText(getActivity(), "File Saved", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFail(String message) {
                                        Toast.makeText(getActivity(), "Sorry Unable to create file", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else {
                                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            }
                        }
                        // Hides the progress bar for any reply, including non-200 codes and
                        // replies that arrive after the activity has gone.
                        progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<ExportJsonData> call, Throwable t) {
                        // A failed export only hides the progress bar. No message is shown and no
                        // file is written.
                        progress.setVisibility(View.GONE);
                    }
                });
    }

}
