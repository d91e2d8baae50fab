/*
 * Backs a two-level checklist of categories and sub-categories for an ExpandableListView, with the
 * selection kept as an "is_checked" value of "YES" or "NO" inside each row's map. Checking a group
 * box writes its state to the group and to every child of that group. Checking a child box
 * recounts that group's children and marks the group "YES" only when all of them are checked. The
 * lists live in static fields, and references to them are also stored in AppConstant, so code
 * elsewhere reads the selection from those maps. After each change, notifyDataSetChanged redraws
 * the rows from the flags.
 */
package com.nortario.alumnialliances.views.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.utils.AppConstant;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoriesExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Static, so building a new adapter replaces the lists seen by every instance. Each group map
     * is read for "is_checked" and "category_name".
     */
    public static ArrayList<HashMap<String, String>> parentItems;
    /**
     * Parallel to parentItems: entry i holds the child maps of group i, each read for "is_checked"
     * and "sub_category_name".
     */
    public static ArrayList<ArrayList<HashMap<String, String>>> childItems;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Map of the child row most recently bound; only its name is read, during the same
     * getChildView call.
     */
    private HashMap<String, String> child;
    /**
     * Number of checked children found in a child click; it is reset to 0 before each count.
     */
    private int count = 0;
    /**
     * Chooses which group row layout is inflated; child rows use one layout either way.
     */
    private boolean isFromMyCategoriesFragment;

    public CategoriesExpandableListAdapter(Activity activity, ArrayList<HashMap<String, String>> parentItems,
                                           ArrayList<ArrayList<HashMap<String, String>>> childItems, boolean isFromMyCategoriesFragment) {
        CategoriesExpandableListAdapter.parentItems = parentItems;
        CategoriesExpandableListAdapter.childItems = childItems;
        this.activity = activity;
        this.isFromMyCategoriesFragment = isFromMyCategoriesFragment;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return parentItems.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // groupPosition must be a valid index into childItems, so that list needs at least as many
        // entries as parentItems.
        return childItems.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View vi = convertView;
        final ViewHolderParent viewHolderParent;
        // A new row is inflated only when no recycled view is offered; the holder kept in the tag
        // lets a recycled row skip the findViewById lookups.
        if (convertView == null) {
            if (isFromMyCategoriesFragment)
                vi = inflater.inflate(R.layout.group_list_layout_my_categories, null);
            else
                vi = inflater.inflate(R.layout.group_list_layout_choose_categories, null);
            viewHolderParent = new ViewHolderParent();
            viewHolderParent.tvMainCategoryName = vi.findViewById(R.id.tvMainCategoryName);
            viewHolderParent.cbMainCategory = vi.findViewById(R.id.cbMainCategory);
            viewHolderParent.ivCategory = vi.findViewById(R.id.ivCategory);
            vi.setTag(viewHolderParent);
        } else {
            viewHolderParent = (ViewHolderParent) vi.getTag();
        }
        // The box is drawn from the stored flag, compared ignoring case; a group map without
        // "is_checked" makes get return null and this call throw.
        if (parentItems.get(groupPosition).get("is_checked").equalsIgnoreCase("YES")) {
            viewHolderParent.cbMainCategory.setChecked(true);
            notifyDataSetChanged();
        } else {
            viewHolderParent.cbMainCategory.setChecked(false);
            notifyDataSetChanged();
        }
        // The listener is replaced on every bind so that a recycled row acts on the group it now
        // shows, not the one it was created for.
        viewHolderParent.cbMainCategory.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Read after the click has toggled the box, so this is the new state the user
                // chose.
                if (viewHolderParent.cbMainCategory.isChecked()) {
                    parentItems.get(groupPosition).put("is_checked", "YES");
                    // Cascades to every child: a group with three children sets all three to the
                    // same value as the group.
                    for (int j = 0; j < childItems.get(groupPosition).size(); j++) {
                        childItems.get(groupPosition).get(j).put("is_checked", "YES");
                    }
                    notifyDataSetChanged();
                } else {
                    parentItems.get(groupPosition).put("is_checked", "NO");
                    for (int j = 0; j < childItems.get(groupPosition).size(); j++) {
                        childItems.get(groupPosition).get(j).put("is_checked", "NO");
                    }
                    notifyDataSetChanged();
                }
            }
        });
        // Stores references to the same lists, so AppConstant sees every later flag change.
        AppConstant.childItems = childItems;
        AppConstant.parentItems = parentItems;
        viewHolderParent.tvMainCategoryName.setText(parentItems.get(groupPosition).get("category_name"));
        return vi;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        child = childItems.get(groupPosition).get(childPosition);
        View vi = convertView;
        final ViewHolderChild viewHolderChild;
        if (convertView == null) {
            vi = inflater.inflate(R.layout.child_list_layout_choose_category, null);
            viewHolderChild = new ViewHolderChild();
            viewHolderChild.tvSubCategoryName = vi.findViewById(R.id.tvSubCategoryName);
            viewHolderChild.cbSubCategory = vi.findViewById(R.id.cbSubCategory);
            viewHolderChild.viewDivider = vi.findViewById(R.id.viewDivider);
            vi.setTag(viewHolderChild);
        } else {
            viewHolderChild = (ViewHolderChild) vi.getTag();
        }
        // Child flags are compared the same way; a child map missing "is_checked" throws here too.
        if (childItems.get(groupPosition).get(childPosition).get("is_checked").equalsIgnoreCase("YES")) {
            viewHolderChild.cbSubCategory.setChecked(true);
            notifyDataSetChanged();
        } else {
            viewHolderChild.cbSubCategory.setChecked(false);
            notifyDataSetChanged();
        }
        viewHolderChild.tvSubCategoryName.setText(child.get("sub_category_name"));
        // Bound anew each time so the click writes to the child at this groupPosition and
        // childPosition.
        viewHolderChild.cbSubCategory.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (viewHolderChild.cbSubCategory.isChecked()) {
                    // Cleared on both branches because count is a field shared by all child rows
                    // and would otherwise carry the previous click's total.
                    count = 0;
                    childItems.get(groupPosition).get(childPosition).put("is_checked", "YES");
                    notifyDataSetChanged();
                } else {
                    count = 0;
                    childItems.get(groupPosition).get(childPosition).put("is_checked", "NO");
                    notifyDataSetChanged();
                }
                // The recount runs after the flag is written, so the clicked child is included.
                // Example: in a group of three with two checked, checking the third gives count 3,
                // equal to the size, so the group becomes "YES"; unchecking any one then gives 2
                // and the group becomes "NO".
                for (int j = 0; j < childItems.get(groupPosition).size(); j++) {
                    if (childItems.get(groupPosition).get(j).get("is_checked").
                            equalsIgnoreCase("YES")) {
                        count = count + 1;
                    }
                }
                if (count == childItems.get(groupPosition).size()) {
                    parentItems.get(groupPosition).put("is_checked", "YES");
                    notifyDataSetChanged();
                } else {
                    parentItems.get(groupPosition).put("is_checked", "NO");
                    notifyDataSetChanged();
                }
                AppConstant.childItems = childItems;
                AppConstant.parentItems = parentItems;
            }
        });
        return vi;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows take no list selection; input comes only through the checkbox click listener.
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    private class ViewHolderParent {
        CheckBox cbMainCategory;
        TextView tvMainCategoryName;
        ImageView ivCategory;
    }

    private class ViewHolderChild {
        CheckBox cbSubCategory;
        TextView tvSubCategoryName;
        View viewDivider;
    }
}
