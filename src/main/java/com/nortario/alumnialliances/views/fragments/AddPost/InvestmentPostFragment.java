/*
 * Drives a form that creates, edits or drafts an investment post, with extra name, type and
 * country fields for institutional investors. initView wires the widgets and four bottom sheets
 * and starts the industry, country and institution-type requests. The institution-type response
 * then picks how the form is filled: from a passed post, from a post loaded by slug, or from the
 * user's profile, always through imploadData. Selections live in the all* and select* lists, which
 * the Upadate*RecyclerView methods turn into chip rows. createinvestmentpojo turns the form into
 * one InvestmentPojo that onClick sends as published or as a draft, and a Handler-driven autosave
 * sends drafts every 100 seconds while the fragment is resumed and not editing.
 */
package com.nortario.alumnialliances.views.fragments.AddPost;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CountryIdPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CountryItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.InstitutionalType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.InvestmentPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.KeywordPojo.KeywordItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfilePojo.UserProfilePojo;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.BottomSheetListView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.DateUtils;
import com.nortario.alumnialliances.utils.ItemsContainer;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.ChipRecyclerAdapter;
import com.nortario.alumnialliances.views.adapter.KeywordAdapter;
import com.nortario.alumnialliances.views.adapters.BottomCountryAdapter;
import com.nortario.alumnialliances.views.adapters.BottomIndustryAdapter;
import com.nortario.alumnialliances.views.adapters.BottomInstutaionalTypeAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.ResourceBundle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for the post and save-as-draft buttons, with onClick dispatching on
 * the view id. It is also the focus listener for the text fields and pickers, so any focus change
 * collapses every sheet.
 */
public class InvestmentPostFragment extends com.nortario.alumnialliances.views.fragments.BaseFragment implements View.OnClickListener , View.OnFocusChangeListener {
    private AAEditText headline;
    private AAEditText moredetails;
    private AAEditText institutionName;
    /**
     * List inside the institution-country sheet. Its adapter and item-click handling are set only
     * in callCountry, once the country list has arrived.
     */
    BottomSheetListView instCountryListView;
    private AATextView institutionType;
    private AATextView savepublish;
     AATextView update;
     RelativeLayout buttonlayout;
     AATextView empty_text;

