/*
 * Shows a list of strings in a RecyclerView, one row per string. Each row is inflated from
 * item_work_exp_basic_list, and the string at that position is written into the row's R.id.job
 * text view; the row count is the list size.
 */
package com.nortario.alumnialliances.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;

import java.util.ArrayList;

public class AdapterTopWorkExp extends RecyclerView.Adapter<AdapterTopWorkExp.ViewHolder> {
    private ArrayList<String> alumni_interest_list;
    /**
     * The field ends up as the caller's own list, so later edits by the caller show after it
     * notifies the adapter. A null list makes getItemCount throw.
     */
    public AdapterTopWorkExp(ArrayList<String> alumni_interest_list) {
        this.alumni_interest_list = new ArrayList<>();
        this.alumni_interest_list.clear();
        this.alumni_interest_list = alumni_interest_list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent's context applies its theme to the row, and false leaves
        // attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_work_exp_basic_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.alumni_interest_name.setText(alumni_interest_list.get(position));
    }

    @Override
    public int getItemCount() {
        return alumni_interest_list.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter. The text view is found once per
     * inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView alumni_interest_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            alumni_interest_name=(TextView)itemView.findViewById(R.id.job);
        }
    }
}
