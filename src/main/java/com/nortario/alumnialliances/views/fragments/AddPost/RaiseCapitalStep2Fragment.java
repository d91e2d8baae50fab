/*
 * Collects four amounts (funding goal, maximum and minimum offering, amount already raised) and
 * shows goal minus raised as the user types. It also keeps a list of document rows, whose files
 * are picked, copied into the cache directory and uploaded one at a time. Field values come from a
 * post passed as an argument, from a post fetched by slug (shown only to its owner), or, after
 * Previous, from the shared AppConstant.raiseCapitlaPojostep4. createraisecapital merges amounts,
 * document rows, detail entries and team members into one RaiseCapitlaPojo. That object is used by
 * Next for step 3, by Save, and by a timer that saves a draft every 100 seconds while the fragment
 * is resumed and not editing. Shared state in AppConstant and RaiseCapitalStep1Fragment (post id,
 * external link field, file list) ties this step to the others, so what is sent depends on which
 * steps ran before.
 */
package com.nortario.alumnialliances.views.fragments.AddPost;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo.UploadResumePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.PostDetailEntryItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.RaiseCapitlaPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfilePojo.UserProfilePojo;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.DateUtils;
import com.nortario.alumnialliances.utils.ItemsContainer;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.adapters.AddDocumentAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.ResourceBundle;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is the adapter's callback and item-click listener as well as the click listener for
 * Next, Previous, Save and add-document; a row click stores position, which later picks the row
 * that an upload, change or removal acts on.
 */
public class RaiseCapitalStep2Fragment extends BaseFragment implements AddDocumentAdapter.CallbackInterface, View.OnClickListener, View.OnFocusChangeListener, AddDocumentAdapter.ItemClickListener {
    View mView;
    private AddDocumentAdapter addDocumentAdapter;

    AATextView next, previous, addDocument, savepublish, remainingAmount;
    TextInputLayout fundInput, maximumInput, minimumInput, amountRaisedInput, remainingAmountInput;

