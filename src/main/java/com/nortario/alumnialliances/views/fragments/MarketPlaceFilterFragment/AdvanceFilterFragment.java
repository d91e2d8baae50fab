/*
 * Lets the user build an advanced marketplace filter from a search keyword, industries picked in a
 * bottom sheet, and cities, states and countries picked from autocomplete fields, then hands the
 * result back to the hosting MarketplaceFilterActivity. Setting up the view starts one Retrofit
 * request for the industry list and one for each of the three place lists. Each place kind keeps
 * three lists: one shown in the dropdown, a pool of entries not yet chosen, and an untouched copy
 * used by reset. Picking a suggestion or tapping a chip moves an entry between the chosen list and
 * the pool, then rebuilds the adapter and the chips. Apply joins the chosen ids and names into
 * comma-separated strings, adds the filter from the pager's first page and finishes the activity
 * with RESULT_OK, while setupUIData restores saved values three seconds after setup.
 */
package com.nortario.alumnialliances.views.fragments.MarketPlaceFilterFragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostPojos.TypePostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarkteFilterStatePojo.StateListMarkteFilter;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.BottomSheetListView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MarketplaceFilterActivity;
import com.nortario.alumnialliances.views.adapter.ChipRecyclerAdapter;
import com.nortario.alumnialliances.views.adapter.NewMarketFilterAdapters.NewCityAdapter;
import com.nortario.alumnialliances.views.adapter.NewMarketFilterAdapters.NewCountryAdapter;
import com.nortario.alumnialliances.views.adapter.NewStateAdapter;
import com.nortario.alumnialliances.views.adapters.BottomTypeAdapterFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.app.Activity.RESULT_OK;

/**
 * All selection state lives in the fields below for the life of this fragment instance, and the
 * listeners in initViews read and replace these fields directly, so several fields point to new
 * list objects after each adapter rebuild.
 */
public class AdvanceFilterFragment extends Fragment {

    AAEditText keyword;
    AATextView industryId, apply, done;
    TextInputLayout industryInput;
    /**
     * Drives the industry bottom sheet: industry taps expand it, while Done and keyword
     * interaction collapse it.
     */
    BottomSheetBehavior behavior;
    BottomTypeAdapterFilter bottomTypeAdapterFilter;
    RecyclerView recyclerView1;
    /**
     * Full industry list from the server, null until callTypeofPost succeeds; its isSelected flags
     * decide which industries count as chosen whenever the industry chips are rebuilt.
     */
    ArrayList<TypePostPojo> allIndustry;
    /**
     * Chosen places in the order they were picked; chip positions index straight into these lists,
     * and Apply and DataToSendFromAdvance join them in this order.
     */
    ArrayList<StateListMarkteFilter> selectState = new ArrayList<>();
    ArrayList<StateListMarkteFilter> selectCity = new ArrayList<>();
    ArrayList<StateListMarkteFilter> selectCountry = new ArrayList<>();
    View mView;
    /**
     * Chosen industries, cleared and refilled from allIndustry's flags on every chip rebuild and
     * also passed to the bottom sheet adapter.
     */
    ArrayList<TypePostPojo> selectindustry = new ArrayList<>();
    AutoCompleteTextView city, state, country;
    RecyclerView cityRecyclerView, stateRecyclerView, countryRecyclerView;
    BottomSheetListView listView;
    NewCityAdapter cityAdapter;
    /**
     * Cities the city dropdown currently offers; each adapter rebuild gets a fresh list assigned
     * here.
     */
    List<StateListMarkteFilter> items = new ArrayList<>();
    /**
     * Cities not currently chosen; picking a city removes it by key, and tapping its chip appends
     * it back at the end.
     */
    List<StateListMarkteFilter> itemsDummy = new ArrayList<>();
    /**
     * Every loaded city except those with a null key; only resetAdvanceFilter reads it, to refill
     * the two lists above.
     */
    List<StateListMarkteFilter> SeconditemsDummy = new ArrayList<>();

    /**
     * The state lists follow the same three-list scheme as the city lists: shown entries, the
     * unchosen pool, and the untouched copy used by reset.
     */
    NewStateAdapter stateAdapter;
    List<StateListMarkteFilter> Stateitems = new ArrayList<>();
    List<StateListMarkteFilter> StateitemsDummy = new ArrayList<>();
    List<StateListMarkteFilter> StateSeconditemsDummy = new ArrayList<>();

    /**
     * The country lists follow the same three-list scheme as the city and state lists.
     */
    NewCountryAdapter countryAdapter;
    List<StateListMarkteFilter> Countryitems = new ArrayList<>();
    List<StateListMarkteFilter> CountryitemsDummy = new ArrayList<>();
    List<StateListMarkteFilter> CountrySeconditemsDummy = new ArrayList<>();


