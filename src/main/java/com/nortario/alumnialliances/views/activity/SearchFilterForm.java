/*
 * Fetches the industry, country and school lookups without blocking, refills the caller's list in
 * place, marks each entry selected when its id appears in a comma-separated id string, and
 * attaches a checkbox adapter. The selected* helpers read those flags back into comma-joined id
 * strings, and clearSelection resets them. The state and city helpers seed chips from saved ids
 * and names, add a chip for each autocomplete pick, and drop one when its chip is tapped.
 * stateIds, stateNames, cityIds and cityNames turn those picks back into strings. split and join
 * define the one string format used in both directions, and the caller owns every list the helpers
 * change.
 */
package com.nortario.alumnialliances.views.activity;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CountryItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Schools;
import com.nortario.alumnialliances.Retrofit.pojoClasses.StateItems.ItemsItem;
import com.nortario.alumnialliances.views.adapter.ChipRecyclerAdapter;
import com.nortario.alumnialliances.views.adapter.CityAdapter;
import com.nortario.alumnialliances.views.adapter.StateAdapter;
import com.nortario.alumnialliances.views.adapters.BottomCountryAdapter;
import com.nortario.alumnialliances.views.adapters.BottomIndustryAdapter;
import com.nortario.alumnialliances.views.adapters.BottomSchoolAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The pieces the five post/event filter screens share with AlumniSearchActivity's form: the
 * industry, country and school pick lists (checkbox lists filled from the lookups, pre-selected
 * from the ids the screen was opened with), the state and city autocompletes with their chips,
 * and the comma-joined id strings the search models carry.
 */
final class SearchFilterForm {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private SearchFilterForm() {
    }

    /** A title that shows or hides the pick list under it. */
    static void toggle(View title, final View list) {
        // Any state other than VISIBLE counts as hidden, so the first tap on a list that starts
        // INVISIBLE shows it.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.setVisibility(list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Null, empty or blank input gives an empty list. Entries are not trimmed: "3, 7" gives "3"
     * and " 7", so callers that parse ids trim each one. The list from Arrays.asList has a fixed
     * size and is only read here.
     */
    static List<String> split(String ids) {
        if (ids == null || ids.trim().isEmpty()) {
            return new ArrayList<>();
        }
        return Arrays.asList(ids.split(","));
    }

    /**
     * Joins with a bare comma and each value's toString; an empty list gives "". For example, [3,
     * 7] becomes "3,7", which split reads back as "3" and "7".
     */
    static String join(List<?> values) {
        StringBuilder sb = new StringBuilder();
        for (Object v : values) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(v);
        }
        return sb.toString();
    }

