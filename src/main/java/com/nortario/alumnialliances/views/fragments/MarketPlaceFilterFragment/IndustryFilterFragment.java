/*
 * Builds the category tab's view and loads the marketplace categories from the server. The
 * selection is held in three places: the selected and expanded flags inside the MarketFilter tree,
 * the static AppConstant ids, and the "all" checkbox. select walks the whole tree on each change.
 * DataToSendFromIndustry turns the state into the market_filter and parent_market_filter strings,
 * which Apply merges with the advanced tab's bundle before finishing the activity with RESULT_OK.
 */
package com.nortario.alumnialliances.views.fragments.MarketPlaceFilterFragment;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceFilter.MarketFilter;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.views.activity.MarketplaceFilterActivity;
import com.nortario.alumnialliances.views.adapter.CategoryAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Industry/category tab of MarketplaceFilterActivity (pager page 0): the marketplace categories
 * (getCategories) as a tree of radio rows (CategoryAdapter), one category at a time, or "all"
 * through the static checkBox. The chosen category is kept in AppConstant.market_filterId and
 * AppConstant.Parent_market_filterId, which CategoryAdapter sets. Apply returns it together with
 * the advanced tab's values.
 */
public class IndustryFilterFragment extends Fragment {

    /**
     * Public and static; each onCreateView stores the newly inflated box here, replacing the
     * previous one.
     */
    public static CheckBox checkBox;
    private View mView;
    private RecyclerView categoryRecyclerView;
    private ProgressBar progress;
    private AATextView apply;
    private CategoryAdapter categoryAdapter;
    /**
     * A single list shared with CategoryAdapter: getCategories refills it in place, so the adapter
     * shows the new rows after notifyDataSetChanged.
     */
    private final List<MarketFilter> categories = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.industry_filter_marketplace, container, false);
        checkBox = mView.findViewById(R.id.checkBox);
        categoryRecyclerView = mView.findViewById(R.id.categoryRecyclerView);
        progress = mView.findViewById(R.id.progress);
        apply = mView.findViewById(R.id.apply);

        // The host must be a MarketplaceFilterActivity, or the cast fails. Its IndustryFilterId
        // supplies the filter applied before, which becomes the starting state.
        MarketplaceFilterActivity activity = (MarketplaceFilterActivity) getActivity();
        AppConstant.market_filterId = activity.IndustryFilterId();
        // The parent id and the top-level name and id lists are reset on each view creation, so
        // getCategories does not append to lists left from an earlier load.
        AppConstant.Parent_market_filterId = 0;
        AppConstant.NameMainCat = new ArrayList<>();
        AppConstant.IDMainCat = new ArrayList<>();
        // With no category applied before, that is an empty id or "0", the screen opens with "all"
        // checked.
        checkBox.setChecked(AppConstant.market_filterId.length() == 0 || AppConstant.market_filterId.equals("0"));

        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        categoryAdapter = new CategoryAdapter(getActivity(), categories, new CategoryAdapter.CallbackInterface() {
            @Override
            public void onhandleSelection(String id, String name, int position) {
                // The row's id arrives as a String and is parsed. The whole tree is then re-marked
                // so that only this category is selected and its ancestors are expanded.
                select(categories, Integer.parseInt(id));
                categoryAdapter.notifyDataSetChanged();
            }
        });
        categoryRecyclerView.setAdapter(categoryAdapter);

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only checking the box resets; unchecking it changes nothing until a category is
                // picked.
                if (checkBox.isChecked()) {
                    resetIndustryFilter();
                }
            }
        });

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The advanced tab's bundle comes first and the industry values are added with
                // putAll, so a key present in both would take the industry value.
                MarketplaceFilterActivity activity = (MarketplaceFilterActivity) getActivity();
                Bundle bundle = activity.advanceFilter().DataToSendFromAdvance();
                bundle.putAll(DataToSendFromIndustry());
                Intent intent = new Intent();
                intent.putExtras(bundle);
                activity.setResult(RESULT_OK, intent);
                activity.finish();
            }
        });

        getCategories();
        return mView;
    }

    /** The chosen category: market_filter and its parent parent_market_filter, "0" for none. */
    public Bundle DataToSendFromIndustry() {
        // A checked "all" box overrides any stored id. For example, id "12" with parent 3 and the
        // box unchecked gives "12" and "3"; the same id with the box checked gives "0" and "0".
        Bundle bundle = new Bundle();
        String filterId = AppConstant.market_filterId;
        if (filterId == null || filterId.length() == 0 || checkBox.isChecked()) {
            bundle.putString("market_filter", "0");
            bundle.putString("parent_market_filter", "0");
        } else {
            bundle.putString("market_filter", filterId);
            bundle.putString("parent_market_filter", String.valueOf(AppConstant.Parent_market_filterId));
        }
        return bundle;
    }

    /** Back to "all categories". */
    public void resetIndustryFilter() {
        // Clears the static ids, then deselects every row by selecting -1, which matches no
        // category unless one has the id -1.
        AppConstant.market_filterId = "";
        AppConstant.Parent_market_filterId = 0;
        checkBox.setChecked(true);
        select(categories, -1);
        // The adapter is null only when this runs before onCreateView has built it.
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /** Marks the category with the id as selected and every other one as not; returns its parent id or -1. */
    private static int select(List<MarketFilter> items, int id) {
        // Depth-first over the tree. Every item's selected flag is rewritten, so a previous
        // selection anywhere is cleared in the same pass.
        int found = -1;
        for (MarketFilter item : items) {
            item.setSelected(item.getId() == id);
            if (item.getId() == id) {
                // A match yields its parent's id, not its own.
                found = item.getParentID();
            }
            if (item.getChildItems() != null) {
                // A match at any depth expands each ancestor as the recursion returns. For
                // example, category 7 under 3 under 1 expands 3 and then 1, and returns 7's
                // parent, 3.
                int inChild = select(item.getChildItems(), id);
                if (inChild != -1) {
                    found = inChild;
                    item.setExpanded(true);
                }
            }
        }
        return found;
    }

    private void getCategories() {
        // The spinner is hidden again in both callbacks, whatever the outcome.
        progress.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService().getCategories().enqueue(new Callback<ArrayList<MarketFilter>>() {
            @Override
            public void onResponse(Call<ArrayList<MarketFilter>> call, Response<ArrayList<MarketFilter>> response) {
                progress.setVisibility(View.GONE);
                // Only a 200 with a body replaces the list. Any other reply shows the generic
                // toast, which is skipped once the fragment has no activity.
                if (response.code() == 200 && response.body() != null) {
                    categories.clear();
                    categories.addAll(response.body());
                    for (MarketFilter category : categories) {
                        // Only top-level categories go into NameMainCat and IDMainCat; their
                        // children are not added.
                        AppConstant.NameMainCat.add(category.getName());
                        AppConstant.IDMainCat.add(category.getId());
                    }
                    // The filter applied before is shown selected, with its parent opened.
                    if (AppConstant.market_filterId.length() > 0 && !AppConstant.market_filterId.equals("0")) {
                        // parseInt needs the stored id to be numeric. The parent id is kept only
                        // when the category was found in the tree; otherwise
                        // Parent_market_filterId stays 0.
                        int parent = select(categories, Integer.parseInt(AppConstant.market_filterId));
                        if (parent != -1) {
                            AppConstant.Parent_market_filterId = parent;
                        }
                    }
                    categoryAdapter.notifyDataSetChanged();
                } else if (getActivity() != null) {
                    new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<MarketFilter>> call, Throwable t) {
                // A network failure only hides the spinner: no message is shown and the list stays
                // as it was.
                progress.setVisibility(View.GONE);
            }
        });
    }
}
