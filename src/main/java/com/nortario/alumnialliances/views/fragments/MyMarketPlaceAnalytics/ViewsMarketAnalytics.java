/*
 * Shows a two-column grid of the users who viewed one marketplace post, fetched page by page from
 * the server, and exports the full list to a CSV file. onCreateView inflates the layout and calls
 * init, which wires the views, binds the adapter to the shared arraylist_contacts list, installs a
 * scroll listener and requests the first page. getAnalyticsLikes appends each page to that list,
 * records the page number and server total, and switches between the grid and the empty view. The
 * scroll listener reads those counters to decide when to fetch the next page, using isLoading to
 * avoid overlapping requests. The export button calls getExportDataForCSV, which fetches all rows,
 * formats them with csvField, and writes the file only if storage permissions are already granted.
 */
package com.nortario.alumnialliances.views.fragments.MyMarketPlaceAnalytics;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.nortario.alumnialliances.views.adapter.AdapterViewMarketAnalytics;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.ozaydin.serkan.easy_csv.FileCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The paging counters and flags are fields because the scroll listener and the network callbacks,
 * which run at different times, both read and write them.
 */
public class ViewsMarketAnalytics extends Fragment {

    View rootView;
    AAEditText search_contacts;
    AATextView contacts_header, empty_user_text, exportViewCSv;
    RecyclerView contact_list;
    AdapterViewMarketAnalytics adapter;
    RelativeLayout empty_view, empty_view_public_profile;
    ProgressBar progress;
    boolean isScrolling = false;
    boolean isLoading = false;
    /**
     * The same list instance is handed to the adapter in init, so addAll followed by
     * notifyDataSetChanged shows new rows; assigning a new list here would leave the adapter
     * showing the old one.
     */
    ArrayList<ItemsItem> arraylist_contacts;
    GridLayoutManager layoutManager;
    /**
     * currentPage is the last page number the server reported, 0 before any reply, and each
     * request asks for currentPage+1. totalServerPosts stays 0 until the first successful reply,
     * so the scroll listener cannot ask for more before then.
     */
    int currentPage, currentPosts, totalLocalPosts, scrolledOutPosts, totalServerPosts;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_marketplace_analytics, container, false);
        init();
        return rootView;
    }

    public void init() {
        // init runs on every onCreateView, so a recreated view starts again from page 1 with a new
        // empty list.
        currentPage = 0;
        currentPosts = 0;
        totalLocalPosts = 0;
        scrolledOutPosts = 0;
        totalServerPosts = 0;

        search_contacts = rootView.findViewById(R.id.search_contacts);
        contacts_header = rootView.findViewById(R.id.contacts_header_tv);
        contact_list = rootView.findViewById(R.id.contact_list);
        empty_user_text = rootView.findViewById(R.id.empty_user_text);
        exportViewCSv = rootView.findViewById(R.id.exportViewCSv);
        empty_view = rootView.findViewById(R.id.empty_view);
        empty_view_public_profile = rootView.findViewById(R.id.empty_view_public_profile);
        arraylist_contacts = new ArrayList<ItemsItem>();
        progress = rootView.findViewById(R.id.progress);

        layoutManager = new GridLayoutManager(getActivity(), 2);
        contact_list.setLayoutManager(layoutManager);
        contact_list.setItemAnimator(new DefaultItemAnimator());
        adapter = new AdapterViewMarketAnalytics(getActivity(), arraylist_contacts);
        contact_list.setAdapter(adapter);


        // Loads the next page once the user has scrolled to the last item
        contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // isScrolling becomes true only when a drag starts; this AbsListView constant has
                // the same value, 1, as RecyclerView's dragging state.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                    isScrolling = true;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The last item is on screen when visible children plus the first visible position
                // equal the item count. Example: 6 visible, first visible at 14, 20 items loaded
                // gives 6 + 14 = 20, so the next page is considered.
                currentPosts = layoutManager.getChildCount();
                totalLocalPosts = layoutManager.getItemCount();
                scrolledOutPosts = layoutManager.findFirstVisibleItemPosition();
                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {
                    // Loads more only while fewer items are held than the server total and no
                    // request is in flight; otherwise isScrolling is cleared, so a new drag is
                    // needed before trying again.
                    if (totalLocalPosts < totalServerPosts && !isLoading) {
                        // Set before the request is sent. It is cleared again on any response or
                        // in onFailure.
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading Analytics Likes", " Next Page");
                        getAnalyticsLikes(AppConstant.marketPlace_PostId_PostAnalytics);
                    } else
                        isScrolling = false;
                }
            }
        });


        // The first page is requested directly, without setting isLoading.
        getAnalyticsLikes(AppConstant.marketPlace_PostId_PostAnalytics);

        exportViewCSv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getExportDataForCSV(AppConstant.marketPlace_PostId_PostAnalytics);
            }
        });


    }

    public void getAnalyticsLikes(Integer postId)
    {
        progress.setVisibility(View.VISIBLE);
        // Sends the stored access token, the post id and the next page number.
        RetrofitInitialization.getAAService()
                .getAnalyticsViewedUsers(PreferenceManger.getStringValue("access_token"),postId,currentPage+1)
                .enqueue(new Callback<AnalyticsUser>() {
                    @Override
                    public void onResponse(@NotNull Call<AnalyticsUser> call, @NotNull Response<AnalyticsUser> response) {
                        // Only a 200 reply is read, and its body is used without a null check.
                        if (response.code() == 200) {

                            totalServerPosts = response.body().getTotalCount();
                            arraylist_contacts.addAll(response.body().getItems());
                            isLoading = false;
                            // currentPage is taken from the reply rather than incremented, so the
                            // next request follows whatever page the server says it returned.
                            currentPage = response.body().getCurrentPage();
                            adapter.notifyDataSetChanged();

                            // The header shows the server total when it is positive and is hidden
                            // otherwise.
                            if (response.body().getTotalCount() > 0) {

                                contacts_header.setText("Total Count " + totalServerPosts);
                            } else
                                contacts_header.setVisibility(View.GONE);
                            progress.setVisibility(View.GONE);

                            // The empty view and the export button depend on everything loaded so
                            // far, not just this page, so a later empty page does not hide rows
                            // that are already shown.
                            if (!(arraylist_contacts.size() > 0)) {
                                empty_user_text.setText(R.string.no_user_viewed);
                                empty_view.setVisibility(View.VISIBLE);
                                exportViewCSv.setVisibility(View.GONE);

                            } else {
                                empty_view.setVisibility(View.GONE);
                                exportViewCSv.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // On a non-200 reply the list and views stay as they were; only the
                            // spinner and the loading flag are reset, so scrolling can retry.
                            progress.setVisibility(View.GONE);
                            isLoading =false;
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<AnalyticsUser> call, @NotNull Throwable t) {
                                progress.setVisibility(View.GONE);
                                isLoading =false;
                                // On failure the empty view appears only if nothing has loaded
                                // yet; the export button's visibility is left unchanged.
                                if (!(arraylist_contacts.size() > 0)) {
                                    empty_user_text.setText(R.string.no_user_viewed);
                                    empty_view.setVisibility(View.VISIBLE);
                                } else {
                                    empty_view.setVisibility(View.GONE);
                                }

                    }
                });
    }

    /** A CSV field: quoted, with its quotes doubled, when it holds a comma, quote or line break. */
    static String csvField(Object value) {
        // String.valueOf turns null into the text "null". Examples: Smith, Jr. becomes "Smith,
        // Jr.", and say "hi" becomes "say ""hi""" because it holds a quote.
        String s = String.valueOf(value);
        if (s.contains(",") || s.contains("\"") || s.contains("\n") || s.contains("\r"))
            return "\"" + s.replace("\"", "\"\"") + "\"";
        return s;
    }

    public void getExportDataForCSV(Integer postId)
    {
        progress.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService()
                .getExportViewData(PreferenceManger.getStringValue("access_token"),postId)
                .enqueue(new Callback<ExportJsonData>() {
                    @Override
                    public void onResponse(@NotNull Call<ExportJsonData> call, @NotNull Response<ExportJsonData> response) {
                        // A reply that comes after the user has left has no screen to write from.
                        if (response.code() == 200 && getActivity() != null) {

                            ExportJsonData data = response.body();
                            CustomEasyCSV easyCSV = new CustomEasyCSV(getActivity());

                            List<String> header = new ArrayList<>();
                            // The whole header line, including its newline, is one list element;
                            // its 14 column names must stay in the same order as the fields joined
                            // in each row below.
                            header.add("First Name,Last Name,Company,Position,Year of Graduation,Gender,School,Industry,Country,State,City,Email Address,Interests,Date" +
                                    "\n");
                            List<String> rowsData = new ArrayList<>();
                            // Builds one line per item, with 14 comma-joined fields in header
                            // order and a trailing newline; csvField quotes a field that holds a
                            // comma, quote or line break.
                            for (int i =0;i<data.getItems().size();i++)
                            rowsData.add(csvField(data.getItems().get(i).getFirstName())+","+
                                    csvField(data.getItems().get(i).getLastName())+","+
                                    csvField(data.getItems().get(i).getCompany())+","+
                                    csvField(data.getItems().get(i).getPosition())+","+
                                    csvField(data.getItems().get(i).getYearOfGraduation())+","+
                                    csvField(data.getItems().get(i).getGender())+","+
                                    csvField(data.getItems().get(i).getSchool())+","+
                                    csvField(data.getItems().get(i).getIndustry())+","+
                                    csvField(data.getItems().get(i).getCountry())+","+
                                    csvField(data.getItems().get(i).getState())+","+
                                    csvField(data.getItems().get(i).getCity())+","+
                                    csvField(data.getItems().get(i).getEmailAddress())+","+
                                    csvField(data.getItems().get(i).getInterests())+","+
                                    csvField(data.getItems().get(i).getDate())+"\n");

                            // The file is written only when both read and write storage
                            // permissions are already granted.
                            if (ActivityCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                    ActivityCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                            {
                                // The rows are passed to CustomEasyCSV under the name ViewedUsers;
                                // the user hears the outcome only through the two toasts.
                                easyCSV.createCsvFile("ViewedUsers", header, rowsData, 1, new FileCallback() {
                                    @Override
                                    public void onSuccess(File file) {
                                        // getActivity is called again when the callback runs, not
                                        // when the export started.
                                        Toast.makeText(getActivity(), "File Saved", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFail(String err) {
                                        Toast.makeText(getActivity(), "Sorry Unable to create file", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                            else
                            {

                                    // This asks for both permissions with request code 1. The
                                    // export does not run again from here, so the user has to tap
                                    // export again once access is granted.
                                    ActivityCompat.requestPermissions(getActivity(), new String[]
                                            {Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                            }

                        }

                            // The spinner is hidden for every reply, including non-200 replies and
                            // replies that arrive after the fragment has detached.
                            progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(@NotNull Call<ExportJsonData> call, @NotNull Throwable t) {
                        // A failed export request only hides the spinner and shows no message.
                        progress.setVisibility(View.GONE);

                    }
                });
    }



}