    static void industries(final Activity a, final ListView list, final ArrayList<IndustryType> all, final String selectedIds) {
        // The reply replaces the contents of the caller's list rather than the list object, so the
        // screen's field sees the new entries. Ids are compared as strings: with selectedIds
        // "3,7", entries 3 and 7 start checked. Here the adapter is also the click listener.
        RetrofitInitialization.getAAService().getIndustries().enqueue(new Callback<ArrayList<IndustryType>>() {
            @Override
            public void onResponse(Call<ArrayList<IndustryType>> call, Response<ArrayList<IndustryType>> response) {
                // A non-200 reply or a missing body leaves the list and the pick list untouched,
                // and a failure is ignored.
                if (response.code() == 200 && response.body() != null) {
                    all.clear();
                    all.addAll(response.body());
                    List<String> ids = split(selectedIds);
                    for (IndustryType t : all) {
                        t.setSelected(ids.contains(String.valueOf(t.getId())));
                    }
                    BottomIndustryAdapter adapter = new BottomIndustryAdapter(a, all, new ArrayList<IndustryType>(), false);
                    list.setAdapter(adapter);
                    list.setOnItemClickListener(adapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<IndustryType>> call, Throwable t) {
            }
        });
    }

    static void countries(final Activity a, final ListView list, final ArrayList<CountryItem> all, final String selectedIds) {
        RetrofitInitialization.getAAService().getCountry().enqueue(new Callback<ArrayList<CountryItem>>() {
            @Override
            public void onResponse(Call<ArrayList<CountryItem>> call, Response<ArrayList<CountryItem>> response) {
                if (response.code() == 200 && response.body() != null) {
                    all.clear();
                    all.addAll(response.body());
                    List<String> ids = split(selectedIds);
                    for (CountryItem c : all) {
                        c.setSelected(ids.contains(String.valueOf(c.getId())));
                    }
                    final BottomCountryAdapter adapter = new BottomCountryAdapter(a, all, new ArrayList<CountryItem>(), false);
                    list.setAdapter(adapter);
                    // A tap flips the flag on the shared list entry, which is what
                    // selectedCountries later reads; the notify call redraws the checkbox.
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            CountryItem c = all.get(position);
                            c.setSelected(!c.isSelected());
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ArrayList<CountryItem>> call, Throwable t) {
            }
        });
    }

    /**
     * Same flow as countries, over the school lookup.
     */
    static void schools(final Activity a, final ListView list, final ArrayList<Schools> all, final String selectedIds) {
        RetrofitInitialization.getAAService().getSchools().enqueue(new Callback<ArrayList<Schools>>() {
            @Override
            public void onResponse(Call<ArrayList<Schools>> call, Response<ArrayList<Schools>> response) {
                if (response.code() == 200 && response.body() != null) {
                    all.clear();
                    all.addAll(response.body());
                    List<String> ids = split(selectedIds);
                    for (Schools s : all) {
                        s.setSelected(ids.contains(String.valueOf(s.getId())));
                    }
                    final BottomSchoolAdapter adapter = new BottomSchoolAdapter(a, all, new ArrayList<Schools>(), false);
                    list.setAdapter(adapter);
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Schools s = all.get(position);
                            s.setSelected(!s.isSelected());
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Schools>> call, Throwable t) {
            }
        });
    }

    /**
     * Keeps lookup order and takes only flagged entries. Before the lookup arrives the list is
     * empty, so the result is "".
     */
    static String selectedIndustries(List<IndustryType> all) {
        List<Integer> ids = new ArrayList<>();
        for (IndustryType t : all) {
            if (t.isSelected()) {
                ids.add(t.getId());
            }
        }
        return join(ids);
    }

    static String selectedCountries(List<CountryItem> all) {
        List<Integer> ids = new ArrayList<>();
        for (CountryItem c : all) {
            if (c.isSelected()) {
                ids.add(c.getId());
            }
        }
        return join(ids);
    }

    static String selectedSchools(List<Schools> all) {
        List<Integer> ids = new ArrayList<>();
        for (Schools s : all) {
            if (s.isSelected()) {
                ids.add(s.getId());
            }
        }
        return join(ids);
    }

    /**
     * Entries of other types are skipped. Before a lookup arrives the list has no adapter, the
     * instanceof test fails, and no redraw is attempted.
     */
    static void clearSelection(ListView list, List<?> all) {
        for (Object o : all) {
            if (o instanceof IndustryType) {
                ((IndustryType) o).setSelected(false);
            } else if (o instanceof CountryItem) {
                ((CountryItem) o).setSelected(false);
            } else if (o instanceof Schools) {
                ((Schools) o).setSelected(false);
            }
        }
        if (list.getAdapter() instanceof android.widget.BaseAdapter) {
            ((android.widget.BaseAdapter) list.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * The state autocomplete: a pick becomes a chip (tap its close icon to drop it). Restored chips
     * come from the ids and names the model carries (names only where the model has them).
     */
    static void states(Activity a, final AutoCompleteTextView field, RecyclerView chips, final ArrayList<ItemsItem> selected,
                       String ids, String names) {
        // Each restored id is trimmed and parsed as an int, so a non-numeric id throws
        // NumberFormatException. Names pair with ids by index, and a missing name becomes an empty
        // chip: ids "4,9" with names "A" give chips "A" and "".
        List<String> idList = split(ids);
        List<String> nameList = split(names);
        for (int i = 0; i < idList.size(); i++) {
            ItemsItem item = new ItemsItem();
            item.setId(Integer.parseInt(idList.get(i).trim()));
            item.setName(i < nameList.size() ? nameList.get(i) : "");
            selected.add(item);
        }
        // Chip names come from the whole selected list, including entries it held before this
        // call, so chips and entries line up by index.
        final ArrayList<String> chipNames = new ArrayList<>();
        for (ItemsItem item : selected) {
            chipNames.add(item.getName());
        }
        chips.setLayoutManager(new FlexboxLayoutManager(a));
        final ChipRecyclerAdapter chipAdapter = new ChipRecyclerAdapter(a, chipNames);
        chipAdapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Removing the same index from both lists keeps chip position and selected entry
                // aligned.
                selected.remove(position);
                chipNames.remove(position);
            }
        });
        chips.setAdapter(chipAdapter);
        field.setAdapter(new StateAdapter(a, R.layout.autocomplete_row, selected));
        // Suggestions start after one typed character.
        field.setThreshold(1);
        field.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No duplicate check: picking the same state twice adds two entries and two chips.
                // The field is cleared so the next pick starts fresh.
                ItemsItem item = (ItemsItem) parent.getAdapter().getItem(position);
                selected.add(item);
                chipNames.add(item.getName());
                field.setText("");
                chipAdapter.notifyDataSetChanged();
            }
        });
    }

    /** The city autocomplete, as {@link #states}; restored chips need the names the model carries. */
    static void cities(Activity a, final AutoCompleteTextView field, RecyclerView chips,
                       final ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.ItemsItem> selected,
                       final ArrayList<String> restoredIds, String ids, String names) {
        // Unlike states, restored cities are kept as bare id strings, not items. A pair is
        // restored only while both an id and a name exist, so ids "1,2,3" with names "X,Y" restore
        // two chips and drop id 3.
        List<String> idList = split(ids);
        List<String> nameList = split(names);
        final ArrayList<String> chipNames = new ArrayList<>();
        for (int i = 0; i < idList.size() && i < nameList.size(); i++) {
            restoredIds.add(idList.get(i).trim());
            chipNames.add(nameList.get(i));
        }
        // Picked items come after the restored chips; the tap handler's index offset depends on
        // this order.
        for (com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.ItemsItem item : selected) {
            chipNames.add(item.getName());
        }
        chips.setLayoutManager(new FlexboxLayoutManager(a));
        final ChipRecyclerAdapter chipAdapter = new ChipRecyclerAdapter(a, chipNames);
        chipAdapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Restored chips come first, then the ones picked here.
                if (position < restoredIds.size()) {
                    restoredIds.remove(position);
                } else {
                    // With 2 restored chips, a tap at position 3 removes selected entry 1.
                    selected.remove(position - restoredIds.size());
                }
                chipNames.remove(position);
            }
        });
        chips.setAdapter(chipAdapter);
        field.setAdapter(new CityAdapter(a, R.layout.autocomplete_row, selected));
        field.setThreshold(1);
        field.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.ItemsItem item =
                        (com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.ItemsItem) parent.getAdapter().getItem(position);
                selected.add(item);
                chipNames.add(item.getName());
                field.setText("");
                chipAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Keeps selection order so that stateNames lines up with it index by index, which is how
     * states() pairs them on restore.
     */
    static String stateIds(List<ItemsItem> selected) {
        List<Integer> ids = new ArrayList<>();
        for (ItemsItem s : selected) {
            ids.add(s.getId());
        }
        return join(ids);
    }

    /**
     * A name that contains a comma would split into two names on restore and shift the pairing.
     */
    static String stateNames(List<ItemsItem> selected) {
        List<String> names = new ArrayList<>();
        for (ItemsItem s : selected) {
            names.add(s.getName());
        }
        return join(names);
    }

    /**
     * Restored ids come first, then picked ones, matching chip order: restored ["1","2"] plus a
     * picked city with id 5 gives "1,2,5".
     */
    static String cityIds(List<String> restoredIds, List<com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.ItemsItem> selected) {
        List<Object> ids = new ArrayList<Object>(restoredIds);
        for (com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.ItemsItem c : selected) {
            ids.add(c.getId());
        }
        return join(ids);
    }

    /**
     * Reads names from the chip adapter, so restored and picked names come out in chip order. It
     * needs cities() to have set a ChipRecyclerAdapter on these chips first.
     */
    static String cityNames(RecyclerView chips) {
        ChipRecyclerAdapter adapter = (ChipRecyclerAdapter) chips.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.getItem(i));
        }
        return join(names);
    }
}
