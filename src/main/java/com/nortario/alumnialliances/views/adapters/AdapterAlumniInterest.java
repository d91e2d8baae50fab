package com.nortario.alumnialliances.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.InterestsItem;

import java.util.ArrayList;

/**
 * Lists interest names, capped at five rows unless the full list is requested through updatelist.
 */
public class AdapterAlumniInterest extends RecyclerView.Adapter<AdapterAlumniInterest.ViewHolder>
{

    private ArrayList<InterestsItem> alumni_interest_list;
    boolean is_show_full_list = false;

    public AdapterAlumniInterest(ArrayList<InterestsItem> alumni_interest_list)
    {

        this.alumni_interest_list = new ArrayList<>();
        this.alumni_interest_list.clear();
        // The adapter keeps the caller's list object, so changes made to it later show after a
        // notify.
        this.alumni_interest_list = alumni_interest_list;
    }

    /**
     * Replaces the data and the show-all flag together, then redraws. Passing false returns the
     * view to the five-item cap.
     */
    public void updatelist(ArrayList<InterestsItem> updatedList, boolean is_show_full_list) {
        this.alumni_interest_list = new ArrayList<>();
        this.alumni_interest_list.clear();
        this.alumni_interest_list = updatedList;
        this.is_show_full_list = is_show_full_list;
        notifyDataSetChanged();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.alumni_interest_item, parent, false);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        holder.alumni_interest_name.setText(alumni_interest_list.get(position).getType());
    }

    // Return the size of your dataset (invoked by the layout manager);
    // at most five items unless the full list is requested
    @Override
    public int getItemCount()
    {
        // Example: with 8 interests this returns 5 normally, or 8 when is_show_full_list is true.
        // With 3 interests it returns 3 either way.
        if (alumni_interest_list.size()>5) {
            if (is_show_full_list) {
                return alumni_interest_list.size();
            } else {
                return 5;
            }
        } else {
            return alumni_interest_list.size();
        }
    }

    // Provide a reference to the views for each data item
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView alumni_interest_name;

        public ViewHolder(View view) {
            super(view);
            alumni_interest_name = (TextView) view.findViewById(R.id.interest_name);
        }
    }
}