    /**
     * Assigned only in setupUIData; the chip update methods read it only when called with true,
     * which happens only after that assignment.
     */
    MarketplaceFilterActivity marketplaceFilterActivityData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        mView = inflater.inflate(R.layout.advance_filter_marketplace, container, false);
        // mView must be assigned before this call because initViews looks up several widgets
        // through the field rather than its parameter.
        initViews(mView);
        return mView;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initViews(View view) {
        apply = view.findViewById(R.id.apply);
        keyword = view.findViewById(R.id.keyword);
        industryInput = mView.findViewById(R.id.industryInput);
        listView = mView.findViewById(R.id.list_item);
        recyclerView1 = mView.findViewById(R.id.industryRecyclerView);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(1);
        layoutManager.setJustifyContent(1);
        recyclerView1.setLayoutManager(layoutManager);
        // At this point allIndustry is still null, so this shows an empty industry chip list and
        // clears any error on the industry input.
        UpadateIndustryRecyclerView();
        behavior = BottomSheetBehavior.from(mView.findViewById(R.id.bottom_sheet));
        // Any change in the sheet's state scrolls the industry list back to its first row, so
        // reopening the sheet starts at the top.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                listView.smoothScrollToPosition(0);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        industryId = mView.findViewById(R.id.industryId);
        // Hides the keyboard first, then expands the sheet one second later and hides the cursors
        // so the text fields do not look active behind the sheet.
        industryId.setOnClickListener(view1 -> {
            AppConstant.hideKeyboard(getActivity());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    keyword.setCursorVisible(false);
                    state.setCursorVisible(false);
                    keyword.setCursorVisible(false);
                    city.setCursorVisible(false);
                    country.setCursorVisible(false);
                }
            }, 1000);
        });
        // Tapping the surrounding input layout behaves exactly like tapping the industry text.
        industryInput.setOnClickListener(view12 -> {
            AppConstant.hideKeyboard(getActivity());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    keyword.setCursorVisible(false);
                    state.setCursorVisible(false);
                    keyword.setCursorVisible(false);
                    city.setCursorVisible(false);
                    country.setCursorVisible(false);
                }
            }, 1000);
        });
        done = mView.findViewById(R.id.done);
        // Takes the sheet adapter's selection when an adapter has been set, collapses the sheet
        // and restores the cursors. After 300 ms the industry chips are rebuilt, and that rebuild
        // refills selectindustry from allIndustry's flags once the list has loaded.
        done.setOnClickListener(view13 -> {
            if (listView.getAdapter() != null) {
                selectindustry = ((BottomTypeAdapterFilter) listView.getAdapter()).getSelectindustry();
            }
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            keyword.setCursorVisible(true);
            state.setCursorVisible(true);
            keyword.setCursorVisible(true);
            city.setCursorVisible(true);
            country.setCursorVisible(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UpadateIndustryRecyclerView();
                }
            }, 300);
        });

        // Starts the industry request; MarketplaceFilterActivity.industry stays unclickable until
        // a successful response re-enables it.
        callTypeofPost();


        state = (AutoCompleteTextView) view.findViewById(R.id.state);
        // Picking a suggestion first takes the entry out of the unchosen pool, which also gives
        // the field a new adapter. It then records the pick, clears the text and redraws the
        // chips. Clearing the text also fires the TextWatcher below, which rebuilds the adapter
        // again from the same pool.
        state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StateListMarkteFilter states = (StateListMarkteFilter) parent.getAdapter().getItem(position);


                RemoveStateFromDummy(states);

                selectState.add(states);
                state.clearListSelection();
                state.setText("");
                UpdateStateRecyclerView(false);

            }
        });

        // Once the state list has loaded, a touch opens the whole dropdown, and any typed text
        // first has its filter reset with a null constraint. Returning false lets the field still
        // handle the touch for focus and cursor placement.
        state.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (Stateitems.size() > 0) {
                    if (!state.getText().toString().equals("")) {
                        stateAdapter.getFilter().filter(null);
                    }
                    state.showDropDown();
                }
                return false;
            }
        });


        state.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Emptied text rebuilds the shown list from the unchosen pool. For example, if the
                // pool holds 40 states and the user types "oh" and then deletes it, the dropdown
                // offers all 40 again.
                if (s.length() == 0) {
                    Stateitems.clear();
                    Stateitems = new ArrayList<>();
                    Stateitems.addAll(StateitemsDummy);


                    stateAdapter = new NewStateAdapter(getActivity(), R.layout.autocomplete_row, Stateitems, selectState);
                    state.setAdapter(stateAdapter);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Loads every state; a non-cancelable progress dialog blocks the screen until the request
        // ends.
        GetAllStateMarketPlace();

        stateRecyclerView = view.findViewById(R.id.stateRecyclerView);


        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(getActivity());
        layoutManager1.setFlexDirection(1);
        layoutManager1.setJustifyContent(1);

        // The state chips use a flexbox manager with default settings.
        stateRecyclerView.setLayoutManager(new FlexboxLayoutManager(getActivity()));


        // Passing false keeps marketplaceFilterActivityData, still null here, from being read;
        // selectState is empty, so this installs an empty chip adapter.
        UpdateStateRecyclerView(false);

        // Suggestions start appearing after one typed character.
        state.setThreshold(1);


        city = (AutoCompleteTextView) view.findViewById(R.id.city);


        // City picks follow the same flow as state picks, using RemoveFromDummy and the city
        // lists.
        city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StateListMarkteFilter states = (StateListMarkteFilter) parent.getAdapter().getItem(position);


                RemoveFromDummy(states);

                selectCity.add(states);
                city.clearListSelection();
                city.setText("");
                UpdateCityRecyclerView(false);

            }
        });
        city.setThreshold(1);


        // Works like the state touch handling, but checks and filters the city lists.
        city.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (items.size() > 0) {
                    if (!city.getText().toString().equals("")) {
                        cityAdapter.getFilter().filter(null);
                    }
                    city.showDropDown();
                }
                return false;
            }
        });


        city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Works like the state TextWatcher: cleared text refills items from itemsDummy and
                // installs a new city adapter.
                if (s.length() == 0) {
                    items.clear();
                    items = new ArrayList<>();
                    items.addAll(itemsDummy);


                    cityAdapter = new NewCityAdapter(getActivity(), R.layout.autocomplete_row, items, selectCity);
                    city.setAdapter(cityAdapter);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Loads every city behind its own progress dialog; the three place requests run
        // independently and may finish in any order.
        GetAllCityMarketPlace();


        cityRecyclerView = view.findViewById(R.id.cityRecyclerView);


        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(getActivity());
        layoutManager2.setFlexDirection(1);
        layoutManager2.setJustifyContent(1);

        cityRecyclerView.setLayoutManager(new FlexboxLayoutManager(getActivity()));


        // Installs an empty city chip adapter for the same reason as the state call above.
        UpdateCityRecyclerView(false);


        country = (AutoCompleteTextView) view.findViewById(R.id.country);


        // Country picks follow the same flow as state picks, using RemoveCountryFromDummy and the
        // country lists.
        country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StateListMarkteFilter states = (StateListMarkteFilter) parent.getAdapter().getItem(position);


                RemoveCountryFromDummy(states);

                selectCountry.add(states);
                country.clearListSelection();
                country.setText("");
                UpdateCountryRecyclerView(false);

            }
        });


        // Works like the state touch handling, but checks and filters the country lists.
        country.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (Countryitems.size() > 0) {
                    if (!country.getText().toString().equals("")) {
                        countryAdapter.getFilter().filter(null);
                    }
                    country.showDropDown();
                }
                return false;
            }
        });


        country.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Cleared text refills Countryitems from the country pool and installs a new
                // country adapter.
                if (s.length() == 0) {
                    Countryitems.clear();
                    Countryitems = new ArrayList<>();
                    Countryitems.addAll(CountryitemsDummy);


                    countryAdapter = new NewCountryAdapter(getActivity(), R.layout.autocomplete_row, Countryitems, selectCountry);
                    country.setAdapter(countryAdapter);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Loads every country behind its own progress dialog.
        GetAllCountryMarketPlace();

        countryRecyclerView = view.findViewById(R.id.countryRecyclerView);


        FlexboxLayoutManager layoutManager3 = new FlexboxLayoutManager(getActivity());
        layoutManager3.setFlexDirection(1);
        layoutManager3.setJustifyContent(1);

        countryRecyclerView.setLayoutManager(new FlexboxLayoutManager(getActivity()));


        // Installs an empty country chip adapter, just as for states and cities.
        UpdateCountryRecyclerView(false);

        country.setThreshold(1);


        keyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the keyword field makes it editable by touch and collapses the industry
                // sheet so it does not cover the field.
                keyword.setFocusable(true);
                keyword.setFocusableInTouchMode(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        // Both gaining and losing focus collapse the sheet and hide the soft keyboard for
        // whichever view currently holds focus.
        keyword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                if (getActivity().getCurrentFocus() != null) {


                    View v = getActivity().getCurrentFocus();

                    if (v != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        });

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Joins the chosen city ids with commas and no trailing separator. For example,
                // values 4, 9 and 12 give "4,9,12", a single value 4 gives "4", and no selection
                // gives an empty string.
                String city_id = "";
                if (selectCity.size() != 0) {
                    if (selectCity.size() > 1) {
                        String seperator = "";
                        for (int i = 0; i < selectCity.size(); i++) {
                            city_id = city_id + selectCity.get(i).getValue();
                            if (i != selectCity.size() - 1) {
                                seperator = ",";
                                city_id = city_id + seperator;
                            }
                        }
                    } else {
                        city_id = String.valueOf(selectCity.get(0).getValue());
                    }
                }


                // State ids are joined the same way; for example, Ohio=3 and Texas=7 give "3,7".
                String state_id = "";
                if (selectState.size() != 0) {
                    if (selectState.size() > 1) {
                        String seperator = "";
                        for (int i = 0; i < selectState.size(); i++) {
                            state_id = state_id + selectState.get(i).getValue();
                            if (i != selectState.size() - 1) {
                                seperator = ",";
                                state_id = state_id + seperator;
                            }
                        }
                    } else {
                        state_id = String.valueOf(selectState.get(0).getValue());
                    }
                }


                // Country ids are joined the same way, in the order the countries were picked.
                String country_id = "";
                if (selectCountry.size() != 0) {
                    if (selectCountry.size() > 1) {
                        String seperator = "";
                        for (int i = 0; i < selectCountry.size(); i++) {
                            country_id = country_id + selectCountry.get(i).getValue();
                            if (i != selectCountry.size() - 1) {
                                seperator = ",";
                                country_id = country_id + seperator;
                            }
                        }
                    } else {
                        country_id = String.valueOf(selectCountry.get(0).getValue());
                    }
                }


                // Names come from each entry's key, so Ohio and Texas give "Ohio,Texas", in the
                // same order as state_id.
                String state_name = "";
                if (selectState.size() != 0) {
                    if (selectState.size() > 1) {
                        String seperator = "";
                        for (int i = 0; i < selectState.size(); i++) {
                            state_name = state_name + selectState.get(i).getKey();
                            if (i != selectState.size() - 1) {
                                seperator = ",";
                                state_name = state_name + seperator;
                            }
                        }
                    } else {
                        state_name = selectState.get(0).getKey();
                    }
                }


                // City names line up one to one with city_id because both loops walk selectCity in
                // the same order.
                String city_name = "";
                if (selectCity.size() != 0) {
                    if (selectCity.size() > 1) {
                        String seperator = "";
                        for (int i = 0; i < selectCity.size(); i++) {
                            city_name = city_name + selectCity.get(i).getKey();
                            if (i != selectCity.size() - 1) {
                                seperator = ",";
                                city_name = city_name + seperator;
                            }
                        }
                    } else {
                        city_name = selectCity.get(0).getKey();
                    }
                }


                // Country names line up one to one with country_id.
                String country_name = "";
                if (selectCountry.size() != 0) {
                    if (selectCountry.size() > 1) {
                        String seperator = "";
                        for (int i = 0; i < selectCountry.size(); i++) {
                            country_name = country_name + selectCountry.get(i).getKey();
                            if (i != selectCountry.size() - 1) {
                                seperator = ",";
                                country_name = country_name + seperator;
                            }
                        }
                    } else {
                        country_name = selectCountry.get(0).getKey();
                    }
                }


                // Collects industry ids and names in selection order; the two lists stay aligned
                // by index.
                ArrayList<Integer> id_list = new ArrayList<>();
                ArrayList<String> name_list = new ArrayList<>();
                for (TypePostPojo pojo : selectindustry) {
                    id_list.add(pojo.getId());
                    name_list.add(pojo.getName());
                }

                String type_post_id = listToString(id_list);
                String type_post_name = listNameToString(name_list);


                // Takes the adapter item at page 0 of the activity's static pager, casts it to
                // IndustryFilterFragment and asks it for its bundle. Only market_filter and
                // parent_market_filter are copied from that bundle.
                Bundle step1Bundle = ((IndustryFilterFragment) MarketplaceFilterActivity.pager.getAdapter().instantiateItem(MarketplaceFilterActivity.pager, 0)).DataToSendFromIndustry();

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // filter_type "advance" labels this result so the receiver can tell it apart from
                // other filter kinds.
                bundle.putString("filter_type", "advance");
                bundle.putString("city_id", city_id);
                bundle.putString("state_id", state_id);
                bundle.putString("country_id", country_id);
                bundle.putString("type_post_id", type_post_id);
                bundle.putString("type_post_name", type_post_name);


                bundle.putString("city_name", city_name);
                bundle.putString("state_name", state_name);
                bundle.putString("country_name", country_name);
                // The keyword is sent as typed, with no trimming, and can be empty.
                bundle.putString("searchTerm", keyword.getText().toString());

                bundle.putString("market_filter", step1Bundle.getString("market_filter"));
                bundle.putString("parent_market_filter", step1Bundle.getString("parent_market_filter"));

                intent.putExtras(bundle);


                // Sets the result on the hosting activity so that whichever screen started it for
                // a result receives this bundle once finish closes it.
                getActivity().setResult(RESULT_OK, intent);


                getActivity().finish();

            }
        });

        // Restore previously applied filters once the activity data is available
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // getActivity is null if the fragment was detached during the three-second wait,
                // and the null check skips the restore in that case. The cast requires the host to
                // be MarketplaceFilterActivity.
                MarketplaceFilterActivity mActivity = (MarketplaceFilterActivity) getActivity();
                if (mActivity != null && mActivity.isAdvanceFilterDataAvailable()) {
                    setupUIData(mActivity);
                }
            }
        }, 3000);
    }

    /**
     * Rebuilds the state chips. With true and a non-empty saved name string, it splits the saved
     * names and ids on commas and trims the spaces around them. It then pairs each name with the
     * id at the same position and appends the pair to selectState. For example, "Ohio , Texas"
     * with "3,7" gives Ohio=3 and Texas=7. Each id must parse as an int, and there must be at
     * least as many ids as names. Otherwise the chips come from the keys already in selectState.
     */
    private void UpdateStateRecyclerView(boolean isFirstTime) {
        ArrayList<String> stateArray = new ArrayList<>();
        if (isFirstTime && marketplaceFilterActivityData.StateName().length() > 0) {
            List<String> states = Arrays.asList(marketplaceFilterActivityData.StateName().split("\\s*,\\s*"));
            List<String> stateIds = Arrays.asList(marketplaceFilterActivityData.StateId().split("\\s*,\\s*"));
            for (int i = 0; i < states.size(); i++) {
                stateArray.add(states.get(i));
                StateListMarkteFilter item = new StateListMarkteFilter();
                item.setKey(states.get(i));
                item.setValue(Integer.parseInt(stateIds.get(i)));
                selectState.add(item);
            }
        } else {
            for (StateListMarkteFilter states : selectState) {
                stateArray.add(states.getKey());
            }
        }
        ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(getActivity(), stateArray);
        // Tapping a chip removes the entry at that position from selectState, returns it to the
        // unchosen pool and redraws the chips. In the false branch, chip order equals selectState
        // order.
        adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                StateListMarkteFilter item = selectState.get(position);
                selectState.remove(position);
                AddStateToDummy(item);

                UpdateStateRecyclerView(false);
            }
        });
        stateRecyclerView.setAdapter(adapter);
    }

    /**
     * Same as the state version, but reads the saved city names and ids and fills selectCity.
     */
    private void UpdateCityRecyclerView(boolean isFirstTime) {
        ArrayList<String> cityArray = new ArrayList<>();
        if (isFirstTime && marketplaceFilterActivityData.CityName().length() > 0) {
            List<String> cities = Arrays.asList(marketplaceFilterActivityData.CityName().split("\\s*,\\s*"));
            List<String> cityIds = Arrays.asList(marketplaceFilterActivityData.CityId().split("\\s*,\\s*"));
            for (int i = 0; i < cities.size(); i++) {
                cityArray.add(cities.get(i));
                StateListMarkteFilter item = new StateListMarkteFilter();
                item.setKey(cities.get(i));
                item.setValue(Integer.parseInt(cityIds.get(i)));
                selectCity.add(item);
            }
        } else {
            for (StateListMarkteFilter states : selectCity) {
                cityArray.add(states.getKey());
            }
        }
        ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(getActivity(), cityArray);
        adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // A removed city goes back into the city pool through AddToDummy, so it appears
                // again at the end of the suggestions.
                StateListMarkteFilter item = selectCity.get(position);
                selectCity.remove(position);
                AddToDummy(item);

                UpdateCityRecyclerView(false);
            }
        });
        cityRecyclerView.setAdapter(adapter);
    }

    /**
     * Same as the state version, but reads the saved country names and ids and fills
     * selectCountry.
     */
    private void UpdateCountryRecyclerView(boolean isFirstTime) {
        ArrayList<String> countryArray = new ArrayList<>();
        if (isFirstTime && marketplaceFilterActivityData.CountryName().length() > 0) {
            List<String> countries = Arrays.asList(marketplaceFilterActivityData.CountryName().split("\\s*,\\s*"));
            List<String> countryIds = Arrays.asList(marketplaceFilterActivityData.CountryId().split("\\s*,\\s*"));
            for (int i = 0; i < countries.size(); i++) {
                countryArray.add(countries.get(i));
                StateListMarkteFilter item = new StateListMarkteFilter();
                item.setKey(countries.get(i));
                item.setValue(Integer.parseInt(countryIds.get(i)));
                selectCountry.add(item);
            }
        } else {
            for (StateListMarkteFilter states : selectCountry) {
                countryArray.add(states.getKey());
            }
        }
        ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(getActivity(), countryArray);
        adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // A removed country goes back into the country pool through AddCountryToDummy.
                StateListMarkteFilter item = selectCountry.get(position);
                selectCountry.remove(position);
                AddCountryToDummy(item);

                UpdateCountryRecyclerView(false);
            }
        });
        countryRecyclerView.setAdapter(adapter);
    }


    /**
     * Restores the saved filters onto the screen. Only non-null, non-empty saved values are
     * applied. Industry ids are matched against allIndustry and are skipped if that list is not loaded.
     */
    public void setupUIData(MarketplaceFilterActivity mActivity) {
        // This must be assigned before the chip updates below, because their true branch reads the
        // saved values through this field.
        marketplaceFilterActivityData = mActivity;

        // Each place kind is restored only when its saved name string is non-null and non-empty,
        // so an empty saved value leaves the current selection untouched.
        if (marketplaceFilterActivityData.StateName() != null && marketplaceFilterActivityData.StateName().length() > 0) {
            UpdateStateRecyclerView(true);
        }
        if (marketplaceFilterActivityData.CityName() != null && marketplaceFilterActivityData.CityName().length() > 0) {
            UpdateCityRecyclerView(true);
        }
        if (marketplaceFilterActivityData.CountryName() != null && marketplaceFilterActivityData.CountryName().length() > 0) {
            UpdateCountryRecyclerView(true);
        }
        if (marketplaceFilterActivityData.SearchTerm() != null && marketplaceFilterActivityData.SearchTerm().length() > 0) {
            keyword.setText(marketplaceFilterActivityData.SearchTerm());
        }
        // Industry restore also needs allIndustry, so it is skipped if the industry request has
        // not succeeded within the three-second delay.
        if (allIndustry != null && marketplaceFilterActivityData.TypePostID() != null && marketplaceFilterActivityData.TypePostID().length() > 0) {

            int i = 0;
            selectindustry.clear();
            // Splits the saved ids on plain commas with no trimming. Entries that Integer.valueOf
            // rejects are logged and dropped, so "5,x,8" yields 5 and 8.
            ArrayList<String> pojoIds = new ArrayList<>(Arrays.asList(marketplaceFilterActivityData.TypePostID().split(",")));

            ArrayList<Integer> aIntIds = new ArrayList<>();

            for (int j = 0; j < pojoIds.size(); j++) {
                try {
                    aIntIds.add(Integer.valueOf(pojoIds.get(j)));
                } catch (Exception ex) {
                    Log.e("Error", "Error Occured");
                }
            }

            // For each saved id, this looks for the matching industry by id, marks it selected and
            // rebuilds the chips. The chips are therefore rebuilt once per id, and each rebuild
            // refills selectindustry from the flags.
            for (int j = 0; j < aIntIds.size(); j++) {

                for (int k = 0; k < allIndustry.size(); k++) {
                    if (allIndustry.get(k).getId() == aIntIds.get(j)) {
                        i = k;
                        break;
                    }
                }
                allIndustry.get(i).setSelected(true);
                UpadateIndustryRecyclerView();

            }
        }
    }


    private void callTypeofPost() {
        // Keeps the activity's industry control from being tapped while the list is loading.
        MarketplaceFilterActivity.industry.setClickable(false);
        RetrofitInitialization.getAAService().getTypePost().enqueue(new Callback<ArrayList<TypePostPojo>>() {
            @Override
            public void onResponse(Call<ArrayList<TypePostPojo>> call, final Response<ArrayList<TypePostPojo>> response) {
                // A 200 response with a body replaces allIndustry, marks each industry whose id
                // matches an already chosen one, and redraws the chips. The sheet adapter gets a
                // copy of the list plus selectindustry and also serves as the sheet's item-click
                // listener. The adapter is built only while the fragment is still attached.
                if (response.code() == 200 && response.isSuccessful()) {
                    if (response.body() != null) {
                        allIndustry = response.body();
                        Log.e("all industry ", "gett ");
                        if (selectindustry != null) {
                            for (int i = 0; i < allIndustry.size(); i++) {
                                for (int j = 0; j < selectindustry.size(); j++) {
                                    if (allIndustry.get(i).getId() == selectindustry.get(j).getId()) {
                                        allIndustry.get(i).setSelected(true);
                                    }

                                }
                            }
                        }
                        UpadateIndustryRecyclerView();
                        if (getActivity() != null) {
                            bottomTypeAdapterFilter = new BottomTypeAdapterFilter(getActivity(),
                                    new ArrayList<>(allIndustry), selectindustry, false);
                            listView.setAdapter(bottomTypeAdapterFilter);
                            listView.setOnItemClickListener(bottomTypeAdapterFilter);
                        }
                        // Re-enabled only in this success path.
                        MarketplaceFilterActivity.industry.setClickable(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<TypePostPojo>> call, Throwable t) {

            }
        });
    }

    /**
     * Rebuilds the industry chips from allIndustry's selected flags and refills selectindustry in
     * the same loop, so after this call the two agree. If allIndustry is null, the chip list is
     * empty and selectindustry is left as it was.
     */
    private void UpadateIndustryRecyclerView() {

        ArrayList<String> industryArray = new ArrayList<>();
        if (allIndustry != null) {
            selectindustry.clear();
            for (TypePostPojo typePostPojo : allIndustry) {
                if (typePostPojo.isSelected()) {
                    industryArray.add(typePostPojo.getName());
                    selectindustry.add(typePostPojo);
                    industryId.setVisibility(View.VISIBLE);
                }
            }

        }
        if (getActivity() != null) {
            ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(getActivity(), industryArray);
            adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
                // Chip position indexes selectindustry and industryArray alike, because both were
                // filled in the same loop. The handler drops that industry, finds its entry in
                // allIndustry by name and clears the flag. It then gives the sheet adapter the
                // updated selection and rebuilds the chips.
                @Override
                public void onItemClick(int position) {

                    selectindustry.remove(position);
                    ((BottomTypeAdapterFilter) listView.getAdapter()).notifyDataSetChanged();
                    int i = 0;
                    for (int j = 0; j < allIndustry.size(); j++) {
                        if (allIndustry.get(j).getName() == industryArray.get(position)) {
                            i = j;
                        }
                    }
                    allIndustry.get(i).setSelected(false);
                    industryId.setVisibility(View.VISIBLE);
                    ((BottomTypeAdapterFilter) listView.getAdapter()).setSelectindustry(selectindustry);

                    UpadateIndustryRecyclerView();
                }
            });
            recyclerView1.setAdapter(adapter);
        }


        // Clears any error shown on the industry input every time the chips refresh.
        industryInput.setError(null);
    }

    /**
     * Joins ids with commas; for example, [12, 5] gives "12,5" and an empty list gives an empty
     * string.
     */
    public static String listToString(ArrayList<Integer> list) {
        return TextUtils.join(",", list);
    }


    /**
     * Joins names with commas in list order, with no escaping of commas inside names.
     */
    public static String listNameToString(ArrayList<String> list) {
        return TextUtils.join(",", list);
    }


    /**
     * Returns the screen to its just-loaded state. It clears the chip adapters, the keyword, all
     * selections and every industry flag, then refills each pool and shown list from its untouched
     * copy. It expects the industry request to have succeeded, since it walks allIndustry and
     * notifies bottomTypeAdapterFilter.
     */
    public void resetAdvanceFilter() {
        recyclerView1.setAdapter(null);
        countryRecyclerView.setAdapter(null);
        stateRecyclerView.setAdapter(null);
        cityRecyclerView.setAdapter(null);
        keyword.setText("");
        industryId.setVisibility(View.VISIBLE);
        country.setVisibility(View.VISIBLE);
        selectCity.clear();
        selectState.clear();
        selectCountry.clear();
        selectindustry.clear();
        for (int i = 0; i < allIndustry.size(); i++) {
            allIndustry.get(i).setSelected(false);
        }
        for (int i = 0; i < selectindustry.size(); i++) {
            selectindustry.get(i).setSelected(false);
        }
        bottomTypeAdapterFilter.notifyDataSetChanged();

        // The pool and the shown list are both refilled from SeconditemsDummy, so every loaded
        // city can be picked again.
        itemsDummy.clear();
        itemsDummy = new ArrayList<>();
        itemsDummy.addAll(SeconditemsDummy);

        items.clear();
        items = new ArrayList<>();
        items.addAll(SeconditemsDummy);
        cityAdapter = new NewCityAdapter(getActivity(), R.layout.autocomplete_row, items, selectCity);
        city.setAdapter(cityAdapter);


        // States are restored the same way from StateSeconditemsDummy.
        StateitemsDummy.clear();
        StateitemsDummy = new ArrayList<>();
        StateitemsDummy.addAll(StateSeconditemsDummy);

        Stateitems.clear();
        Stateitems = new ArrayList<>();
        Stateitems.addAll(StateSeconditemsDummy);
        stateAdapter = new NewStateAdapter(getActivity(), R.layout.autocomplete_row, Stateitems, selectState);
        state.setAdapter(stateAdapter);


        // Countries are restored the same way from CountrySeconditemsDummy.
        CountryitemsDummy.clear();
        CountryitemsDummy = new ArrayList<>();
        CountryitemsDummy.addAll(CountrySeconditemsDummy);

        Countryitems.clear();
        Countryitems = new ArrayList<>();
        Countryitems.addAll(CountrySeconditemsDummy);
        countryAdapter = new NewCountryAdapter(getActivity(), R.layout.autocomplete_row, Countryitems, selectCountry);
        country.setAdapter(countryAdapter);

    }


    /**
     * Builds the same id, name and keyword strings that Apply builds, but without type_post_name,
     * market_filter and parent_market_filter. It returns the bundle instead of finishing the
     * activity.
     */
    public Bundle DataToSendFromAdvance() {
        String city_id = "";
        if (selectCity.size() != 0) {
            if (selectCity.size() > 1) {
                String seperator = "";
                for (int i = 0; i < selectCity.size(); i++) {
                    city_id = city_id + selectCity.get(i).getValue();
                    if (i != selectCity.size() - 1) {
                        seperator = ",";
                        city_id = city_id + seperator;
                    }
                }
            } else {
                city_id = String.valueOf(selectCity.get(0).getValue());
            }
        }


        String state_id = "";
        if (selectState.size() != 0) {
            if (selectState.size() > 1) {
                String seperator = "";
                for (int i = 0; i < selectState.size(); i++) {
                    state_id = state_id + selectState.get(i).getValue();
                    if (i != selectState.size() - 1) {
                        seperator = ",";
                        state_id = state_id + seperator;
                    }
                }
            } else {
                state_id = String.valueOf(selectState.get(0).getValue());
            }
        }


        String country_id = "";
        if (selectCountry.size() != 0) {
            if (selectCountry.size() > 1) {
                String seperator = "";
                for (int i = 0; i < selectCountry.size(); i++) {
                    country_id = country_id + selectCountry.get(i).getValue();
                    if (i != selectCountry.size() - 1) {
                        seperator = ",";
                        country_id = country_id + seperator;
                    }
                }
            } else {
                country_id = String.valueOf(selectCountry.get(0).getValue());
            }
        }


        String state_name = "";
        if (selectState.size() != 0) {
            if (selectState.size() > 1) {
                String seperator = "";
                for (int i = 0; i < selectState.size(); i++) {
                    state_name = state_name + selectState.get(i).getKey();
                    if (i != selectState.size() - 1) {
                        seperator = ",";
                        state_name = state_name + seperator;
                    }
                }
            } else {
                state_name = selectState.get(0).getKey();
            }
        }


        String city_name = "";
        if (selectCity.size() != 0) {
            if (selectCity.size() > 1) {
                String seperator = "";
                for (int i = 0; i < selectCity.size(); i++) {
                    city_name = city_name + selectCity.get(i).getKey();
                    if (i != selectCity.size() - 1) {
                        seperator = ",";
                        city_name = city_name + seperator;
                    }
                }
            } else {
                city_name = selectCity.get(0).getKey();
            }
        }


        String country_name = "";
        if (selectCountry.size() != 0) {
            if (selectCountry.size() > 1) {
                String seperator = "";
                for (int i = 0; i < selectCountry.size(); i++) {
                    country_name = country_name + selectCountry.get(i).getKey();
                    if (i != selectCountry.size() - 1) {
                        seperator = ",";
                        country_name = country_name + seperator;
                    }
                }
            } else {
                country_name = selectCountry.get(0).getKey();
            }
        }


        // Only industry ids go into this bundle, in selection order, joined by listToString.
        ArrayList<Integer> id_list = new ArrayList<>();
        for (TypePostPojo pojo : selectindustry) {
            id_list.add(pojo.getId());
        }

        String type_post_id = listToString(id_list);


        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("filter_type", "advance");
        bundle.putString("city_id", city_id);
        bundle.putString("state_id", state_id);
        bundle.putString("country_id", country_id);
        bundle.putString("type_post_id", type_post_id);

        bundle.putString("city_name", city_name);
        bundle.putString("state_name", state_name);
        bundle.putString("country_name", country_name);
        bundle.putString("searchTerm", keyword.getText().toString());
        return bundle;
    }


    /**
     * Requests all cities with the access token kept by PreferenceManger. A non-cancelable
     * progress dialog is shown and then dismissed on every outcome: success, empty body, error
     * code or failure.
     */
    private void GetAllCityMarketPlace() {

        Call<ArrayList<StateListMarkteFilter>> call = RetrofitInitialization.getAAService().getAllCityListMarketplace(PreferenceManger.getStringValue("access_token"));
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please Wait..");
        progressDialog.setCancelable(false);
        progressDialog.show();


        call.enqueue(new Callback<ArrayList<StateListMarkteFilter>>() {
            @Override
            public void onResponse(Call<ArrayList<StateListMarkteFilter>> call, final Response<ArrayList<StateListMarkteFilter>> response) {


                if (response.code() == 200 && response.isSuccessful()) {
                    if (response.body() != null) {


                        // The three lists get the same body in the same order and start empty, so
                        // index i refers to the same city in each.
                        items = new ArrayList<>();
                        items.addAll(response.body());
                        itemsDummy.addAll(response.body());
                        SeconditemsDummy.addAll(response.body());

                        // Entries with a null key are removed from all three lists at the same
                        // index, and i-- rechecks the entry that shifted into that slot. For
                        // example, keys [A, null, null, B] end as [A, B].
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).getKey() == null) {
                                items.remove(i);
                                itemsDummy.remove(i);
                                SeconditemsDummy.remove(i);
                                i--;
                            }
                        }


                        // The adapter receives both the shown list and selectCity.
                        cityAdapter = new NewCityAdapter(getActivity(), R.layout.autocomplete_row, items, selectCity);
                        city.setAdapter(cityAdapter);


                        progressDialog.dismiss();

                    } else {
                        progressDialog.dismiss();

                    }
                } else {
                    progressDialog.dismiss();

                }
            }

            @Override
            public void onFailure(Call<ArrayList<StateListMarkteFilter>> call, Throwable t) {
                progressDialog.dismiss();


            }
        });

    }


    /**
     * Removes each pool entry whose key matches the picked city, ignoring case. For every match it
     * rebuilds the shown list from the pool and installs a new city adapter.
     */
    public void RemoveFromDummy(StateListMarkteFilter item) {
        for (int i = 0; i < itemsDummy.size(); i++) {
            if (itemsDummy.get(i).getKey().equalsIgnoreCase(item.getKey())) {
                itemsDummy.remove(i);

                items.clear();
                items = new ArrayList<>();
                items.addAll(itemsDummy);

                cityAdapter = new NewCityAdapter(getActivity(), R.layout.autocomplete_row, items, selectCity);
                city.setAdapter(cityAdapter);

            }
        }
    }


    /**
     * Appends the returned city at the end of the pool and rebuilds the shown list and adapter
     * from it.
     */
    public void AddToDummy(StateListMarkteFilter item) {
        itemsDummy.add(item);
        items.clear();
        items = new ArrayList<>();
        items.addAll(itemsDummy);


        cityAdapter = new NewCityAdapter(getActivity(), R.layout.autocomplete_row, items, selectCity);
        city.setAdapter(cityAdapter);

    }


    /**
     * Same as RemoveFromDummy, but works on the state pool and the state adapter.
     */
    public void RemoveStateFromDummy(StateListMarkteFilter item) {
        for (int i = 0; i < StateitemsDummy.size(); i++) {
            if (StateitemsDummy.get(i).getKey().equalsIgnoreCase(item.getKey())) {
                StateitemsDummy.remove(i);

                Stateitems.clear();
                Stateitems = new ArrayList<>();
                Stateitems.addAll(StateitemsDummy);

                stateAdapter = new NewStateAdapter(getActivity(), R.layout.autocomplete_row, Stateitems, selectState);
                state.setAdapter(stateAdapter);

            }
        }
    }


    /**
     * Same as AddToDummy, but returns a state to the state pool.
     */
    public void AddStateToDummy(StateListMarkteFilter item) {
        StateitemsDummy.add(item);
        Stateitems.clear();
        Stateitems = new ArrayList<>();
        Stateitems.addAll(StateitemsDummy);


        stateAdapter = new NewStateAdapter(getActivity(), R.layout.autocomplete_row, Stateitems, selectState);
        state.setAdapter(stateAdapter);

    }


    /**
     * Loads all states just as GetAllCityMarketPlace loads cities, including the index-aligned
     * removal of null-key entries from all three state lists.
     */
    private void GetAllStateMarketPlace() {

        Call<ArrayList<StateListMarkteFilter>> call = RetrofitInitialization.getAAService().getAllStateListMarketplace(PreferenceManger.getStringValue("access_token"));
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please Wait..");
        progressDialog.setCancelable(false);
        progressDialog.show();


        call.enqueue(new Callback<ArrayList<StateListMarkteFilter>>() {
            @Override
            public void onResponse(Call<ArrayList<StateListMarkteFilter>> call, final Response<ArrayList<StateListMarkteFilter>> response) {


                if (response.code() == 200 && response.isSuccessful()) {
                    if (response.body() != null) {


                        Stateitems = new ArrayList<>();
                        Stateitems.addAll(response.body());
                        StateitemsDummy.addAll(response.body());
                        StateSeconditemsDummy.addAll(response.body());

                        for (int i = 0; i < Stateitems.size(); i++) {
                            if (Stateitems.get(i).getKey() == null) {
                                Stateitems.remove(i);
                                StateitemsDummy.remove(i);
                                StateSeconditemsDummy.remove(i);
                                i--;
                            }
                        }

                        stateAdapter = new NewStateAdapter(getActivity(), R.layout.autocomplete_row, Stateitems, selectState);
                        state.setAdapter(stateAdapter);


                        progressDialog.dismiss();

                    } else {
                        progressDialog.dismiss();

                    }
                } else {
                    progressDialog.dismiss();

                }
            }

            @Override
            public void onFailure(Call<ArrayList<StateListMarkteFilter>> call, Throwable t) {
                progressDialog.dismiss();


            }
        });

    }


    /**
     * Same as the state and city versions, except that pool entries with a null key are skipped
     * before the case-insensitive comparison.
     */
    public void RemoveCountryFromDummy(StateListMarkteFilter item) {
        for (int i = 0; i < CountryitemsDummy.size(); i++) {
            if (CountryitemsDummy.get(i).getKey() != null) {
                if (CountryitemsDummy.get(i).getKey().equalsIgnoreCase(item.getKey())) {

                    CountryitemsDummy.remove(i);

                    Countryitems.clear();
                    Countryitems = new ArrayList<>();
                    Countryitems.addAll(CountryitemsDummy);

                    countryAdapter = new NewCountryAdapter(getActivity(), R.layout.autocomplete_row, Countryitems, selectCountry);
                    country.setAdapter(countryAdapter);

                }
            }
        }
    }


    /**
     * Appends the returned country to the pool and rebuilds the shown list and country adapter.
     */
    public void AddCountryToDummy(StateListMarkteFilter item) {
        CountryitemsDummy.add(item);
        Countryitems.clear();
        Countryitems = new ArrayList<>();
        Countryitems.addAll(CountryitemsDummy);


        countryAdapter = new NewCountryAdapter(getActivity(), R.layout.autocomplete_row, Countryitems, selectCountry);
        country.setAdapter(countryAdapter);

    }


    /**
     * Loads all countries with the same dialog handling and null-key cleanup as the city and state
     * loaders.
     */
    private void GetAllCountryMarketPlace() {

        Call<ArrayList<StateListMarkteFilter>> call = RetrofitInitialization.getAAService().getAllCountryListMarketplace(PreferenceManger.getStringValue("access_token"));
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please Wait..");
        progressDialog.setCancelable(false);
        progressDialog.show();


        call.enqueue(new Callback<ArrayList<StateListMarkteFilter>>() {
            @Override
            public void onResponse(Call<ArrayList<StateListMarkteFilter>> call, final Response<ArrayList<StateListMarkteFilter>> response) {


                if (response.code() == 200 && response.isSuccessful()) {
                    if (response.body() != null) {


                        Countryitems = new ArrayList<>();
                        Countryitems.addAll(response.body());
                        CountryitemsDummy.addAll(response.body());
                        CountrySeconditemsDummy.addAll(response.body());

                        for (int i = 0; i < Countryitems.size(); i++) {
                            if (Countryitems.get(i).getKey() == null) {
                                Countryitems.remove(i);
                                CountryitemsDummy.remove(i);
                                CountrySeconditemsDummy.remove(i);
                                i--;
                            }
                        }


                        // Logs how many countries remain after null-key entries are removed.
                        Log.e("come here ", String.valueOf(Countryitems.size()));


                        countryAdapter = new NewCountryAdapter(getActivity(), R.layout.autocomplete_row, Countryitems, selectCountry);
                        country.setAdapter(countryAdapter);


                        progressDialog.dismiss();

                    } else {
                        progressDialog.dismiss();

                    }
                } else {
                    progressDialog.dismiss();

                }
            }

            @Override
            public void onFailure(Call<ArrayList<StateListMarkteFilter>> call, Throwable t) {
                progressDialog.dismiss();
                // Logs the failure message; String.valueOf turns a null message into the text
                // "null".
                Log.e("come Fail ", String.valueOf(t.getMessage()));
            }
        });

    }


}