    private AAEditText fundGoal, maximumOffering, minimumOffering, amountRaised;
    private AAEditText headline;
    DecimalFormat decimalFormat;
    double goal, maximum, minimum, reaminRaise, amountRaise;
    TextView toolbarTitle;
    private Toolbar toolbar;
    /**
     * The post being edited, replaced by an "edit_posts" argument in initView or by the
     * getPostDetails response; createraisecapital reads its id, detail entries and team members,
     * and Next hands it to step 3 as "edit_posts".
     */
    AAPostGenericPojo pojo = new AAPostGenericPojo();
    /**
     * Id last set by imploadData or by an autosave response; createraisecapital uses it only in
     * edit mode.
     */
    int postId = 0;
    RecyclerView recyclerView;
    Handler handler = new Handler();
    /**
     * Saves a draft every 100000 ms (100 s): onResume posts it once and each run posts itself
     * again at its end, so it repeats until onPause, onStop or onDestroy removes it. The re-post
     * does not wait for the response, so a failed save is ignored and the next run still happens;
     * a 200 with an item stores the returned id in postId and shows the save time.
     */
    Runnable autosave = new Runnable() {
        @Override
        public void run() {
            // A null text returns before the re-post below, which ends the cycle until the next
            // onResume.
            if (maximumOffering.getText() == null) {
                return;
            }
            // This local shadows the pojo field, which createraisecapital still reads; the object
            // returned is the raiseCapitlaPojo field itself, so the draft flag set next stays set
            // on the object later sent by Save or handed to step 3.
            RaiseCapitlaPojo pojo = createraisecapital();
            pojo.setIsDraft(true);
            Call<ItemsContainer<AAPostGenericPojo>> responseCall = RetrofitInitialization.getAAService().rasiecapitalpost(PreferenceManger.getStringValue("access_token"), pojo);
            responseCall.enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                @Override
                public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().getItem1() != null) {
                            postId = response.body().getItem1().getPostId();
                            new CustomToast(getActivity()).alert("Post Details are auto-saved at " + DateUtils.getDateTime());
                        }

                    }
                }

                @Override
                public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {

                }
            });

            handler.postDelayed(this, 100000);
        }
    };
    /**
     * Request object reused by every createraisecapital call, so a value set on one call and not
     * set on a later one stays; onCreateView may replace it with the "raisecapital" argument.
     */
    RaiseCapitlaPojo raiseCapitlaPojo = new RaiseCapitlaPojo();
    /**
     * Parse results kept between validationMessage calls; when a parse fails they hold the last
     * good value, or 0 before any.
     */
    int maximumCheckValue;
    int minimumValue;
    int maximumValue;
    int raisedValue;
    int goalForMaxCheck;
    int goalForRaisedCheck;
    String slug_url;
    /**
     * Index of the adapter row the user last clicked; onActivityResult and documentOptions act on
     * that row.
     */
    int position = 0;

    /**
     * Media items from uploads or copied from the request; when it has items, onCreateView lists
     * its "document" items instead of the shared step-4 list.
     */
    public ArrayList<MediaFilesItem> responsebody = new ArrayList<>();
    AddDocumentAdapter.CallbackInterface callbackInterface;
    /**
     * Set after an upload or an adapter selection; together with isDocumentAlreadyAddedWhenEdit it
     * decides whether document rows are sent, title-checked on Next and kept on Previous.
     */
    boolean isUploaded = false;
    /**
     * True when the post is loaded by draft flag or slug; turns off autosave and makes
     * createraisecapital use postId.
     */
    boolean isEdit = false;
    /**
     * Time of the last accepted Previous click, from SystemClock.elapsedRealtime, for a one-second
     * debounce.
     */
    private long mLastClickTime = 0;
    /**
     * Set when rows came from a loaded post or the shared step-4 pojo rather than a new upload, so
     * they are treated the same as uploaded rows.
     */
    boolean isDocumentAlreadyAddedWhenEdit = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // initView must run first: it creates toolbar, toolbarTitle and addDocumentAdapter, which
        // the rest of this method uses.
        mView = inflater.inflate(R.layout.add_raise_capital_post_step2, container, false);
        initView();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar();
        toolbar.setNavigationIcon(R.drawable.close_icon);
        // From the profile timeline closing finishes the activity, otherwise the container is
        // replaced with a new AddPostFragment; when AppConstant.raiseCapital is also set, the
        // dashboard is started and the activity finished after that.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (AppConstant.isFromProfileTimeline) {
                    getActivity().finish();
                } else {
                    replaceFragment(R.id.AddpostContainer, new AddPostFragment(),
                            AddPostFragment.class.getSimpleName());

                }
                if (AppConstant.raiseCapital) {
                    startActivity(new Intent(getActivity(), DashBoardActivity.class));
                    getActivity().finish();
                }
            }
        });
        toolbarTitle.setText(getString(R.string.new_raise_title));
        toolbarTitle.setSelected(true);
        AppConstant.isback_post = true;
        // A RaiseCapitlaPojo passed as "raisecapital" replaces the field, so whatever it holds and
        // later calls do not overwrite is sent as well.
        if (getArguments() != null) {
            if (getArguments().getSerializable("raisecapital") != null) {
                raiseCapitlaPojo = (RaiseCapitlaPojo) getArguments().getSerializable("raisecapital");

            }
        }
        // When responsebody has items from an upload or createraisecapital in this instance, only
        // those whose mime type is "document" (case ignored) are listed, and items with a null
        // mime type are dropped; otherwise the shared step-4 pojo's media files are shown and
        // marked as already added.
        if (responsebody != null) {
            if (responsebody.size() > 0) {
                ArrayList<MediaFilesItem> responsesBodyList = new ArrayList<>();
                responsesBodyList.clear();
                int i = 0;
                while (i < responsebody.size()) {
                    if (responsebody.get(i).getMimeType() != null) {
                        if (responsebody.get(i).getMimeType().equalsIgnoreCase("document")) {
                            responsesBodyList.add(responsebody.get(i));
                        }
                    }
                    i++;
                }
                addDocumentAdapter.setItems(responsesBodyList);
                addDocumentAdapter.notifyDataSetChanged();
            } else {
                if (AppConstant.raiseCapitlaPojostep4.getMediaFiles() != null && AppConstant.raiseCapitlaPojostep4.getMediaFiles().size() > 0) {
                    addDocumentAdapter.setItems(AppConstant.raiseCapitlaPojostep4.getMediaFiles());
                    addDocumentAdapter.notifyDataSetChanged();
                    isDocumentAlreadyAddedWhenEdit = true;
                }
            }
        } else {
            if (AppConstant.raiseCapitlaPojostep4.getMediaFiles() != null && AppConstant.raiseCapitlaPojostep4.getMediaFiles().size() > 0) {
                addDocumentAdapter.setItems(AppConstant.raiseCapitlaPojostep4.getMediaFiles());
                addDocumentAdapter.notifyDataSetChanged();
                isDocumentAlreadyAddedWhenEdit = true;
            }
        }
        return mView;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the pending autosave; onResume posts a new one.
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts loaded for editing are not autosaved.
        if (!isEdit) {
            handler.postDelayed(autosave, 100000);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(autosave);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autosave);
    }

    private void initView() {
        DecimalFormatSymbols s = new DecimalFormatSymbols();
        s.setGroupingSeparator(',');
        decimalFormat = new DecimalFormat("#,###", s);
        toolbarTitle = mView.findViewById(R.id.toolbar_title);

        addDocument = mView.findViewById(R.id.addmoreDocument);
        fundInput = mView.findViewById(R.id.fundInput);
        maximumInput = mView.findViewById(R.id.maximumInput);
        minimumInput = mView.findViewById(R.id.minimumInput);
        amountRaisedInput = mView.findViewById(R.id.amountRaisedInput);
        remainingAmountInput = mView.findViewById(R.id.remainingAmountInput);
        fundGoal = mView.findViewById(R.id.fundGoal);
        maximumOffering = mView.findViewById(R.id.maximumOffer);
        minimumOffering = mView.findViewById(R.id.minimumOffering);
        amountRaised = mView.findViewById(R.id.amountRaised);
        remainingAmount = mView.findViewById(R.id.remainingAmount);
        next = mView.findViewById(R.id.next);
        next.setOnClickListener(this);
        previous = mView.findViewById(R.id.previous);
        previous.setOnClickListener(this);

        savepublish = mView.findViewById(R.id.savepublish);
        savepublish.setOnClickListener(this);
        addDocument.setOnClickListener(this);
        toolbar = mView.findViewById(R.id.my_toolbar);
        recyclerView = mView.findViewById(R.id.addDocument);
        // The adapter gets this fragment both as CallbackInterface and as ItemClickListener, and
        // it must exist before any imploadData call further down.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        addDocumentAdapter = new AddDocumentAdapter(getActivity(), this);
        addDocumentAdapter.setClickListener(this);
        recyclerView.setAdapter(addDocumentAdapter);
        // Shared watcher for all four amount fields: each edit recomputes the remaining amount and
        // clears the four error messages, which validationMessage sets again on the next Next.
        TextWatcher checkTextListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                calcualte();
                fundInput.setError(null);
                maximumInput.setError(null);
                minimumInput.setError(null);
                amountRaisedInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // When Amount Raised loses focus while empty and any other amount has text, it becomes
        // "0", which passes the empty check in validationMessage and, through the shared watcher,
        // updates the remaining amount; with all fields empty it stays empty.
        amountRaised.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (amountRaised.getText().toString().length() <= 0 && !hasFocus) {
                    if (fundGoal.getText().toString().length() > 0 || minimumOffering.getText().toString().length() > 0 || maximumOffering.getText().toString().length() > 0) {
                        amountRaised.setText("0");
                    } else {
                        return;
                    }
                }
            }
        });
        // calcualte does nothing while the goal is empty, so this watcher resets the remaining
        // amount to "0" when the goal is cleared; it is added before the shared watcher and so
        // runs first on the same edit.
        fundGoal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    remainingAmount.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Save is hidden in the raise-capital flow and when opened from the profile timeline; the
        // slug branch below hides it too.
        if (AppConstant.raiseCapital || AppConstant.isFromProfileTimeline) {
            savepublish.setVisibility(View.GONE);
        } else {
            savepublish.setVisibility(View.VISIBLE);
        }
        minimumOffering.addTextChangedListener(checkTextListener);
        maximumOffering.addTextChangedListener(checkTextListener);
        fundGoal.addTextChangedListener(checkTextListener);
        amountRaised.addTextChangedListener(checkTextListener);
        // Only the first matching source loads: an "edit_posts" argument fills the form at once,
        // and arguments without it load nothing here; the draft flag or a "slug_url" extra fetch
        // the post and enter edit mode; with neither, the user profile is requested.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (getArguments() != null) {
            if (getArguments().getSerializable("edit_posts") != null) {
                pojo = (AAPostGenericPojo) getArguments().getSerializable("edit_posts");
                if (pojo != null) {
                    imploadData(pojo, true);
                }

            }
        } else if (AppConstant.isFromDraftPost) {
            isEdit = true;
            slug_url = bundle.getString("slug_url");
            getPostDetails(slug_url);
        } else if (bundle != null && bundle.getString("slug_url") != null) {
            isEdit = true;
            slug_url = bundle.getString("slug_url");
            getPostDetails(slug_url);
            // Editing an existing post shows Next and hides Save.
            next.setVisibility(View.VISIBLE);
            savepublish.setVisibility(View.GONE);
        } else {
            callgetUserProfile();

        }
        // After Previous from a later step the shared step-4 pojo is applied last, so its non-zero
        // amounts override those from an "edit_posts" argument; a fetched post fills the form
        // later, when its response arrives, and can override it in turn.
        if (AppConstant.previousClickRaiseStep4) {
            imploadData(AppConstant.raiseCapitlaPojostep4, false);
        }
    }

    /**
     * Shows goal minus raised with both cut to int, e.g. goal "1000" and raised "250.7" give 1000
     * - 250 = 750. It acts only when both have text, and the result may be negative, e.g. 500 -
     * 800 = -300, which validationMessage rejects on Next.
     */
    private void calcualte() {
        if (!fundGoal.getText().toString().isEmpty() && !amountRaised.getText().toString().isEmpty()) {
            int goal = (int) Double.parseDouble(fundGoal.getText().toString());
            int amountRaise = (int) Double.parseDouble(amountRaised.getText().toString());
            int reaminRaise = goal - amountRaise;
            remainingAmount.setText(String.valueOf(reaminRaise));
        }

    }

    /**
     * Each amount takes the top-level value when above zero, else the crowdfund details value when
     * above zero, else leaves the field as it is, so a zero never clears a field. Each setText
     * fires the shared watcher, so the remaining amount updates once goal and raised are both set.
     */
    private void imploadData(AAPostGenericPojo pojo, boolean isflag) {
        postId = pojo.getPostId();
        if (pojo.getMaxOffering() > 0) {
            maximumOffering.setText(String.valueOf(pojo.getMaxOffering()));
        } else if (pojo.getCrowdfundAmountDetails() != null) {
            if (pojo.getCrowdfundAmountDetails().getMaxOffering() > 0) {
                maximumOffering.setText(String.valueOf(pojo.getCrowdfundAmountDetails().getMaxOffering()));
            }
        }
        if (pojo.getMinOffering() > 0) {
            minimumOffering.setText(String.valueOf(pojo.getMinOffering()));
        } else if (pojo.getCrowdfundAmountDetails() != null) {
            if (pojo.getCrowdfundAmountDetails().getMinOffering() > 0) {
                minimumOffering.setText(String.valueOf(pojo.getCrowdfundAmountDetails().getMinOffering()));
            }
        }
        if (pojo.getGoal() > 0) {
            fundGoal.setText(String.valueOf(pojo.getGoal()));
        } else if (pojo.getCrowdfundAmountDetails() != null) {
            if (pojo.getCrowdfundAmountDetails().getGoal() > 0) {
                fundGoal.setText(String.valueOf(pojo.getCrowdfundAmountDetails().getGoal()));
            }
        }
        if (pojo.getAmountRaised() > 0) {
            amountRaised.setText(String.valueOf(pojo.getAmountRaised()));
        } else if (pojo.getCrowdfundAmountDetails() != null) {
            if (pojo.getCrowdfundAmountDetails().getAmountRaised() > 0) {
                amountRaised.setText(String.valueOf(pojo.getCrowdfundAmountDetails().getAmountRaised()));
            }
        }
        // Rows come from getDocument when it is non-null, otherwise from getMedia, keeping only
        // items whose mime type is "document". setItems gets the same growing list on each match,
        // and isDocumentAlreadyAddedWhenEdit is set only when at least one item matched.
        ArrayList<MediaFilesItem> medaifileslist = new ArrayList();
        if (pojo.getDocument() != null) {
            if (pojo.getDocument().size() > 0) {
                for (int m = 0; m < pojo.getDocument().size(); m++) {
                    if (pojo.getDocument().get(m).getMimeType().equalsIgnoreCase("document")) {
                        medaifileslist.add(pojo.getDocument().get(m));
                        addDocumentAdapter.setItems(medaifileslist);
                        isDocumentAlreadyAddedWhenEdit = true;
                    }
                }
            }
        } else if (pojo.getMedia() != null && pojo.getMedia().size() > 0) {
            for (int mm = 0; mm < pojo.getMedia().size(); mm++) {
                if (pojo.getMedia() != null && pojo.getMedia().size() > 0) {
                    if (pojo.getMedia().get(mm).getMimeType().equalsIgnoreCase("document")) {
                        medaifileslist.add(pojo.getMedia().get(mm));
                        addDocumentAdapter.setItems(medaifileslist);
                        isDocumentAlreadyAddedWhenEdit = true;
                    }
                }
            }
        }


    }

    /**
     * Builds the request in this order: id, the four amounts, media files, detail entries, team
     * members. Along the way it writes shared state: RaiseCapitalStep1Fragment.responseFile,
     * responsebody and AppConstant.IsTeamAlreadyAdded.
     */
    private RaiseCapitlaPojo createraisecapital() {
        // In edit mode the id is postId; otherwise it is the loaded post's id when non-zero, else
        // the id kept by step 1.
        if (isEdit) {
            raiseCapitlaPojo.setId(postId);
            Log.e("Post id", String.valueOf(postId));
        } else {
            if (pojo.getPostId() != 0) {
                raiseCapitlaPojo.setId(pojo.getPostId());
                Log.e("Post_id", String.valueOf(pojo.getPostId()));
            } else {
                raiseCapitlaPojo.setId(RaiseCapitalStep1Fragment.postId);
            }
        }
        // Amounts go out as the typed text, without the int cut used for the remaining amount and
        // on Previous.
        raiseCapitlaPojo.setMinOffering(minimumOffering.getText().toString());
        raiseCapitlaPojo.setMaxOffering(maximumOffering.getText().toString());
        raiseCapitlaPojo.setGoal(fundGoal.getText().toString());
        raiseCapitlaPojo.setAmountRaised(amountRaised.getText().toString());
        // Media files are set only when rows were uploaded or loaded; otherwise the request keeps
        // whatever an earlier call or the "raisecapital" argument left there.
        if (isUploaded || isDocumentAlreadyAddedWhenEdit) {
            // With an external link longer than one character, rows not already in step 1's
            // shared list are appended to it, so calling this again does not add them twice.
            if (RaiseCapitalStep1Fragment.externallink.getText().toString().trim().length() > 1) {
                for (MediaFilesItem item : addDocumentAdapter.getItems()) {
                    if (!RaiseCapitalStep1Fragment.responseFile.contains(item)) {
                        RaiseCapitalStep1Fragment.responseFile.add(item);
                    }
                }
                raiseCapitlaPojo.setMediaFiles(RaiseCapitalStep1Fragment.responseFile);
            } else {
                // Without an external link only rows with a non-empty URL are sent, so a row whose
                // file has not come back from an upload is left out.
                ArrayList<MediaFilesItem> medaifileslist = new ArrayList();
                for (int m = 0; m < addDocumentAdapter.getItems().size(); m++) {
                    if (addDocumentAdapter.getItems().get(m).getUrl() != null && !addDocumentAdapter.getItems().get(m).getUrl().equalsIgnoreCase("")) {
                        medaifileslist.add(addDocumentAdapter.getItems().get(m));
                    }
                }
                raiseCapitlaPojo.setMediaFiles(medaifileslist);
            }
            // responsebody becomes a copy of the media just set, replacing the upload results
            // gathered so far.
            responsebody = new ArrayList<>();
            responsebody.clear();
            responsebody.addAll(raiseCapitlaPojo.getMediaFiles());
        }
        // Detail entries prefer the post's own list; feed entries are converted, copying only the
        // label name and the detail.
        if (pojo.getPostDetailEntry() != null && pojo.getPostDetailEntry().size() > 0) {
            raiseCapitlaPojo.setPostDetailEntry(pojo.getPostDetailEntry());
        } else if (pojo.getFeedDetailEntry() != null && pojo.getFeedDetailEntry().size() > 0) {
            List<PostDetailEntryItem> postDetailEntryItems = new ArrayList<>();
            for (int p = 0; p < pojo.getFeedDetailEntry().size(); p++) {
                PostDetailEntryItem postDetailEntryItem = new PostDetailEntryItem();
                postDetailEntryItem.setLabelName(pojo.getFeedDetailEntry().get(p).getLabelName());
                postDetailEntryItem.setDetail(pojo.getFeedDetailEntry().get(p).getDetail());
                postDetailEntryItems.add(postDetailEntryItem);
            }
            raiseCapitlaPojo.setPostDetailEntry(postDetailEntryItems);
        }
        // Team members are copied into a new list, and the shared flag records for later steps
        // whether the loaded post had any.
        if (pojo.getPostTeamMemberItems() != null && pojo.getPostTeamMemberItems().size() > 0) {
            ArrayList postTeamMemberItems = new ArrayList<>(pojo.getPostTeamMemberItems());
            raiseCapitlaPojo.setPostTeamMember(postTeamMemberItems);
            AppConstant.IsTeamAlreadyAdded = true;
        } else if (pojo.getFeedTeamMember() != null && pojo.getFeedTeamMember().size() > 0) {
            ArrayList postDetailEntryItems = new ArrayList<>(pojo.getFeedTeamMember());
            raiseCapitlaPojo.setPostTeamMember(postDetailEntryItems);
            AppConstant.IsTeamAlreadyAdded = true;
        } else {
            AppConstant.IsTeamAlreadyAdded = false;
        }
        return raiseCapitlaPojo;
    }


    /**
     * Every check runs, with no early return, so all fields show their errors at once. Empty
     * fields fail; then, for non-empty fields, maximum must not exceed goal, minimum must not
     * exceed maximum and raised must not exceed goal, equality allowed. Example: goal 1000, max
     * 1000, min 1200, raised 0 passes the max check but fails the min check because 1000 < 1200.
     */
    private boolean validationMessage() {
        boolean isValid = true;

        boolean isOk;
        if (fundGoal.getText().toString().isEmpty()) {
            isOk = false;
            fundInput.setError("your funding goal should be greater than 0");
        } else {
            isOk = true;
            fundInput.setError(null);
        }

        Boolean isOkmax;
        if (maximumOffering.getText().toString().isEmpty()) {
            isOkmax = false;
            maximumInput.setError("maximum offering should be greater than 0");
        } else {
            isOkmax = true;
            maximumInput.setError(null);
        }

        Boolean isOkmin;
        if (minimumOffering.getText().toString().isEmpty()) {
            isOkmin = false;
            minimumInput.setError("minimum offering should be greater than 0");
        } else {
            isOkmin = true;
            minimumInput.setError(null);
        }
        Boolean isOkamt;
        if (amountRaised.getText().toString().isEmpty()) {
            isOkamt = false;
            amountRaisedInput.setError("amount already raised should be greater than or equal to 0");
        } else {
            isOkamt = true;
            amountRaisedInput.setError(null);
        }
        // Values are cut to int, so "1000.9" counts as 1000. When either text fails to parse, such
        // as an empty goal, the catch logs and both fields keep their previous values, which the
        // comparison then uses.
        try {
            goalForMaxCheck = (int) Double.parseDouble(fundGoal.getText().toString());
            maximumCheckValue = (int) Double.parseDouble(maximumOffering.getText().toString());
        } catch (Exception e) {
            Log.e("Error", "min and mix error");
        }
        if (isOkmax) {
            if (goalForMaxCheck < maximumCheckValue) {
                isValid = false;
                maximumInput.setError("Maximum offering cannot be greater than the funding goal");
            } else {
                maximumInput.setError(null);
            }
        }
        try {
            minimumValue = (int) Double.parseDouble(minimumOffering.getText().toString());
            maximumValue = (int) Double.parseDouble(maximumOffering.getText().toString());
        } catch (Exception e) {
            Log.e("Error", "min and mix error");
        }
        if (isOkmin) {
            if (maximumValue < minimumValue) {
                isValid = false;
                minimumInput.setError("Minimum offering cannot be greater than maximum offering");

            } else {
                minimumInput.setError(null);
            }
        }

        try {
            goalForRaisedCheck = (int) Double.parseDouble(fundGoal.getText().toString());
            raisedValue = (int) Double.parseDouble(amountRaised.getText().toString());
        } catch (Exception e) {
            Log.e("Error", "min and max error");
        }
        if (isOkamt) {
            if (goalForRaisedCheck < raisedValue) {
                isValid = false;
                amountRaisedInput.setError("Amount Raised cannot be greater than funding goal\n");
            } else {
                amountRaisedInput.setError(null);
            }
        }

        // The first four flags hold the empty checks, isValid the three range checks.
        return isOk && isOkmax && isOkmin && isOkamt && isValid;

    }


    /**
     * A ProgressDialog is made on every click, but only the Save branch shows it.
     */
    @Override
    public void onClick(View view) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        switch (view.getId()) {
            // Adding a row is left to the adapter; the row's file is then picked through
            // onItemClick.
            case R.id.addmoreDocument:
                addDocumentAdapter.addDocument();
                break;
            case R.id.next:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (validationMessage()) {
                        // With document rows, every row that has a non-empty name must also have a
                        // non-empty title; the first row failing this blocks Next with a toast,
                        // and rows without a name are not checked.
                        if (isUploaded || isDocumentAlreadyAddedWhenEdit) {
                            boolean isok = true;
                            for (int t = 0; t < addDocumentAdapter.getItems().size(); t++) {
                                if (addDocumentAdapter.getItems().get(t).getName() != null && !addDocumentAdapter.getItems().get(t).getName().equalsIgnoreCase("")) {
                                    if (addDocumentAdapter.getItems().get(t).getTitle() == null || addDocumentAdapter.getItems().get(t).getTitle().length()<=0){
                                        isok = false;
                                        break;
                                    }
                                }
                            }
                            if (isok) {
                                // createraisecapital runs while the bundle is built, so moving on
                                // also updates its shared state; step 3 gets the built request as
                                // "raisecapital" and the loaded post as "edit_posts".
                                RaiseCapitalStep3Fragment raiseCapitalStep3Fragment = new RaiseCapitalStep3Fragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("step1", "1");
                                bundle.putSerializable("raisecapital", createraisecapital());
                                bundle.putSerializable("edit_posts", pojo);
                                raiseCapitalStep3Fragment.setArguments(bundle);
                                replaceFragment(R.id.AddpostContainer, raiseCapitalStep3Fragment,
                                        RaiseCapitalStep3Fragment.class.getSimpleName());
                            } else {
                                new CustomToast(getActivity()).alert("Please provide a title and upload a relevant document or provide a valid url to external document against it.");
                            }

                        } else {
                            // Without document rows the same bundle is built, with no title check.
                            RaiseCapitalStep3Fragment raiseCapitalStep3Fragment = new RaiseCapitalStep3Fragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("step1", "1");
                            bundle.putSerializable("raisecapital", createraisecapital());
                            bundle.putSerializable("edit_posts", pojo);
                            raiseCapitalStep3Fragment.setArguments(bundle);
                            replaceFragment(R.id.AddpostContainer, raiseCapitalStep3Fragment,
                                    RaiseCapitalStep3Fragment.class.getSimpleName());

                        }
                    } else {
                        new CustomToast(getActivity()).alert("One or more compulsory fields above require your attention. Please check for the error messages in red above");
                        progressDialog.dismiss();

                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.previous:
                // Clicks within 1000 ms of the last accepted one are ignored, so a double tap
                // cannot pop two back-stack entries.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The amounts are cut to int as in calcualte, so a value such as "10.5" is kept
                // as 10.
                if (minimumOffering.getText().toString().length() > 0) {
                    AppConstant.raiseCapitlaPojostep4.setMinOffering((int) Double.parseDouble(minimumOffering.getText().toString()));
                }
                if (maximumOffering.getText().toString().length() > 0) {
                    AppConstant.raiseCapitlaPojostep4.setMaxOffering((int) Double.parseDouble(maximumOffering.getText().toString()));
                }
                if (fundGoal.getText().toString().length() > 0) {
                    AppConstant.raiseCapitlaPojostep4.setGoal((int) Double.parseDouble(fundGoal.getText().toString()));

                }
                if (amountRaised.getText().toString().length() > 0) {
                    AppConstant.raiseCapitlaPojostep4.setAmountRaised((int) Double.parseDouble(amountRaised.getText().toString()));
                }
                // The amounts above are stored only when their field has text, and rows only when
                // uploaded or loaded; initView applies them again through previousClickRaiseStep4,
                // and onCreateView lists the rows from the step-4 pojo.
                if (isUploaded || isDocumentAlreadyAddedWhenEdit) {
                    AppConstant.raiseCapitlaPojostep4.setMediaFiles(addDocumentAdapter.getItems());
                }
                AppConstant.previousClickRaiseStep4 = true;
                AppConstant.isFromRaiseCapital2 = true;
                // Goes back one back-stack entry, or finishes the activity when the stack is
                // empty.
                if (getFragmentManager() != null) {
                    if (getFragmentManager().getBackStackEntryCount() > 0) {
                        getFragmentManager().popBackStack();
                    } else {
                        Objects.requireNonNull(getActivity()).finish();

                    }
                }
                break;
            case R.id.savepublish:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    progressDialog.show();
                    // A post that already has an id gets a full draft built from the fields;
                    // otherwise the draft is built from the fields too and sent with the id of
                    // the loaded post.
                    if (pojo.getPostId() > 0 || RaiseCapitalStep1Fragment.postId > 0) {
                        // This local shadows the pojo field; createraisecapital still reads the
                        // field for ids, detail entries and team members.
                        RaiseCapitlaPojo pojo = createraisecapital();
                        pojo.setIsDraft(true);
                        Call<ItemsContainer<AAPostGenericPojo>> responseCall = RetrofitInitialization.getAAService().rasiecapitalpost(PreferenceManger.getStringValue("access_token"), pojo);
                        responseCall.enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                                // On success the save time is shown, and after 3300 ms the dialog
                                // is closed and the activity finished if the fragment is still
                                // attached; any other status only closes the dialog.
                                if (response.code() == 200 && response.isSuccessful()) {
                                    new CustomToast(getActivity()).alert("Post details are saved at "+ DateUtils.getDateTime());
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                            public void run() {
                                                progressDialog.dismiss();
                                                if(getActivity()!=null){
                                                    savepublish.setClickable(false);
                                                    getActivity().finish();
                                                }
                                            }
                                        }, 3300);
                                } else {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                                Log.e("failed", t.toString());
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    new CustomToast(getActivity()).alert("Could not publish your post");
                                }
                            }
                        });
                    } else {
                        raiseCapitlaPojo = createraisecapital();
                        raiseCapitlaPojo.setIsDraft(true);
                        raiseCapitlaPojo.setId(pojo.getPostId());
                        Call<ItemsContainer<AAPostGenericPojo>> responseCall = RetrofitInitialization.getAAService().rasiecapitalpost(PreferenceManger.getStringValue("access_token"), raiseCapitlaPojo);
                        responseCall.enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                                if (response.code() == 200 && response.isSuccessful()) {
                                    new CustomToast(getActivity()).alert("Post details are saved at "+ DateUtils.getDateTime());
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            progressDialog.dismiss();
                                            if(getActivity()!=null) {
                                                savepublish.setClickable(false);
                                                getActivity().finish();
                                            }
                                        }
                                    }, 3300);
                                } else {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                                Log.e("failed", t.toString());
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    new CustomToast(getActivity()).alert("Could not publish your post");
                                }
                            }
                        });
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled pick returns at once.
        if (resultCode != Activity.RESULT_OK)
            return;

        // Request code ACTIVITY_CHOOSE_FILE marks a document picked for the row stored in position; any other
        // request code is ignored.
        if (requestCode == ACTIVITY_CHOOSE_FILE) {
            {
                outputFileUri = data.getData();

                // The copy goes into the cache directory under the content's display name, keeping
                // only its last path segment.
                final File cacheDir = getActivity().getCacheDir();
                final File destinationFile = new File(cacheDir, new File(getName(outputFileUri)).getName());
                try {
                    // Keeps the copy inside the cache directory: a display name ".." gives
                    // cacheDir/.., whose canonical path is the parent, which does not start with
                    // the cache path plus a separator, so nothing is copied.
                    if (!destinationFile.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                OutputStream os = null;
                InputStream in = null;
                // The stream is copied in 4096-byte chunks until read returns -1; copy errors are
                // only printed, and the upload below still runs with whatever was written.
                try {
                    in = getActivity().getContentResolver().openInputStream(outputFileUri);
                    os = new FileOutputStream(destinationFile);
                    byte[] buffer = new byte[4096];
                    int length;
                    while ((length = in.read(buffer)) != -1) {
                        os.write(buffer, 0, length);
                    }
                    os.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The nested finally makes sure the input stream is closed even when closing
                    // the output throws.
                    try {
                        os.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            in.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // position is the row from the last onItemClick.
                setUploadResume(destinationFile, position);
            }

        }

    }

    /**
     * Reads DISPLAY_NAME from the first row of a content-resolver query for the URI; returns null
     * when the query gives no cursor.
     */
    public String getName(Uri uri) {
        String result = null;
        final Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return result;
        }
        cursor.moveToFirst();
        return cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
    }

    /**
     * Requests the profile of the stored user id. On a successful response with no fragment
     * arguments, the form is filled from the pojo field; failures are only logged. The value
     * returned is pojo as it was when the request was queued, since the response arrives later.
     */
    private AAPostGenericPojo callgetUserProfile() {
        Call<UserProfilePojo> call3 = RetrofitInitialization.getAAService().getUserProfile(
                PreferenceManger.getStringValue("access_token"), PreferenceManger.getStringValue(AppConstant.USER_ID));
        call3.enqueue(new Callback<UserProfilePojo>() {
            @Override
            public void onResponse(@NonNull Call<UserProfilePojo> call,
                                   @NonNull Response<UserProfilePojo> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    if (getArguments() != null) {
                        if (ResourceBundle.getBundle("edit") != null) {
                            getArguments().getBundle("edit").getBoolean("isEdit", false);
                        }
                    } else {
                        imploadData(pojo, false);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserProfilePojo> call, @NonNull Throwable t) {
                Log.e("Failure ", String.valueOf(t.getLocalizedMessage()));
            }
        });
        return pojo;
    }

    /**
     * Fetches a post by slug. On status 200 with an item, the pojo field is replaced, and the form
     * is filled only when the stored user id equals the owner's id, ignoring case. Any other
     * status or a network failure shows an error toast. The value returned is pojo from before the
     * response.
     */
    private AAPostGenericPojo getPostDetails(String slug_url) {
        getActivity().getIntent();
        Call<ItemsContainer<AAPostGenericPojo>> call = RetrofitInitialization.getAAService().getPostData(PreferenceManger.getStringValue("access_token"), slug_url);
        call.enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
            @Override
            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                if (response.code() == 200) {
                    ItemsContainer<AAPostGenericPojo> aapostResponse = response.body();
                    // An empty body or item leaves pojo as it was and fills nothing.
                    if (aapostResponse != null && aapostResponse.getItem1() != null) {
                        pojo = aapostResponse.getItem1();

                        if (PreferenceManger.getStringValue(AppConstant.USER_ID).equalsIgnoreCase(aapostResponse.getItem1().getOwner().getUserId())) {
                            imploadData(aapostResponse.getItem1(), true);
                        }
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.facing_issue));

                }
            }

            @Override
            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                Log.e("PostDetailIssue", t.toString());
                new CustomToast(getActivity()).alert(getString(R.string.facing_issue));
            }
        });

        return pojo;
    }

    /**
     * Uploads the picked document and stores the result at the given list position.
     *
     * @param outputFile File Path
     */
    private void setUploadResume(final File outputFile, final int position) {
        // The dialog is shown here and closed on every outcome of the call.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage("Uploading...");
        Log.e("File Size KB ", (outputFile.length() / 2048l + ""));
        // Sends two multipart parts: "file" with the file's bytes and name, and "mediaType" with
        // the text "Document".
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), outputFile);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", outputFile.getName(), requestBody);
        UploadResumePojo requestData = new UploadResumePojo();
        requestData.setMimeType("document");
        MultipartBody.Part filePart =
                MultipartBody.Part.createFormData("mediaType", "mediaType",
                        RequestBody.create(MediaType.parse("text/plain"), "Document"));
        requestData.setName(outputFile.getName());

        Call<ArrayList<MediaFilesItem>> responseCall =
                RetrofitInitialization.getAAService().syncDocumenttoServer(body, filePart);

        responseCall.enqueue(new Callback<ArrayList<MediaFilesItem>>() {
            @Override
            public void onResponse(Call<ArrayList<MediaFilesItem>> call,
                                   Response<ArrayList<MediaFilesItem>> response) {
                Log.d("Upload ", "onResponse: " + response.message());
                // A failed status or empty list only closes the dialog, and the row keeps its
                // earlier content.
                if (!response.isSuccessful() || response.body() == null || response.body().isEmpty()) {
                    progressDialog.dismiss();
                    return;
                }
                // The position parameter, captured when the upload started, picks the row, so a
                // later row click that changes the field cannot move the result to another row.
                // The first returned item replaces that row and keeps the title the user typed
                // there.
                List<MediaFilesItem> mediaFilesItems = addDocumentAdapter.getItems();
                MediaFilesItem mediaFilesItem = response.body().get(0);
                mediaFilesItem.setTitle(mediaFilesItems.get(position).getTitle());
                mediaFilesItem.setMimeType("document");
                // The extension keeps its leading dot, e.g. "plan.pdf" gives ".pdf"; a name with
                // no dot gives the whole name, since a missing dot makes substring start at 0.
                mediaFilesItem.setExtension(outputFile.getName().substring(Math.max(0, outputFile.getName().lastIndexOf('.'))));
                mediaFilesItems.set(position, mediaFilesItem);
                addDocumentAdapter.setItems(mediaFilesItems);
                progressDialog.dismiss();
                isUploaded = true;
                // All returned items are added to responsebody, which onCreateView lists if the
                // view is built again; createraisecapital later replaces it with the rows it
                // sends.
                responsebody.addAll(response.body());


            }

            @Override
            public void onFailure(Call<ArrayList<MediaFilesItem>> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Stores the clicked row; a label equal to the upload-document text opens the picker for that
     * row, and any other label opens the change/remove menu.
     */
    @Override
    public void onItemClick(View view, int postion, String label) {
        position = postion;
        if (label.equalsIgnoreCase(getActivity().getResources().getString(R.string.upload_document_txt))) {
            onBrowse();
        } else {
            documentOptions();
        }
    }

    /**
     * The adapter's selection marks documents as present, so Next checks titles and the rows are
     * sent and kept.
     */
    @Override
    public void onhandleSelection(int position) {
        isUploaded = true;
    }

    @Override
    public void onFocusChange(View view, boolean b) {

    }

    /**
     * Choice index follows the array order: 0 picks a new file for the stored row, which replaces
     * it after the upload; 1 asks the adapter to delete that row; 2 closes the dialog.
     */
    public void documentOptions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        String arr[] = {"Change Document", "Remove Document", "Cancel"};
        builder.setItems(arr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        onBrowse();
                        break;
                    case 1:
                        addDocumentAdapter.deleteDocument(position);
                        break;
                    case 2:
                        dialog.dismiss();
                        break;
                }

            }
        });
        builder.create().show();
    }

}