    private TextInputLayout typeInput;
    LinearLayout nameLayout;
    private TextInputLayout nameInput;
    private AppCompatAutoCompleteTextView keyword;
     private AATextView country;
     /**
      * List inside the industry sheet. callIndustry sets its adapter, and the industry done button
      * reads the adapter's selection back from it.
      */
     BottomSheetListView listView;
     /**
      * List inside the preferred-country sheet. callCountry sets its adapter, and the country done
      * button reads the adapter's selection back from it.
      */
     BottomSheetListView countryListview;
    private RecyclerView recyclerView;
    private RecyclerView recyclerView1;
    private RecyclerView countryRecyclerView;
    private RecyclerView instCountryRecyclerView;
    private TextInputLayout headInput;
    private TextInputLayout moreInput;
    private TextInputLayout industryInput;
    private TextInputLayout preConInput;
    private TextInputLayout keyInput;
    private TextInputLayout countryInput;
    private RadioGroup radioGroup;
    private Toolbar toolbar;
    /**
     * List inside the institution-type sheet. Tapping a row sets selecttype straight away; this
     * sheet has no done button.
     */
    BottomSheetListView listView1;
    private AATextView done;
    private AATextView countryDone;
    private AATextView industryId;
    private AATextView  institutionCountry;
    private AATextView post;
    TextView toolbarTitle;
    View mView;
    /**
     * Chosen institution type. It stays null until the sheet is tapped or imploadData loads one,
     * and validationMessage may copy the fallback type into it; createinvestmentpojo sends its id
     * only when it is set.
     */
    InstitutionalType selecttype;
    /**
     * The post being edited, or the defaults built from the profile. callInstitutionalType or
     * getPostDetails replace it when a post is loaded. createinvestmentpojo reads its post id for
     * drafts, and UpadateRecyclerView(true) reads its keywords.
     */
    AAPostGenericPojo pojo;
    /**
     * The four sheet behaviours are bound in initView: behavior is industry, behavior1 is
     * institution type, behavior2 is preferred country and instCountryBehaviour is institution
     * country. Nearly every listener touches all four, so none may fire before initView has
     * assigned them.
     */
    BottomSheetBehavior behavior1;
    BottomSheetBehavior behavior;
    BottomSheetBehavior behavior2;
    BottomSheetBehavior instCountryBehaviour;
    private KeywordAdapter adapter1;
    ArrayAdapter adapter;
    /**
     * Full industry list, each item carrying a selected flag. It is null until callIndustry
     * returns, and imploadData swaps in the post's own industries when editing.
     */
    ArrayList<IndustryType> allIndustry;
    /**
     * Institution types from the server. imploadData searches it by type text when a post carries
     * a company but no institutional type.
     */
    ArrayList<InstitutionalType> typePositionList;
    /**
     * Slug of the post to load, read from the activity's intent extras in callInstitutionalType.
     */
    String slug_url;
    /**
     * Id sent with every save. It stays 0 until imploadData copies it from a loaded post or an
     * autosave response returns one; later saves then carry that id.
     */
    int postId=0;
    /**
     * Creates an empty pojo so callgetUserProfile can fill defaults into it before any post has
     * been loaded.
     */
    public InvestmentPostFragment(){
        pojo = new AAPostGenericPojo();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflation must come first, because initView looks every widget up in mView.
        mView = inflater.inflate(R.layout.add_post_post_investment, container, false);
        // initView also starts the network requests, so they begin as soon as the view exists.
        initView();
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar();
        toolbar.setNavigationIcon(com.nortario.alumnialliances.R.drawable.close_icon);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon acts like the system back; it is skipped once the fragment is
                // detached.
                if(getActivity()!=null) {
                    getActivity().onBackPressed();
                }
            }
        });
        toolbarTitle.setText(getString(R.string.new_investment_title));
        toolbarTitle.setSelected(true);
        // Sets the shared isback_post flag each time the view is created.
        AppConstant.isback_post=true;

        return mView;
    }

    @Override
    public boolean onBackPressedWithReturn() {
        if (getActivity() != null) {
            if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED &&
                    behavior1.getState() == BottomSheetBehavior.STATE_COLLAPSED &&
                    behavior2.getState() == BottomSheetBehavior.STATE_COLLAPSED &&
                    instCountryBehaviour.getState() == BottomSheetBehavior.STATE_COLLAPSED
            ) {
                return false;
            }
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                instCountryBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        return false;
    }

    /**
     * True once an existing post or draft is being edited. It stops autosave and switches the
     * publish toast to the changes-done text.
     */
    boolean isEdit;
    /**
     * Handler created with the fragment on the main thread. The autosave runnable posts and
     * cancels itself on it.
     */
    Handler handler = new Handler();
    /**
     * Each run posts the current form as a draft and schedules itself again 100000 ms (100 s)
     * later, so one pending run exists at a time while resumed.
     */
    Runnable autosave = new Runnable() {
        @Override
        public void run() {
            // Once an existing post is being edited, autosave stays off until the next onResume().
            if (isEdit) {
                return;
            }
            // An empty headline is not saved; the next run is still scheduled.
            if (headline.getText() == null || headline.getText().toString().trim().isEmpty()) {
                handler.postDelayed(this, 100000);
                return;
            }
            // Uses the same builder as publishing, so a draft and a later publish carry the same
            // id and fields.
            InvestmentPojo pojo = createinvestmentpojo();
            pojo.setIsDraft(true);
            // The request is sent with the stored access token and runs asynchronously; the result
            // arrives on the callback below.
            RetrofitInitialization.getAAService().investmetpojo(PreferenceManger.getStringValue("access_token"), pojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                @Override
                public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                    if (response.code()==200) {
                        if (response.body() != null) {
                            if (response.body().getItem1() != null) {
                                // The returned id goes into postId, so the next autosave or manual
                                // save updates this draft instead of sending id 0 again.
                                postId =response.body().getItem1().getPostId();
                                if(getActivity()!=null) {
                                    new CustomToast(getActivity()).alert("Post Details are auto-saved at " + DateUtils.getDateTime());
                                }
                            }
                        }
                    }
                }
                // Failed autosaves are dropped silently; the reschedule below still happens.
                @Override
                public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                }
            });
            // Rescheduled right after enqueueing, without waiting for the response, so autosaves
            // follow the timer and do not depend on the server.
            handler.postDelayed(this, 100000);

        }
    };
    @Override
    public void onPause() {
        super.onPause();
        // Cancelling on pause, together with re-posting in onResume, keeps exactly one pending
        // autosave per resumed period.
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first autosave after each resume comes a full 100 seconds later; nothing is
        // scheduled while editing.
        if (!isEdit) {
            handler.postDelayed(autosave, 100000);
        }
    }

    @Override
    public void onDestroy() {
        // Removing the callback again is harmless when nothing is pending, and it keeps the
        // runnable from touching destroyed views.
        handler.removeCallbacks(autosave);
        super.onDestroy();

    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autosave);
    }

    /**
     * Looks up every widget and attaches its listener. Several listeners refer to views assigned
     * further down (instCountryBehaviour, institutionCountry, toolbar). That works because the
     * listeners run only after this method has finished, but any new code that calls them inside
     * initView must follow the assignments they use.
     */
    private void initView() {
        toolbarTitle = (TextView) mView.findViewById(R.id.toolbar_title);
        headInput=(TextInputLayout)mView.findViewById(R.id.headInput);
        moreInput=(TextInputLayout)mView.findViewById(R.id.moreInput);
        industryInput=(TextInputLayout)mView.findViewById(R.id.industryInput);
        preConInput=(TextInputLayout)mView.findViewById(R.id.preConInput);
        keyInput=(TextInputLayout)mView.findViewById(R.id.keyInput);
        countryInput=(TextInputLayout)mView.findViewById(R.id.countryInput);
        nameLayout= (LinearLayout)mView.findViewById(R.id.nameLayout);
        charlimit_headline = ((AATextView) mView.findViewById(R.id.charlimit_headline));
        charlimit_details = ((AATextView) mView.findViewById(R.id.charlimit_Details));
        // Counters start at 0 of 120 and 0 of 2000; these limits are display text only, and
        // nothing here cuts input at those lengths.
        charlimit_headline.setText(Html.fromHtml("<b>0</b> of <b>120</b> characters"));
        charlimit_details.setText(Html.fromHtml("<b>0</b> of <b>2000</b> characters"));
      countryInput.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // Clears the selected flag on every institution country before the sheet opens. The
              // chip row keeps showing the old choice until UpadateInstCountryRecyclerView runs
              // again.
              for (int i=0;i<allInstCountry.size();i++){
                  allInstCountry.get(i).setSelected(false);
              }
              // The keyboard is hidden first and the sheet expands 1000 ms later, giving the
              // keyboard time to close before the sheet slides up.
              AppConstant.hideKeyboard(getActivity());
              new Handler().postDelayed(new Runnable() {
                  @Override
                  public void run() {
                      instCountryBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                      // While a sheet is open the text cursors are hidden and the other three
                      // sheets are collapsed, so only one sheet shows at a time.
                      headline.setCursorVisible(false);
                      moredetails.setCursorVisible(false);
                      keyword.setCursorVisible(false);
                      institutionName.setCursorVisible(false);
                      behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                      behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                      behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                  }
              }, 1000);
          }
      });
        headline = (AAEditText) mView.findViewById(R.id.headline);
        moredetails = (AAEditText) mView.findViewById(R.id.moredetails);
        // While the details field has focus, its parent is told not to intercept touches, so
        // dragging scrolls the field's own text. A scroll action hands control back to the parent.
        // Returning false lets the field handle the touch as usual.
        moredetails.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (moredetails.hasFocus()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });
        keyword = (AppCompatAutoCompleteTextView) mView.findViewById(R.id.keyword);
        // A tapped suggestion goes into both selectkeyword and selected_keyword_copy. The two
        // lists stay index-aligned because chip removal deletes the same index from each.
        keyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectkeyword.add((KeywordItem) adapterView.getAdapter().getItem(i));
                selected_keyword_copy.add(((KeywordItem)adapterView.getAdapter().getItem(i)).getName());
                keyword.clearListSelection();
                keyword.setText("");
                UpadateRecyclerView(false);
            }
        });

        keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
             // A trailing comma commits the text before it as a keyword. Typing "seed," adds
             // "seed" and empties the field. If "seed" is already chosen, the else branch only
             // empties the field. A lone "," has length 1, adds nothing, and empties the field.
             // The setText("") calls re-enter this method with empty text, which the length check
             // skips.
             String  text=charSequence.toString().trim();
                if (text.length() != 0) {
                    if (text.charAt(text.length() - 1) == ',' && !selected_keyword_copy.contains(AppConstant.removeLastChar(text))) {
                        if (text.length() > 1) {
                            KeywordItem keywordItem = new KeywordItem();
                            keywordItem.setName(text.substring(0, text.length() - 1));
                            selectkeyword.add(keywordItem);
                            selected_keyword_copy.add(keywordItem.getName());
                        }
                        keyword.clearListSelection();
                        keyword.setText("");
                        UpadateRecyclerView(false);
                    }else if( text.charAt(text.length() - 1) == ','){
                        keyword.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The suggestion adapter is built over the same selectkeyword list object that holds the
        // chosen keywords.
        adapter1 = new KeywordAdapter(getActivity(),R.layout.autocomplete_row,selectkeyword);
        keyword.setAdapter(adapter1);
        recyclerView = (RecyclerView) mView.findViewById(R.id.tagsRecyclerView);
        // Keyword chips use a flexbox layout in reverse row direction, so they wrap onto new lines
        // instead of scrolling.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
        layoutManager.setJustifyContent(JustifyContent.FLEX_END);
        recyclerView.setLayoutManager(layoutManager);
        // Draws the initial keyword chip row, which is empty unless a keyword was already chosen.
        UpadateRecyclerView(false);
        institutionName = (AAEditText) mView.findViewById(R.id.institutionName);
        post = (AATextView) mView.findViewById(R.id.post);
        post.setOnClickListener(this);
        buttonlayout = mView.findViewById(R.id.buttonlayout);
        update = mView.findViewById(R.id.update);
        update.setOnClickListener(this);
        empty_text = mView.findViewById(R.id.empty_text);
        savepublish = mView.findViewById(R.id.savepublish);
        savepublish.setOnClickListener(this);
        nameInput = (TextInputLayout) mView.findViewById(R.id.nameInput);
        typeInput = (TextInputLayout) mView.findViewById(R.id.typeInput);

        done = (AATextView)mView.findViewById(R.id.done);
        // Copies the industry sheet adapter's selection into selectindustry, closes the sheet and
        // restores the cursors. After 300 ms the chips are rebuilt, and that rebuild resets
        // selectindustry from the selected flags in allIndustry, so the chips follow those flags.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectindustry = ((BottomIndustryAdapter)listView.getAdapter()).getSelectindustry();
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                institutionName.setCursorVisible(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UpadateIndustryRecyclerView();
                    }
                },300);
            }
        });

        listView = (BottomSheetListView) mView.findViewById(R.id.list_item);

                // allIndustry is still null here, so this first rebuild draws an empty row and
                // skips the loop that touches industryId, which is only assigned below.
                recyclerView1 = (RecyclerView) mView.findViewById(R.id.industryRecyclerView);
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_END);
                recyclerView1.setLayoutManager(flexboxLayoutManager);
                UpadateIndustryRecyclerView();
                behavior = BottomSheetBehavior.from(mView.findViewById(R.id.bottom_sheet));

                // Every state change scrolls the list back to its first item, so the sheet reopens
                // at the top.
                behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View view, int i) {
                        listView.smoothScrollToPosition(0);
                    }

                    @Override
                    public void onSlide(@NonNull View view, float v) {

                    }
                });

        industryId=(AATextView)mView.findViewById(R.id.industryId);
        // Both the industry label and its input layout open the industry sheet with the same
        // delayed expand.
        industryId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.hideKeyboard(getActivity());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        institutionName.setCursorVisible(false);
                        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        instCountryBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });
        industryInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.hideKeyboard(getActivity());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        institutionName.setCursorVisible(false);
                        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        instCountryBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });


        countryDone=(AATextView)mView.findViewById(R.id.countryDone);
        // Same flow as the industry done button, for preferred countries: take the adapter's
        // selection, close the sheet, then rebuild the chips, which resets selectcountry from the
        // flags in allCountry.
        countryDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectcountry = ((BottomCountryAdapter)countryListview.getAdapter()).getSelectcountry();
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                institutionName.setCursorVisible(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UpadateCountryRecyclerView();
                    }
                },300);
            }
        });

        countryListview=(BottomSheetListView)mView.findViewById(R.id.countryListview);

                countryRecyclerView = (RecyclerView) mView.findViewById(R.id.countryRecyclerView);
                FlexboxLayoutManager countrylayoutManager = new FlexboxLayoutManager(getActivity());
                countrylayoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
                countrylayoutManager.setJustifyContent(JustifyContent.FLEX_END);
                countryRecyclerView.setLayoutManager(countrylayoutManager);
                // allCountry starts as an empty list, so this draws an empty row and its loop
                // never reaches country, which is assigned just below.
                UpadateCountryRecyclerView();
                behavior2 = BottomSheetBehavior.from(mView.findViewById(R.id.bottom_country));

                behavior2.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View view, int i) {
                        countryListview.smoothScrollToPosition(0);
                    }

                    @Override
                    public void onSlide(@NonNull View view, float v) {

                    }
                });
        country=(AATextView)mView.findViewById(R.id.country);
        // Both the country label and preConInput open the preferred-country sheet with the same
        // delayed expand.
        country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.hideKeyboard(getActivity());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        behavior2.setState(BottomSheetBehavior.STATE_EXPANDED);
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        institutionName.setCursorVisible(false);
                        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        instCountryBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });
        preConInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.hideKeyboard(getActivity());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        behavior2.setState(BottomSheetBehavior.STATE_EXPANDED);
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        institutionName.setCursorVisible(false);
                        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        instCountryBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });
        toolbar = (Toolbar) mView.findViewById(R.id.my_toolbar);
        listView1 =(BottomSheetListView)mView.findViewById(R.id.institutionTypeList);
        // A single tap picks the type, shows its text in the label and closes the sheet, with no
        // separate confirm step.
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                selecttype = (InstitutionalType) parent.getAdapter().getItem(pos);
                institutionType.setText(selecttype.getType());
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        behavior1 = BottomSheetBehavior.from(mView.findViewById(R.id.bottom_inst_type));

        institutionType=(AATextView) mView.findViewById(R.id.institutionType);
        institutionType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selecttype keeps the type already picked or loaded. Any earlier type error is
                // cleared when the sheet is opened.
                AppConstant.hideKeyboard(getActivity());
                typeInput.setError(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        behavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        institutionName.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        instCountryBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });
        // Moves focus to the type input, clears the focused view and asks the input method to
        // hide, then expands the type sheet after the same 1000 ms delay.
        typeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                 typeInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null) {
                    getActivity().getCurrentFocus().clearFocus();
                    View  currentfocus = new View(getContext());
                    imm.hideSoftInputFromWindow(currentfocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        behavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        institutionName.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        instCountryBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });

        instCountryListView =(BottomSheetListView)mView.findViewById(R.id.institutionCountryListView);

                instCountryRecyclerView = (RecyclerView) mView.findViewById(R.id.instCountryRecyclerView);
                FlexboxLayoutManager instCountryLayoutManager = new FlexboxLayoutManager(getActivity());
                instCountryLayoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
                instCountryLayoutManager.setJustifyContent(JustifyContent.FLEX_END);
                instCountryRecyclerView.setLayoutManager(instCountryLayoutManager);
                // allInstCountry is still empty here, so this draws an empty institution-country
                // row before institutionCountry is assigned below.
                UpadateInstCountryRecyclerView();
                instCountryBehaviour = BottomSheetBehavior.from(mView.findViewById(R.id.bottomSheetInstCountry));
        institutionCountry=(AATextView)mView.findViewById(R.id.institutionCountry);


        // Clears every institution-country flag, drops focus and hides the keyboard, then opens
        // the institution-country sheet after 1000 ms.
        institutionCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i=0;i<allInstCountry.size();i++){
                    allInstCountry.get(i).setSelected(false);
                }
                institutionCountry.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null) {
                    getActivity().getCurrentFocus().clearFocus();
                    View  currentfocus = new View(getContext());
                    imm.hideSoftInputFromWindow(currentfocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        instCountryBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        institutionName.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });
        countryInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i=0;i<allInstCountry.size();i++){
                    allInstCountry.get(i).setSelected(false);
                }
                institutionCountry.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null) {
                    getActivity().getCurrentFocus().clearFocus();
                    View  currentfocus = new View(getContext());
                    imm.hideSoftInputFromWindow(currentfocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        instCountryBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        institutionName.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });
        radioGroup = (RadioGroup)mView.findViewById(R.id.radio_group);
        // Individual hides every institution field. Institutional shows the name, type and country
        // inputs again.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i==R.id.radio_individual){
                    institutionCountry.setVisibility(View.GONE);
                    institutionName.setVisibility(View.GONE);
                    institutionType.setVisibility(View.GONE);
                    nameInput.setVisibility(View.GONE);
                    nameLayout.setVisibility(View.GONE);
                    typeInput.setVisibility(View.GONE);
                    countryInput.setVisibility(View.GONE);

                }
                else if(i==R.id.radio_institutional){
                    institutionName.setVisibility(View.VISIBLE);
                    institutionType.setVisibility(View.VISIBLE);
                    nameInput.setVisibility(View.VISIBLE);
                    nameLayout.setVisibility(View.VISIBLE);
                    typeInput.setVisibility(View.VISIBLE);
                    countryInput.setVisibility(View.VISIBLE);


                }
            }
        });

        // The checked-change listener is attached first, so this call runs it and the form starts
        // in individual mode with the institution fields hidden.
        radioGroup.check(R.id.radio_individual);
        // The type and country requests run in parallel with no set order. The type response then
        // decides how the form gets filled.
        callInstitutionalType();
        callCountry();

        // All seven views share onFocusChange, so moving focus between any of them collapses the
        // sheets and clears uncommitted keyword text.
        headline.setOnFocusChangeListener(this);
        moredetails.setOnFocusChangeListener(this);
        institutionName.setOnFocusChangeListener(this);
        country.setOnFocusChangeListener(this);
        institutionType.setOnFocusChangeListener(this);
        institutionCountry.setOnFocusChangeListener(this);
        keyword.setOnFocusChangeListener(this);
        headline.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence charSequence, int start, int end, int count) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence charSequence, int start, int end, int count) {

                                                // Any edit clears the headline error that
                                                // validationMessage may have set.
                                                headInput.setError(null);
                                            }

                                            @Override
                                            public void afterTextChanged(Editable editable) {
                                                // Counts the raw length, spaces included; for
                                                // example "  Seed round" shows 12 of 120.
                                                charlimit_headline.setText(Html.fromHtml("<b>" + editable.toString().length() + "</b>" + " of " + "<b>120" + "</b>" + " characters"));
                                            }
                                        }

        );


        moredetails.addTextChangedListener(new TextWatcher() {
                                               @Override
                                               public void beforeTextChanged(CharSequence charSequence, int start, int end, int count) {

                                               }

                                               @Override
                                               public void onTextChanged(CharSequence charSequence, int start, int end, int count) {
                                                   moreInput.setError(null);
                                               }

                                               @Override
                                               public void afterTextChanged(Editable editable) {
                                                   charlimit_details.setText(Html.fromHtml("<b>" + editable.toString().length() + "</b>" + " of " + "<b>2000" + "</b>" + " characters"));
                                               }
                                           }

        );


        institutionName.addTextChangedListener(new TextWatcher() {
                                                   @Override
                                                   public void beforeTextChanged(CharSequence charSequence, int start, int end, int count) {

                                                   }

                                                   @Override
                                                   public void onTextChanged(CharSequence charSequence, int start, int end, int count) {
                                                       nameInput.setError(null);
                                                   }

                                                   @Override
                                                   public void afterTextChanged(Editable editable) {

                                                   }
                                               }

        );

        // Tapping a text field or its layout brings back all cursors and collapses every sheet,
        // undoing what the sheet openers did.
        headline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                institutionName.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                instCountryBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        headInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                institutionName.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                instCountryBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        moredetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                institutionName.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                instCountryBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });

        moreInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                institutionName.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                instCountryBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // The parent is kept from intercepting until the finger lifts, so a drag inside the
        // headline stays with the field for the whole gesture.
        headline.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if(view.getId() == R.id.headline) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK){
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });


        // The industry request starts last, after every view it writes to has been found.
        callIndustry();
    }


    @Override
    public void onFocusChange(View view, boolean b) {
        headline.setCursorVisible(true);
        moredetails.setCursorVisible(true);
        keyword.setCursorVisible(true);
        institutionName.setCursorVisible(true);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
        instCountryBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
        if (getActivity().getCurrentFocus() != null) {
            View view1 = getActivity().getCurrentFocus();
            if (view1 != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
            }
            keyword.setText(null);

        }
    }

    /**
     * Full country lists with per-item selected flags. callCountry replaces both; allInstCountry
     * holds clones, so ticking a country in one sheet does not tick it in the other.
     */
    ArrayList<CountryItem> allCountry = new ArrayList<>();
    ArrayList<CountryItem> allInstCountry = new ArrayList<>();
    /**
     * Chosen items. The chip rebuilds clear these lists and refill them from the flags in the
     * matching all* list, so flags are what decide the selection.
     */
    ArrayList<CountryItem> selectcountry = new ArrayList<>();
    ArrayList<CountryItem> selectinstcountry = new ArrayList<>();
    /**
     * Chosen keywords in chip order. selected_keyword_copy holds the same names at the same
     * indices and serves the duplicate check when committing with a comma.
     */
    ArrayList<KeywordItem> selectkeyword = new ArrayList();
    ArrayList<IndustryType> selectindustry = new ArrayList();

    /**
     * Fills the form from a post (isEditPost true) or from profile defaults (false). With
     * isEditPost it replaces allIndustry with the post's own industries and marks the post's
     * locations selected in allCountry, adding any not yet listed. Otherwise it marks matches in the
     * already-loaded lists.
     */
    private void imploadData(AAPostGenericPojo pojo,boolean isEditPost){
        // Keeps the post's id, so later saves update this post instead of creating another.
        this.postId =pojo.getPostId();
        if(pojo.getTitle()!=null){
            headline.setText(pojo.getTitle());
            charlimit_headline.setText(Html.fromHtml("<b>" + pojo.getTitle().length() + "</b>" + " of " + "<b>120" + "</b>" + " characters"));

        }
        if(pojo.getSummary()!=null){
            moredetails.setText(pojo.getSummary());
            charlimit_details.setText(Html.fromHtml("<b>" + pojo.getSummary().length() + "</b>" + " of " + "<b>2000" + "</b>" + " characters"));
        }

        // Only the first industry is added here. In the default branch below it is the one marked
        // in allIndustry.
        if(pojo.getIndustries()!=null&&pojo.getIndustries().size()>0){
            selectindustry.add(pojo.getIndustries().get(0));
        }

        if (isEditPost){
            if (pojo.getIndustries()!=null){
                // Editing shows just the post's industries, all marked selected. If callIndustry
                // answers later, it swaps in the full list and re-marks the ids held in
                // selectindustry.
                allIndustry= (ArrayList<IndustryType>) pojo.getIndustries();
                for (IndustryType item: allIndustry){
                    item.setSelected(true);
                }

                UpadateIndustryRecyclerView();
            }
        }else{
            if(allIndustry!=null){
                // Finds the index of the profile industry by id. If no id matches, the index stays
                // 0; for example a profile industry with id 7 missing from the list marks the item
                // at index 0.
                int industrypostionindex=0;
                for(int k=0;k<allIndustry.size();k++){
                    if(allIndustry.get(k).getId()==selectindustry.get(0).getId()){
                        industrypostionindex=k;
                    }
                }
                allIndustry.get(industrypostionindex).setSelected(true);
                UpadateIndustryRecyclerView();
            }
        }

        // Every post location becomes a selected entry in selectcountry. The later chip rebuild
        // refills selectcountry from allCountry flags, so the branches below also have to mark
        // allCountry.
        if(pojo.getLocations()!=null&&pojo.getLocations().size()>0) {
            for (LocationsItem item : pojo.getLocations()) {
                CountryItem count = new CountryItem();
                count.setName(item.getCountryName());
                count.setId(item.getCountryId());
                count.setSelected(true);
                selectcountry.add(count);
            }
        }

        if (isEditPost){
            if (pojo.getLocations()!=null){
                for(LocationsItem item:pojo.getLocations()){
                    // A location id missing from allCountry is appended as a selected item, so it
                    // survives the rebuild. For example, location id 12 absent from a loaded list
                    // becomes a new last entry.
                    boolean inList = false;
                    for (CountryItem existing : allCountry){
                        if (existing.getId()==item.getCountryId()){
                            existing.setSelected(true);
                            inList = true;
                        }
                    }
                    if (!inList) {
                        CountryItem countryItem = new CountryItem();
                        countryItem.setName(item.getCountryName());
                        countryItem.setId(item.getCountryId());
                        countryItem.setSelected(true);
                        allCountry.add(countryItem);
                    }
                }
                UpadateCountryRecyclerView();
            }
        }else{
            // Default mode marks only the countries whose id equals the first entry of
            // selectcountry, then rebuilds the chips.
            if(allCountry!=null){
                for (int j=0;j<allCountry.size();j++){
                    if (allCountry.get(j).getId()==selectcountry.get(0).getId()){
                        allCountry.get(j).setSelected(true);
                    }
                }
                UpadateCountryRecyclerView();
            }
        }

        // The form switches to institutional mode when the post says so or when it carries a
        // company.
        if(pojo.isInstitutionalInvestor()||pojo.getCompany()!=null){
            radioGroup.check(R.id.radio_institutional);
            if (pojo.getCompany()!=null && pojo.getCompany().getName()!=null) {
                institutionName.setText(pojo.getCompany().getName());
            }
            // The post's own institutional type wins. Otherwise the company's type text is matched
            // against typePositionList, and the match also goes into the fallback type that
            // validationMessage falls back on.
            if (pojo.getInstitutionalType()!=null){
                selecttype = pojo.getInstitutionalType();
            }else {
                    if (typePositionList != null && pojo.getCompany() != null) {
                        for (int i = 0; i < typePositionList.size(); i++) {
                            if (typePositionList.get(i).getType().equals(pojo.getCompany().getType())) {
                                selecttype = typePositionList.get(i);
                               selecttype_copybyarul = typePositionList.get(i);
                                break;
                            }
                        }
                    }
                }

                if (pojo.getCompany()!=null) {
                    // The label shows the company type text even when selecttype came from the
                    // post's institutional type.
                    institutionType.setText(pojo.getCompany().getType());
                }
                // The company country is known only by name, so its id is looked up by name. If
                // allInstCountry is still empty, the item itself is added so a chip appears before
                // the country list arrives.
                if(pojo.getCompany()!=null && pojo.getCompany().getCountry()!=null && pojo.getCompany().getCountry().length() > 0) {
                    CountryItem item;
                    item = new CountryItem();
                    item.setName(pojo.getCompany().getCountry());
                    for(int i=0;i<allInstCountry.size();i++){
                        if(allInstCountry.get(i).getName().equals(pojo.getCompany().getCountry())){
                            item.setId(allInstCountry.get(i).getId());
                            break;
                        }
                    }
                    item.setSelected(true);

                    selectinstcountry.add(item);

                    if (allInstCountry.size() != 0) {
                        for (int i=0; i < allInstCountry.size(); i++) {
                            if (allInstCountry.get(i).getName().equals(selectinstcountry.get(0).getName())) {
                              allInstCountry.get(i).setSelected(true);
                                break;
                            }
                        }
                    }else{
                        allInstCountry.add(item);
                    }
                    UpadateInstCountryRecyclerView();
                }
            }
            // The institution location carries an id, so here the match is done by id. It is added
            // to allInstCountry when that list is still empty.
            if(pojo.getInstitutionLocation()!=null){

                CountryItem item;
                item = new CountryItem();
                item.setName(pojo.getInstitutionLocation().getCountryName());
                item.setId(pojo.getInstitutionLocation().getCountryId());
                item.setSelected(true);
                selectinstcountry.add(item);

                if (allInstCountry.size() != 0) {
                    for (int i = 0; i < allInstCountry.size(); i++) {
                        if (allInstCountry.get(i).getId() == selectinstcountry.get(0).getId()) {
                            allInstCountry.get(i).setSelected(true);
                            break;
                        }
                    }
                }else{
                    allInstCountry.add(item);
                }
                UpadateInstCountryRecyclerView();
            }

        // Marks the institution countries whose id matches the first entry of selectinstcountry
        // and rebuilds that chip row.
        if(allInstCountry!=null){
            if(selectinstcountry!=null&& selectinstcountry.size()>0){
                for (int j=0;j<allInstCountry.size();j++){
                    if (allInstCountry.get(j).getId()==selectinstcountry.get(0).getId()){
                        allInstCountry.get(j).setSelected(true);
                    }
                    UpadateInstCountryRecyclerView();
                }
            }
        }

        // UpadateRecyclerView reads keywords from the pojo field. Every caller of imploadData
        // passes that same object or sets the field to it first.
        if(pojo.getKeywords()!=null&&pojo.getKeywords().size()>0) {
            UpadateRecyclerView(true);
        }

    }
    /**
     * With loadFromPojo, appends each saved keyword to both keyword lists and draws chips for
     * those keywords. Otherwise chips mirror selectkeyword. Tapping chip pos removes index pos
     * from both lists; for example, with [seed, fintech, ai], tapping index 1 leaves [seed, ai]
     * and redraws.
     */
    private void UpadateRecyclerView(boolean loadFromPojo) {
        ArrayList<String> keywordArray = new ArrayList<>();
        if(loadFromPojo && pojo.getKeywords()!=null){
                for(String item:pojo.getKeywords()) {
                    keywordArray.add(item);
                    KeywordItem keywordItem = new KeywordItem();
                    keywordItem.setName(item);
                    selectkeyword.add(keywordItem);
                    selected_keyword_copy.add(keywordItem.getName());
                }
        }else {
            for (KeywordItem item : selectkeyword) {
                keywordArray.add(item.getName());
            }

        }
        ChipRecyclerAdapter chipRecyclerAdapter = new ChipRecyclerAdapter(getActivity(), keywordArray);
        chipRecyclerAdapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                selectkeyword.remove(pos);
                selected_keyword_copy.remove(pos);
                UpadateRecyclerView(false);
            }

        });
        recyclerView.setAdapter(chipRecyclerAdapter);
    }

    /**
     * Rebuilds selectindustry from the flags in allIndustry and draws one chip per selected name.
     * The industryId prompt hides as soon as one is selected. When allIndustry is null,
     * selectindustry is left as it is and the row is empty.
     */
    private void UpadateIndustryRecyclerView() {
        final ArrayList industryArray = new ArrayList();
        if(allIndustry!=null) {
        selectindustry.clear();
            for (IndustryType item : allIndustry) {
                if (item.isSelected()) {
                    industryArray.add(item.getName());
                    selectindustry.add(item);
                    industryId.setVisibility(View.GONE);
                }
            }
        }
        if(getActivity()!=null) {
            ChipRecyclerAdapter chipRecyclerAdapter = new ChipRecyclerAdapter(getActivity(), industryArray);
            chipRecyclerAdapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    // Removing a chip drops that index from selectindustry, clears the flag on the
                    // allIndustry item with that name (index 0 if none matches), shows the prompt
                    // again and hands the shortened list to the sheet adapter before redrawing.
                    selectindustry.remove(pos);
                    ((BottomIndustryAdapter) listView.getAdapter()).notifyDataSetChanged();
                    int position = 0;
                    for (int i = 0; i < allIndustry.size(); i++) {
                        if (allIndustry.get(i).getName() == industryArray.get(pos)) {
                            position = i;
                        }
                    }
                    allIndustry.get(position).setSelected(false);
                    industryId.setVisibility(View.VISIBLE);
                    ((BottomIndustryAdapter) listView.getAdapter()).setSelectindustry(selectindustry);
                    UpadateIndustryRecyclerView();
                }
            });
            recyclerView1.setAdapter(chipRecyclerAdapter);
        }
        // Any rebuild clears the industry error, including rebuilds that leave the row empty.
        industryInput.setError(null);
    }

    /**
     * Same scheme as the industry row: selectcountry is refilled from the flags in allCountry, and
     * the country prompt hides once a country is selected.
     */
    private void UpadateCountryRecyclerView() {
        final ArrayList countryArray = new ArrayList();
        if(allCountry!=null) {
             selectcountry.clear();
            for (final CountryItem item : allCountry) {
                if (item.isSelected()) {
                    countryArray.add(item.getName());
                    selectcountry.add(item);
                    country.setVisibility(View.GONE);
                }
            }
        }
        if(getActivity()!=null) {
            ChipRecyclerAdapter chipRecyclerAdapter = new ChipRecyclerAdapter(getActivity(), countryArray);
            chipRecyclerAdapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    // Removing a chip drops that index from selectcountry and clears the matching
                    // allCountry flag (index 0 if no name matches). The adapter gets the new list
                    // through its setSelectindustry method, and the prompt reappears.
                    selectcountry.remove(pos);
                    ((BottomCountryAdapter) countryListview.getAdapter()).notifyDataSetChanged();
                    int position =0;
                    for(int i =0;i<allCountry.size();i++){
                        if(allCountry.get(i).getName()==countryArray.get(pos)) {
                            position = i;
                        }
                    }
                    allCountry.get(position).setSelected(false);
                    ((BottomCountryAdapter) countryListview.getAdapter()).setSelectindustry(selectcountry);
                    country.setVisibility(View.VISIBLE);
                    UpadateCountryRecyclerView();
                }
            });
            countryRecyclerView.setAdapter(chipRecyclerAdapter);
        }
        preConInput.setError(null);
    }


    /**
     * Refills selectinstcountry from the flags in allInstCountry; this list is cleared even when
     * allInstCountry is null.
     */
    private void UpadateInstCountryRecyclerView() {
        final ArrayList instCountryArray = new ArrayList();
        selectinstcountry.clear();
        if(allInstCountry!=null) {

            for (CountryItem item : allInstCountry) {
                if (item.isSelected()) {
                    instCountryArray.add(item.getName());
                    selectinstcountry.add(item);
                    institutionCountry.setVisibility(View.GONE);
                }
            }
        }

        if(getActivity()!=null) {
            ChipRecyclerAdapter chipRecyclerAdapter = new ChipRecyclerAdapter(getActivity(), instCountryArray);
            chipRecyclerAdapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
                // Removing a chip here only clears the flag on the matching item (index 0 if none
                // matches). The redraw that follows rebuilds selectinstcountry from the flags.
                @Override
                public void onItemClick(int pos) {
                    ((BottomCountryAdapter) instCountryListView.getAdapter()).notifyDataSetChanged();
                    int position = 0;
                    for (int i = 0; i < allInstCountry.size(); i++) {
                        if (allInstCountry.get(i).getName() == instCountryArray.get(pos)) {
                            position = i;
                        }
                    }
                    allInstCountry.get(position).setSelected(false);
                    ((BottomCountryAdapter) instCountryListView.getAdapter()).setSelectindustry(selectinstcountry);

                    institutionCountry.setVisibility(View.VISIBLE);
                    UpadateInstCountryRecyclerView();
                }
            });
            instCountryRecyclerView.setAdapter(chipRecyclerAdapter);
            countryInput.setError(null);
        }
    }
    /**
     * Checks every required field and sets or clears each error, with no early exit, so all
     * problems show at once. Individual mode needs a headline, details, an industry and a
     * preferred country. Institutional mode also needs a name, a type and a country. The result is
     * false if any check fails.
     */
    private boolean validationMessage() {
        boolean check = true;
        if (radioGroup.getCheckedRadioButtonId()==R.id.radio_individual) {
                if (headline.getText().toString().trim().isEmpty()) {
                    headInput.setError("Enter a headline");
                    check = false;
                } else {

                    headInput.setError(null);
                }
                if (moredetails.getText().toString().trim().isEmpty()) {
                    moreInput.setError("Enter investment details");
                    check = false;
                } else {
                    moreInput.setError(null);
                }
                if ( selectindustry.size()==0) {
                    industryInput.setError("  Select industry(s)");
                    check = false;
                } else {
                    industryInput.setError(null);
                }
               if(selectcountry.size()==0){
                   preConInput.setError("  Please select preferred countries");
                   check = false;
               } else{
                   preConInput.setError(null);
               }

            }
        if(radioGroup.getCheckedRadioButtonId()==R.id.radio_institutional){
            if(headline.getText().toString().isEmpty()){
                   headInput.setError("Enter a headline");
                   check = false;
               }
                else
                {
                   headInput.setError(null);
               }

            if (moredetails.getText().toString().trim().isEmpty()) {
                moreInput.setError("Enter investment details");
                check = false;
            } else {
                moreInput.setError(null);
            }
            if ( selectindustry.size()==0) {
                industryInput.setError("  Select industry(s)");
                check = false;

            } else {
                industryInput.setError(null);

            }
            if(selectcountry.size()==0){
                preConInput.setError("  Please select preferred countries");
                check = false;
            } else{
                preConInput.setError(null);
            }

            if ( selectindustry.size()==0) {
                industryInput.setError("  Select industry(s)");
                check = false;

            } else {
                industryInput.setError(null);

            }
           if(institutionName.getText().toString().trim().isEmpty()) {
                   nameInput.setError("Please enter Institution Name");
                check = false;
            }
               else{
               nameInput.setError(null);
           }

               // When no type is picked but the fallback type from imploadData exists, validation
               // copies it into selecttype. createinvestmentpojo, which runs after validation on
               // publish, then sends it.
               if (selecttype == null) {
                   if (selecttype_copybyarul == null) {
                       typeInput.setError("  Please select Institution Type");
                       check = false;
                   } else {
                       typeInput.setError(null);
                       selecttype = selecttype_copybyarul;
                   }
               } else {
                   typeInput.setError(null);
               }
               if(selectinstcountry.size()==0){
                countryInput.setError("  Please select country");
                check=false;
            } else{
                   countryInput.setError(null);
                }
           }

        return check;
    }

    /**
     * Drafts only need a non-blank headline. Other fields may stay empty and no other error is
     * touched.
     */
    private boolean saveAndPublishValidation(){
        boolean check = true;
        if(headline.getText().toString().trim().isEmpty()){
            headInput.setError("Enter a headline");
            check = false;
        }
        return check;
    }
     /**
      * Names parallel to selectkeyword, index for index. The comma handler in the keyword watcher
      * checks it for duplicates.
      */
     ArrayList<String> selected_keyword_copy =new ArrayList<>();
    /**
     * One instance is reused for every save. Fields set only under a condition keep their earlier
     * value when the condition fails; for example, the institution location stays from a previous
     * save if no institution country is selected now.
     */
    InvestmentPojo investmentPojo = new InvestmentPojo();
    private InvestmentPojo createinvestmentpojo(){

        // The draft flag is consumed here, so only the first save after opening a draft takes the
        // id from pojo; later saves use postId.
        if(AppConstant.isFromDraftPost) {
            AppConstant.isFromDraftPost=false;
            investmentPojo.setId(pojo.getPostId());
        }else{
            investmentPojo.setId(postId);
        }
        investmentPojo.setTitle(headline.getText().toString().trim());
        investmentPojo.setSummary(moredetails.getText().toString().trim());
        // Sends industry and country ids only; names are not part of the request.
        ArrayList<Integer> industies = new ArrayList<>();

            for (IndustryType indItem:selectindustry){
                industies.add(indItem.getId());
            }

        investmentPojo.setIndustries(industies);
        if(selectcountry!=null){
            ArrayList<CountryIdPojo> loc=new ArrayList<>();
                for (CountryItem citem :selectcountry){
                    CountryIdPojo item = new CountryIdPojo();
                    item.setCountryId(citem.getId());
                    loc.add(item);
                }

                investmentPojo.setLocations(loc);
        }

        // Marks the request as an investment post for the shared endpoint.
        investmentPojo.setPostTypeCode("investment");
        // Institutional mode sends the first chosen institution country, the name text as typed,
        // and the type id as a string (id 3 becomes "3"). Individual mode nulls all three.
        if (radioGroup.getCheckedRadioButtonId()==R.id.radio_institutional) {
            CountryIdPojo cipojosave = new CountryIdPojo();
            if(selectinstcountry!=null&&selectinstcountry.size()>0) {
                cipojosave.setCountryId(selectinstcountry.get(0).getId());
                investmentPojo.setInstitutionLocation(cipojosave);
            }
            investmentPojo.setInstitutionName(institutionName.getText().toString());

            if(selecttype != null) {
                investmentPojo.setInstitutionTypeId(Integer.toString(selecttype.getId()));
            }

        } else {
            investmentPojo.setInstitutionName(null);
            investmentPojo.setInstitutionLocation(null);
            investmentPojo.setInstitutionTypeId(null);
        }
        // Joins keywords with commas and no spaces. For example [seed, fintech, ai] becomes
        // "seed,fintech,ai", a single keyword is sent as is, and no keywords gives "".
        int insertindex=0;
        String finalstring = "";
        if(selectkeyword.size()!=0){
            if(selectkeyword.size()>1){
                while(insertindex<selectkeyword.size()){
                    finalstring+=selectkeyword.get(insertindex).getName();
                    if(insertindex!=selectkeyword.size()-1){
                        finalstring+=",";
                    }
                    insertindex++;
                }
            }else {
                finalstring = selectkeyword.get(0).getName();
            }
        }
        investmentPojo.setKeyword(finalstring);

        return investmentPojo;
    }
    private AATextView charlimit_headline;
    private AATextView charlimit_details;
    @Override
    public void onClick(View view) {
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");

        int id = view.getId();
        if (id == R.id.post) {
            // Publish shows the dialog before validating and dismisses it again when validation
            // fails.
            if (AppConstant.isNetworkAvail(getActivity())) {
               progressDialog.show();
                if(validationMessage()) {
                    InvestmentPojo PojoPost = createinvestmentpojo();
                    // isDraft false publishes; the same endpoint stores drafts when it is true.
                    PojoPost.setIsDraft(false);
                    RetrofitInitialization.getAAService().investmetpojo(PreferenceManger.getStringValue("access_token"), PojoPost).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                        @Override
                        public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                            // On success the toast depends on isEdit. After 3300 ms the dashboard
                            // refresh flag is set, RESULT_OK is returned and the activity
                            // finishes, so the toast stays visible for that time first. Any
                            // non-200 reply only dismisses the dialog.
                            if (response.code() == 200 && response.isSuccessful()) {
                                if(progressDialog!=null) {
                                    progressDialog.dismiss();
                                    if(isEdit){
                                        new CustomToast(getActivity()).alert("Thank you. Your changes have been done");
                                    }else{
                                        new CustomToast(getActivity()).alert("Your post has been published.");}
                                }
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getActivity() != null) {
                                            AppConstant.shouldRefreshDashboard = true;
                                            getActivity().setResult(Activity.RESULT_OK, new Intent());
                                            post.setClickable(false);
                                            getActivity().finish();
                                        }
                                    }
                                }, 3300);
                            }else{
                                if(progressDialog!=null) {
                                    progressDialog.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                            Log.e("failed", t.toString());
                            if(progressDialog!=null) {
                                progressDialog.dismiss();
                                new CustomToast(getActivity()).alert("Could not save your post");
                            }
                        }
                    });
                }else{
                    new CustomToast(getActivity()).alert("One or more compulsory fields above require your attention. Please check for the error messages in red above");
                    progressDialog.dismiss();

                }
            } else {
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            }
        }else if(id == R.id.savepublish){
            // Save-as-draft validates before showing the dialog, and only the headline is
            // required.
            if (AppConstant.isNetworkAvail(getActivity())){
                if(saveAndPublishValidation()) {
                    progressDialog.show();
                    InvestmentPojo PojoPost = createinvestmentpojo();
                    PojoPost.setIsDraft(true);
                    RetrofitInitialization.getAAService().investmetpojo(PreferenceManger.getStringValue("access_token"), PojoPost).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                        @Override
                        public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                            // On success the dialog stays up together with the toast for 3300 ms,
                            // then the activity finishes without setting a result, unlike
                            // publishing.
                            if (response.code() == 200 && response.isSuccessful()) {
                                new CustomToast(getActivity()).alert("Post details are saved at "+DateUtils.getDateTime());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                        }
                                        if (getActivity() != null) {
                                            savepublish.setClickable(false);
                                            getActivity().finish();
                                        }
                                    }
                                },3300);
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
                                new CustomToast(getActivity()).alert("Could not save your post");
                            }
                        }
                    });
                }else{
                    new CustomToast(getActivity()).alert("One or more compulsory fields above require your attention. Please check for the error messages in red above");
                    progressDialog.dismiss();
                }
            }else {
                new CustomToast(getActivity()).alert(getString(R.string.connection_check));
            }
        }
    }

    /**
     * Blocks the screen until industries arrive. Items whose id matches any entry in
     * selectindustry are marked, so an industry chosen from the profile or a post before the list
     * arrived stays selected.
     */
    private void callIndustry(){
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Fetching User Info...");
        progressDialog.show();
        RetrofitInitialization.getAAService().getIndustries().enqueue(new Callback<ArrayList<IndustryType>>() {
            @Override
            public void onResponse(Call<ArrayList<IndustryType>> call, Response<ArrayList<IndustryType>> response) {
                progressDialog.dismiss();
                if(response.code()==200 && response.isSuccessful()) {
                    allIndustry = response.body();
                    Log.e("all industry ", "gett ");
                    if(selectindustry!=null){
                        for (int i=0;i<allIndustry.size();i++){
                            for (int j=0;j<selectindustry.size();j++){
                                if (allIndustry.get(i).getId()==selectindustry.get(j).getId()){
                                    allIndustry.get(i).setSelected(true);
                                }
                            }
                        }
                    }
                    UpadateIndustryRecyclerView();
                    if(getActivity()!=null) {
                        // The sheet adapter gets a new list object holding the same items, plus
                        // the live selectindustry list, and the adapter also handles item clicks.
                        BottomIndustryAdapter industryAdapter = new BottomIndustryAdapter(getActivity(), new ArrayList<>(allIndustry), selectindustry, false);
                        listView.setAdapter(industryAdapter);
                        listView.setOnItemClickListener(industryAdapter);
                    }
                }
            }
            @Override
            public void onFailure(Call<ArrayList<IndustryType>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Loads countries for both country sheets. An unsuccessful reply or an empty body only closes
     * the dialog and leaves both lists as they are.
     */
    private void callCountry(){
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Fetching User Info...");
        progressDialog.show();
        RetrofitInitialization.getAAService().getCountry().enqueue(new Callback<ArrayList<CountryItem>>() {
            @Override
            public void onResponse(Call<ArrayList<CountryItem>> call, Response<ArrayList<CountryItem>> response) {
                progressDialog.dismiss();
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                allCountry = new ArrayList<>(response.body());
                // The institution country list keeps its own copies so its selection is independent
                allInstCountry = new ArrayList<>(allCountry.size());
                for (CountryItem item : allCountry) {
                    allInstCountry.add(item.clone());
                }
                // Preferred countries already in selectcountry, for example from a loaded post,
                // are marked by id in the new list.
                if(selectcountry!=null){
                    for (int i=0;i<allCountry.size();i++){
                        for (int j=0;j<selectcountry.size();j++){
                            if (allCountry.get(i).getId()==selectcountry.get(j).getId()){
                                allCountry.get(i).setSelected(true);
                            }
                        }
                    }
                }
                UpadateCountryRecyclerView();
                if(getActivity()!=null) {
                    // The preferred-country adapter shares allCountry and selectcountry directly,
                    // so its changes show up in the flags the chip rebuild reads.
                    BottomCountryAdapter countryAdapter = new BottomCountryAdapter(getActivity(), allCountry, selectcountry, false);
                    countryListview.setAdapter(countryAdapter);
                    countryListview.setOnItemClickListener(countryAdapter);
                    // For each institution country the inner loop overwrites the flag on every
                    // comparison, so the flag ends as the result of comparing with the last entry.
                    // With a single entry of id 5, only item 5 is selected and every other item is
                    // cleared.
                    if(selectinstcountry!=null){
                        for (int i=0;i<allInstCountry.size();i++){
                            for (int j=0;j<selectinstcountry.size();j++){
                                if (allInstCountry.get(i).getId()==selectinstcountry.get(j).getId()){
                                    allInstCountry.get(i).setSelected(true);
                                } else {
                                    allInstCountry.get(i).setSelected(false);
                                }
                            }
                        }
                    }
                    UpadateInstCountryRecyclerView();
                    final BottomCountryAdapter instCountryAdapter = new BottomCountryAdapter(getActivity(), allInstCountry, selectinstcountry, true);
                    instCountryListView.setAdapter(instCountryAdapter);
                    // A tap is forwarded to the adapter, then the sheet closes and the chips
                    // redraw, so one tap both picks and confirms.
                    instCountryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                            instCountryAdapter.onItemClick(parent, view, pos, id);
                            instCountryBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            UpadateInstCountryRecyclerView();
                        }
                    });
                }
            }
            @Override
            public void onFailure(Call<ArrayList<CountryItem>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    InstitutionalType selecttype_copybyarul;
    /**
     * Loads institution types without a dialog, then chooses how to fill the form. A serialized
     * edit_posts argument is edited directly. With no arguments, an open draft or a slug in the
     * intent extras is loaded by slug. Otherwise profile defaults are used. Arguments without
     * edit_posts start none of these.
     */
    private void callInstitutionalType(){


        RetrofitInitialization.getAAService().getInstitutionaltype().enqueue(new Callback<ArrayList<InstitutionalType>>() {
            @Override
            public void onResponse(Call<ArrayList<InstitutionalType>> call, Response<ArrayList<InstitutionalType>> response) {
                if(response.code()==200 && response.isSuccessful()) {
                    typePositionList = response.body();
                    if(getActivity()!=null) {
                        BottomInstutaionalTypeAdapter adapter1 = new BottomInstutaionalTypeAdapter(getActivity(), new ArrayList<>(typePositionList), selecttype);
                        listView1.setAdapter(adapter1);
                        Bundle extras = getActivity().getIntent().getExtras();
                        if(getArguments()!=null){
                            if (getArguments().getSerializable("edit_posts")!=null) {
                                // Setting isEdit here makes the autosave scheduled by onResume
                                // return on its next run without scheduling another.
                                isEdit=true;
                                pojo = (AAPostGenericPojo) getArguments().getSerializable("edit_posts");
                                imploadData(pojo, true);
                            }
                        }else if(AppConstant.isFromDraftPost){
                            isEdit=true;
                            slug_url = extras.getString("slug_url");
                            getPostDetails(slug_url);
                        }else if(extras!=null && extras.getString("slug_url")!=null){
                            isEdit=true;
                            slug_url = extras.getString("slug_url");
                            getPostDetails(slug_url);
                            // Loading by slug outside the draft flow turns the screen into update
                            // mode: the button reads Update and the draft button and empty text
                            // are hidden.
                            post.setText("Update");
                            AppConstant.setMargins(post, 0, 0, 0, 15);
                            empty_text.setVisibility(View.GONE);
                            savepublish.setVisibility(View.GONE);
                        }else {
                            callgetUserProfile();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<ArrayList<InstitutionalType>> call, Throwable t) {
            }
        });
    }
    /**
     * Fills pojo with profile defaults and, once the profile arrives, calls imploadData in default
     * mode. It returns pojo at once, before the request completes.
     */
    private AAPostGenericPojo callgetUserProfile(){
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        ArrayList<IndustryType> industry = new ArrayList<>();
        // The industries list is reset to empty first, so the check in the callback is met and the
        // profile's industry always becomes the only entry.
        pojo.setIndustries(industry);
        RetrofitInitialization.getAAService().getUserProfile(PreferenceManger.getStringValue("access_token"), PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<UserProfilePojo>() {
            @Override
            public void onResponse(Call<UserProfilePojo> call, Response<UserProfilePojo> response) {
                progressDialog.dismiss();
                if (response.code() == 200 && response.isSuccessful()) {
                    if(pojo.getIndustries()==null || pojo.getIndustries().size()==0){
                    pojo.getIndustries().add(response.body().getIndustry());
                }
                    // The profile address becomes a location used both as the preferred country
                    // and as the institution location, but only where pojo has none yet.
                    LocationsItem instLocation = new LocationsItem();
                    instLocation.setFormattedAddress(response.body().getAddress().getFormattedAddress());
                    instLocation.setCityName(response.body().getAddress().getCityName());
                    instLocation.setAddressLine1(response.body().getAddress().getAddressLine1());
                    instLocation.setAddressLine2(response.body().getAddress().getAddressLine2());
                    instLocation.setCountryName(response.body().getAddress().getCountryName());
                    instLocation.setCountryId(response.body().getAddress().getCountryId());
                    ArrayList<LocationsItem> locationArray =new ArrayList<>();
                    locationArray.add(instLocation);
                    if(pojo.getLocations()==null || pojo.getLocations().size()==0){
                        pojo.setLocations(locationArray);
                    }
                    if(pojo.getInstitutionLocation()==null){
                        pojo.setInstitutionLocation(instLocation);
                    }


                    if(getArguments()!=null){
                        if(ResourceBundle.getBundle("edit")!=null && getArguments().getBundle("edit").getBoolean("isEdit")==true) {
                            progressDialog.dismiss();
                        }
                    }else {
                        imploadData(pojo, false);
                    }

                }
            }
            @Override
            public void onFailure(Call<UserProfilePojo> call, Throwable t) {
                Log.e("Failure ",String.valueOf(t.getLocalizedMessage()));
                progressDialog.dismiss();
            }
        });
        return pojo;
    }


    /**
     * Loads a post by slug. The form is filled only when the current user owns it, and the dialog
     * is closed once the request ends. It returns the current pojo at once, before the request
     * completes.
     */
    private AAPostGenericPojo getPostDetails(String postsId){
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        getActivity().getIntent();
        RetrofitInitialization.getAAService().getPostData(PreferenceManger.getStringValue("access_token"),postsId).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
            @Override
            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                progressDialog.dismiss();
                // Only code 200 is processed; any other code shows the generic issue toast.
                if(response.code()==200) {
                    ItemsContainer<AAPostGenericPojo> pojoItemPost = response.body();
                    if(pojoItemPost.getItem1()!=null) {
                        // The pojo field takes the loaded post even when the owner check below
                        // fails, although the form is then left unfilled.
                        pojo = pojoItemPost.getItem1();
                    }
                    // Ownership compares the stored user id with the post owner's id, ignoring
                    // case.
                    if(pojoItemPost.getItem1()!=null && PreferenceManger.getStringValue(AppConstant.USER_ID).equalsIgnoreCase(pojoItemPost.getItem1().getOwner().getUserId())){
                        imploadData(pojoItemPost.getItem1(),true);
                }}else{
                    new CustomToast(getActivity()).alert(getString(R.string.facing_issue));
                }
            }

            @Override
            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                Log.e("PostDetailIssue",t.toString());
                progressDialog.dismiss();
                new CustomToast(getActivity()).alert(getString(R.string.facing_issue));

            }
        });
        return pojo;
    }

}
