/*
 * Lists, in a two-column grid, the users returned by the interested-users analytics call for one
 * post, paging in more as the user scrolls to the end. A row can also hand back a URL whose file
 * is downloaded to external storage. init resets the paging counters, binds the views, passes this
 * fragment to the adapter as its callback, installs the scroll listener and loads the first page.
 * The listener and the reply callback share currentPage, totalServerPosts, isLoading and
 * isScrolling. A selected URL flows through onhandleSelection into DownloadResume, which checks
 * network and storage permissions, then streams the file on a worker thread while a handler shows
 * progress and completion dialogs.
 */
package com.nortario.alumnialliances.views.fragments.PostAnalyticsFragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsUser.AnalyticsUser;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsUser.ItemsItem;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.FileOpen;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.AdapterInterested;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's CallbackInterface so selections made in the list arrive at
 * onhandleSelection.
 */
public class InterestedFrag extends Fragment implements AdapterInterested.CallbackInterface {

    View rootView;
    AAEditText search_contacts;
    AATextView contacts_header;
    RecyclerView contact_list;
    RelativeLayout empty_view, empty_view_public_profile;
    AATextView empty_user_text;
    ArrayList<ItemsItem> arraylist_contacts;
    AdapterInterested adapter;

    /**
     * Last page number reported by the server; it is 0 before any reply, so the first request asks
     * for page 1.
     */
    int currentPage;
    int currentPosts, scrolledOutPosts, totalLocalPosts;

