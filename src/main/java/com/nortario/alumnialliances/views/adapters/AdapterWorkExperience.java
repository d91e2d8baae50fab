/*
 * Shows a profile's work experience entries, each with title, company and a date range such as
 * "Mar 2018 - Present". The list is collapsed to its first two entries unless updatelist passes
 * true for the full-list flag. A title or company stored as the text "NA" is hidden instead of
 * displayed. Dates arrive as numeric month and year, are parsed as "MM-yyyy" and reformatted as
 * "MMM yyyy". A divider separates rows and is hidden under the last entry of the list.
 */
package com.nortario.alumnialliances.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EndDate;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.StartDate;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.WorkExperiencesItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AdapterWorkExperience extends RecyclerView.Adapter<AdapterWorkExperience.ViewHolder> {
    private ArrayList<WorkExperiencesItem> workExperiences;
     /**
      * When false and there are more than two entries, getItemCount reports only two rows; only
      * updatelist changes it.
      */
     boolean is_show_full_list=false;

    public AdapterWorkExperience(ArrayList<WorkExperiencesItem> workExperiencesItems) {
        this.workExperiences = new ArrayList<>();
        this.workExperiences.clear();
        this.workExperiences = workExperiencesItems;
     }

    /**
     * Swaps in the caller's list and the collapse flag, then rebinds every row. Example: five
     * entries with false show two rows, and with true show all five.
     */
    public void updatelist(ArrayList<WorkExperiencesItem> workExperiencesItems,boolean is_show_full_list) {
        this.workExperiences = new ArrayList<>();
        this.workExperiences.clear();
        this.workExperiences = workExperiencesItems;
        this.is_show_full_list=is_show_full_list;
        this.notifyDataSetChanged();
    }


        public static class ViewHolder extends RecyclerView.ViewHolder {
                public TextView work_post,work_company,work_year;
                View divider;


                public ViewHolder(View itemView) {
                        super(itemView);
                        work_post =  itemView.findViewById(R.id.work_post);
                        work_company=itemView.findViewById(R.id.work_company);
                        work_year=itemView.findViewById(R.id.work_year);
                        divider=itemView.findViewById(R.id.divider);


                    }
        }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                                         int viewType) {

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.work_experience_item, parent, false);
                return new ViewHolder(view);


            }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

                // The match with "NA" ignores case, and getTitle must be non-null because
                // equalsIgnoreCase is called on it; the same holds for the company name below.
                if(!workExperiences.get(position).getTitle().equalsIgnoreCase("NA")) {
                        holder.work_post.setVisibility(View.VISIBLE);
                        holder.work_post.setText(workExperiences.get(position).getTitle());
                    }else{
                        holder.work_post.setVisibility(View.GONE);
                }
            if(!workExperiences.get(position).getCompanyName().equalsIgnoreCase("NA")) {


                holder.work_company.setVisibility(View.VISIBLE);
                holder.work_company.setText(workExperiences.get(position).getCompanyName());

            }else{
                holder.work_company.setVisibility(View.GONE);
            }

                StartDate startDate = workExperiences.get(position).getStartDate();
                EndDate endDate = workExperiences.get(position).getEndDate();
                // The date line is hidden when neither the start nor the end has both a month and
                // a year.
                if ((startDate.getYear() == null || startDate.getMonth() == null) && (endDate.getYear() == null || endDate.getMonth() == null)) {
                    holder.work_year.setVisibility(View.GONE);
                } else {
                    // A start month or year that is missing or zero hides the date line, whatever
                    // the end date is.
                    if (startDate.getMonth() == null || startDate.getYear() == null ||startDate.getYear()==0 ||startDate.getMonth()==0) {
                        holder.work_year.setVisibility(View.GONE);
                    } else {
                        // Example: month 3 and year 2018 give "3-2018", which parses with
                        // "MM-yyyy" and formats as "Mar 2018"; month names follow the device's
                        // default locale.
                        String start_date = startDate.getMonth() + "-" + startDate.getYear();
                        SimpleDateFormat input_start = new SimpleDateFormat("MM-yyyy");
                        Date start = null;
                        try {
                            start = input_start.parse(start_date);                 // parse input
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat output_start = new SimpleDateFormat("MMM yyyy");
                        String startdate = output_start.format(start);
                        // A missing or zero end month or year means the job is current, giving
                        // "Mar 2018 - Present".
                        if (endDate.getMonth() == null || endDate.getYear() == null||endDate.getYear()==0 ||endDate.getMonth()==0) {
                            holder.work_year.setVisibility(View.VISIBLE);

                            holder.work_year.setText(startdate + " - " + "Present");
                         }else{

                            String end_date = endDate.getMonth() + "-" + endDate.getYear();
                            SimpleDateFormat input_end = new SimpleDateFormat("MM-yyyy");
                            Date end = null;
                            try {
                                end = input_end.parse(end_date);                 // parse input
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            SimpleDateFormat output_end = new SimpleDateFormat("MMM yyyy");
                            String enddate = output_end.format(end);

                                holder.work_year.setVisibility(View.VISIBLE);

                                holder.work_year.setText(startdate + " - " + enddate);

                        }
                     }

                }
        // The check uses the full list size rather than getItemCount, so when five entries are
        // collapsed to two, row 1 keeps its divider.
        if(workExperiences.size()>0){
            if(position==workExperiences.size()-1){
                holder.divider.setVisibility(View.GONE);
            }else{
                holder.divider.setVisibility(View.VISIBLE);

            }
        }


            }








    @Override
    public int getItemCount() {
        // Example: three entries with the flag false give 2 rows; two or fewer entries are always
        // shown in full.
        if(workExperiences.size()>2) {
            if(is_show_full_list){
                return workExperiences.size();
            }else {
                return 2;
            }
        }else{
            return workExperiences.size();
        }
    }


}