    /**
     * isScrolling arms the end-of-list check after a touch drag; isLoading blocks a second page
     * request until the pending one's callback runs.
     */
    boolean isScrolling = false;
    boolean isLoading = false;
    /**
     * Server total from the newest reply; it is 0 until then, so no paging happens before the
     * first page arrives.
     */
    int totalServerPosts;
    ProgressBar progress;
    AdapterInterested.CallbackInterface callbackInterface;
    GridLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.likes_frag, container, false);


        init();
        return rootView;
    }

    public void init() {
        currentPage = 0;
        currentPosts = 0;
        totalLocalPosts = 0;
        scrolledOutPosts = 0;
        totalServerPosts = 0;

        // Handed to the adapter below so its selections reach onhandleSelection on this fragment.
        callbackInterface = this;

        search_contacts = rootView.findViewById(R.id.search_contacts);
        contacts_header = rootView.findViewById(R.id.contacts_header_tv);
        contact_list = rootView.findViewById(R.id.contact_list);
        empty_user_text = rootView.findViewById(R.id.empty_user_text);
        empty_view = rootView.findViewById(R.id.empty_view);
        empty_view_public_profile = rootView.findViewById(R.id.empty_view_public_profile);
        arraylist_contacts = new ArrayList<ItemsItem>();
        progress = rootView.findViewById(R.id.progress);

        layoutManager = new GridLayoutManager(getActivity(), 2);

        contact_list.setLayoutManager(layoutManager);
        contact_list.setItemAnimator(new DefaultItemAnimator());
        adapter = new AdapterInterested(getActivity(), arraylist_contacts, callbackInterface);
        contact_list.setAdapter(adapter);

        contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentPosts = layoutManager.getChildCount();
                totalLocalPosts = layoutManager.getItemCount();
                scrolledOutPosts = layoutManager.findFirstVisibleItemPosition();

                // The end is reached when visible children plus the first visible position equals
                // the item count; for example, 4 children from position 16 of 20 items gives 20.
                if (isScrolling && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                    // Fetches only while fewer items are held than the server total and no request
                    // is pending; otherwise it just disarms the drag, so the next drag must set it
                    // again.
                    if (totalLocalPosts < totalServerPosts && !isLoading) {
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading Analytics Likes", " Next Page");
                        // Same post-id choice as at the end of init: post_analytics_data1 when
                        // isfrompostdetail is true, else post_analytic_data.
                        getAnalyticsLikes(getArguments() != null && getArguments().getBoolean("isfrompostdetail", false)
                                ? AppConstant.post_analytics_data1.getPostId() : AppConstant.post_analytic_data.getPostId());
                    } else {
                        isScrolling = false;
                    }
                }
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getBoolean("isfrompostdetail", false)) {
                getAnalyticsLikes(AppConstant.post_analytics_data1.getPostId());
            } else {
                getAnalyticsLikes(AppConstant.post_analytic_data.getPostId());
            }
        } else {
            getAnalyticsLikes(AppConstant.post_analytic_data.getPostId());
        }
    }

    public void getAnalyticsLikes(Integer id) {
        progress.setVisibility(View.VISIBLE);
        // Requests the page after the last one the server reported.
        Call<AnalyticsUser> call = RetrofitInitialization.getAAService().getAnalyticsInterestedUsers(PreferenceManger.getStringValue("access_token"), id, currentPage + 1);
        call.enqueue(new Callback<AnalyticsUser>() {
            @Override
            public void onResponse(Call<AnalyticsUser> call, Response<AnalyticsUser> response) {
                if (response.code() == 200) {

                    // Items append across pages and are never cleared here; currentPage follows
                    // the server's value.
                    totalServerPosts = response.body().getTotalCount();
                    arraylist_contacts.addAll(response.body().getItems());
                    isLoading = false;
                    currentPage = response.body().getCurrentPage();
                    adapter.notifyDataSetChanged();

                    if (response.body().getTotalCount() > 0) {
                        // A nonzero total shows a fixed sentence rather than the count; zero hides
                        // the header.
                        contacts_header.setText("Below are the Alumni you have contacted related to this post");
                    } else {
                        contacts_header.setVisibility(View.GONE);
                    }
                    progress.setVisibility(View.GONE);
                    if (arraylist_contacts.size() <= 0) {
                        empty_user_text.setText(R.string.no_user_interested);
                        empty_view.setVisibility(View.VISIBLE);
                    } else {
                        empty_view.setVisibility(View.GONE);
                    }


                } else {
                    // A non-200 reply only hides the spinner and clears isLoading, so a later drag
                    // can retry.
                    progress.setVisibility(View.GONE);
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<AnalyticsUser> call, Throwable t) {
                // Failure resets isLoading and shows the empty message only if nothing has loaded
                // yet.
                progress.setVisibility(View.GONE);
                isLoading = false;
                if (arraylist_contacts.size() <= 0) {
                    empty_user_text.setText(R.string.no_user_interested);
                    empty_view.setVisibility(View.VISIBLE);
                } else {
                    empty_view.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onhandleSelection(String position) {
        // An empty string is ignored; any other value is used as the download URL.
        if (position.length() > 0)
            DownloadResume(position);
    }

    public void DownloadResume(final String downloadResumeUrl) {

        // When offline, only the connection toast shows and nothing is requested.
        if (AppConstant.isNetworkAvail(getActivity())) {
            // Both read and write external-storage permissions must be granted. If either is
            // missing, the else branch asks for both with request code 1 and this call downloads
            // nothing, so the file is fetched on a later selection once they are granted.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {


                // Handler() binds to the looper of the thread calling this method; the worker
                // thread posts every dialog and toast through it.
                final Handler handler = new Handler();
                final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setTitle("Downloading...");
                progressDialog.setMax(100);
                progressDialog.setCancelable(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // This button only closes the dialog; the worker thread keeps writing the file.
                progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        progressDialog.dismiss();
                    }
                });
                // OkHttp's execute blocks until the response arrives, so the request and the copy
                // run on their own thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        OkHttpClient client = new OkHttpClient();
                        Request request = new Request.Builder()
                                .url(downloadResumeUrl)
                                .build();
                        try {
                            okhttp3.Response response = client.newCall(request).execute();
                            // A non-2xx status closes the body and throws, landing in the catch
                            // below, which shows the unable_to_download toast; the progress dialog
                            // is never shown in that case.
                            if (!response.isSuccessful()) {
                                response.body().close();
                                throw new IOException("Unexpected code " + response.code());
                            }

                            // contentLength is the 100 percent mark, held as a float so the
                            // division below keeps fractions. For example, with 40000 bytes total
                            // after two full 8192-byte reads: 16384 / 40000 * 100 = 40.96, shown
                            // as 40.
                            float totalSize = response.body().contentLength();

                            InputStream inputStream = new BufferedInputStream(response.body().byteStream());
                            File folder = new File(Environment.getExternalStorageDirectory() + "/AA");
                            if (!folder.exists()) {
                                folder.mkdir();
                            }

                            // The file name is fixed, and FileOutputStream truncates an existing
                            // file, so each download replaces the previous one.
                            final File file = new File(Environment.getExternalStorageDirectory() +
                                    "/AA/" + "userResume");

                            OutputStream outputStream = new FileOutputStream(file);

                            byte data[] = new byte[8192];
                            int count;
                            // Byte counter for the percentage; inside this block it hides the
                            // ProgressBar field of the same name.
                            float progress = 0;
                            // The dialog is shown only after a successful status and after the
                            // output file has been opened, so early failures leave it hidden.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.show();
                                }
                            });
                            // read returns -1 at end of stream; each chunk is written and the
                            // percentage recomputed from the running total.
                            while ((count = inputStream.read(data)) != -1) {
                                progress += count;
                                outputStream.write(data, 0, count);
                                progressDialog.setProgress((int) ((progress / totalSize) * 100));
                            }
                            // Half a second later, on the handler's thread, the progress dialog is
                            // dismissed and a dialog offers to open the file. Yes calls
                            // FileOpen.openFile, whose IOException becomes a toast, and No just
                            // closes the dialog.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                    builder.setTitle("Download Completed");
                                    builder.setMessage("Download Completed. Would you like to open it?");
                                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            try {
                                                FileOpen.openFile(getActivity(), file);
                                            } catch (IOException e) {
                                                new CustomToast(getActivity()).alert("In Your Device PDF Reader is not install,You can check download file in AA Folder");
                                            }
                                        }
                                    });
                                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    builder.create().show();
                                    progressDialog.dismiss();
                                }
                            }, 500);
                            // Releases the output file and the response body once copying ends.
                            outputStream.flush();
                            outputStream.close();
                            response.body().close();
                        } catch (final IOException e) {
                            e.printStackTrace();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    new CustomToast(getActivity()).alert(getActivity().getString(R.string.unable_to_download));
                                }
                            });
                        }
                    }
                }).start();
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            new CustomToast(getActivity()).alert(getActivity().getString(R.string.connection_check));
        }

    }
}
