/*
 * Edits a list of education entries, one row each with school, degree and year dropdowns, a
 * field-of-study autocomplete and a delete button. Dropdown picks write the chosen id and name
 * straight into the matching item of the static list, while the field of study is saved after a
 * pause in typing: each change cancels the pending save, and non-empty text schedules a new one on
 * a shared handler. An empty field is saved at once as an empty string. Delete removes the item
 * from the list and tells RecyclerView which rows to rebind. The list, the years list, the handler
 * and the last-edit time are shared by all rows.
 */
package com.nortario.alumnialliances.views.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EducationRowPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EducationsItem;
import com.nortario.alumnialliances.customUI.AACustomSpinner;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class AdapterSchooling extends RecyclerView.Adapter<AdapterSchooling.ViewHolder> {


    /**
     * Static, so the last constructor call decides which list every instance edits.
     */
    public static ArrayList<EducationsItem> educationRowArrayList;
    /**
     * Rebuilt on every bind by setYearAutoCompleteAdapter; the year listener reads from it by the
     * clicked index.
     */
    final ArrayList<String> yearsList = new ArrayList<>();
    long delay = 1000; // 1 seconds after user stops typing
    /**
     * One value for all rows, so typing in any row's field of study moves the time the pending
     * checks compare against.
     */
    long last_text_edit = 0;
    boolean headLine = false;
    /**
     * The no-argument Handler uses the looper of the thread that builds the adapter, and the
     * delayed field-of-study saves run there.
     */
    Handler handler1 = new Handler();
    private Activity mContext;
    private EducationRowPojo educationRowPojo;

    public AdapterSchooling(Activity context, EducationRowPojo educationRowPojo, ArrayList<EducationsItem> educationRowArrayList) {
        this.educationRowPojo = educationRowPojo;
        this.mContext=context;
        this.educationRowArrayList = educationRowArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.layout_education_dropdown, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Removing the old watcher first keeps the setText calls below from firing a watcher whose
        // captured position belongs to the previous row.
        if (holder.fieldWatcher != null) {
            holder.fieldOfStudy.removeTextChangedListener(holder.fieldWatcher);
        }
        // Null names clear whatever text a recycled holder already showed.
        final EducationsItem education = educationRowArrayList.get(position);
        if (educationRowArrayList.get(position).getSchoolName() != null) {
            holder.school.setText(educationRowArrayList.get(position).getSchoolName());
        } else {
            holder.school.setText("");
        }
        if (educationRowArrayList.get(position).getDegreeName() != null) {
            holder.degree.setText(educationRowArrayList.get(position).getDegreeName());
        } else {
            holder.degree.setText("");
        }
        if (educationRowArrayList.get(position).getFieldOfStudy() != null) {
            holder.fieldOfStudy.setText(educationRowArrayList.get(position).getFieldOfStudy());
        } else {
            holder.fieldOfStudy.setText("");
        }

        // New adapters and listeners are built on every bind, each capturing this position.
        setDegreeAutoCompleteAdapter(holder.degree, educationRowPojo, position);
        setSchoolAutoCompleteAdapter(holder.school, educationRowPojo, position);
        setYearAutoCompleteAdapter(holder.year, position);

        // A year of 0 means unset and shows an empty field.
        if (educationRowArrayList.get(position).getYear() != 0) {
            for (int index = 0; index < yearsList.size(); index++) {
                if (yearsList.get(index).toLowerCase().equalsIgnoreCase("" + education.getYear())) {
                    break;
                }
            }
            holder.year.setText(String.valueOf(educationRowArrayList.get(position).getYear()));
        } else {
            holder.year.setText("");
        }

        // The first row keeps its delete button hidden, and INVISIBLE still reserves its space so
        // rows line up.
        if (position > 0) {
            holder.delete.setVisibility(View.VISIBLE);
        } else {
            holder.delete.setVisibility(View.INVISIBLE);
        }


        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's current position; a holder already removed is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // For example, with three rows and index 1 deleted, the list shrinks to two and
                // rows from index 1 are rebound, so their listeners capture the new positions.
                educationRowArrayList.remove(pos);
                notifyItemRemoved(pos);
                notifyItemRangeChanged(pos, educationRowArrayList.size());
            }
        });

        // set adapter
        final FieldOfStudyAdapter adapter = new FieldOfStudyAdapter(mContext, R.layout.autocomplete_row);
        holder.fieldOfStudy.setAdapter(adapter);
        // A threshold of 1 shows suggestions after the first typed character.
        holder.fieldOfStudy.setThreshold(1);
        holder.fieldOfStudy.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {
                AppConstant.hideKeyboard(mContext);
                // arg2 indexes the adapter's current, possibly filtered items, so the adapter is
                // asked for the picked item.
                educationRowArrayList.get(position).setFieldOfStudy(adapter.getItem(arg2).getName());

            }
        });

        // Only the last row makes this view visible.
        if (position == (educationRowArrayList.size() - 1)) {
            holder.view.setVisibility(View.VISIBLE);
        }
        // Saves only if the row still exists and more than delay minus 500 ms has passed since the
        // last edit; with a 1000 ms delay, a check posted after a keystroke saves when it runs if
        // no keystroke came in the last 500 ms.
        Runnable input_finish_checker = new Runnable() {
            @Override
            public void run() {
                if (position < educationRowArrayList.size() && System.currentTimeMillis() > (last_text_edit + delay - 500)) {

                    educationRowArrayList.get(position).setFieldOfStudy(holder.fieldOfStudy.getText().toString());

                }
            }
        };
        holder.fieldWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change cancels the pending save and clears any error shown on the field.
                handler1.removeCallbacks(input_finish_checker);
                holder.fieldOfStudy.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text is saved at once, so clearing the field clears the value in the
                // model.
                if (s.length() > 0) {
                    // For example, typing a letter at time T posts a check for T plus 1000 ms, and
                    // a later letter cancels it and posts a new one, so only the text after the
                    // final keystroke is saved.
                    last_text_edit = System.currentTimeMillis();
                    handler1.postDelayed(input_finish_checker, delay);
                } else {
                    educationRowArrayList.get(position).setFieldOfStudy("");
                }
            }
        };
        holder.fieldOfStudy.addTextChangedListener(holder.fieldWatcher);

    }

    /**
     * Year of spinner
     */
    private void setYearAutoCompleteAdapter(final AACustomSpinner year, final int position) {
        // Fills years from 1950 through four years past the current calendar year, one string per
        // year.
        yearsList.clear();
        for (int i = 1950; i <= Calendar.getInstance().get(Calendar.YEAR) + 4; i++) {
            yearsList.add(String.valueOf(i));
        }
        final SelectYearAdapter adaptersYear = new SelectYearAdapter(mContext, yearsList, false);
        year.setAdapter(adaptersYear);

        year.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // A click at index 0 is ignored; any other index stores the year parsed from
                // yearsList, then the spinner is reset to index 0 and loses focus.
                if (educationRowArrayList.size() > 0 && pos != 0) {
                    educationRowArrayList.get(position).setYear(Integer.parseInt(yearsList.get(pos)));
                    year.setSelection(0);
                    year.clearFocus();
                }
            }
        });

    }

    /*SET School auto complete*/
    private void setSchoolAutoCompleteAdapter(AACustomSpinner degree, final EducationRowPojo schoolsPojos, final int main_position) {
        final SchoolAdapter adapter = new SchoolAdapter(mContext, R.layout.autocomplete_row, schoolsPojos.getSchoolsArrayList());
        degree.setThreshold(1);
        degree.setAdapter(adapter);
        degree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Log.e("Clicked school Item: ", schoolsPojos.getSchoolsArrayList().get(pos).getName());
                // The school id and name come from the adapter's item at the clicked index.
                educationRowArrayList.get(main_position).setSchoolId(adapter.getItem(pos).getId());
                educationRowArrayList.get(main_position).setSchoolName(adapter.getItem(pos).getName());
                degree.setSelection(0);
                degree.clearFocus();
            }
        });
    }

    /**
     * Unlike the school picker, a degree pick stores the id and name without resetting the
     * selection or focus.
     */
    private void setDegreeAutoCompleteAdapter(AACustomSpinner degree, final EducationRowPojo degreesPojos, final int main_position) {
        final DegreeAdapter adapter = new DegreeAdapter(mContext, R.layout.autocomplete_row, degreesPojos.getDegreesArrayList());
        degree.setThreshold(1);
        degree.setAdapter(adapter);
        degree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Log.e("Clicked degree Item: ", degreesPojos.getDegreesArrayList().get(pos).getName());
                educationRowArrayList.get(main_position).setDegreeId(adapter.getItem(pos).getId());
                educationRowArrayList.get(main_position).setDegreeName(adapter.getItem(pos).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return educationRowArrayList.size();
    }

    /**
     * Shows a dialog whose number picker runs from 1950 to four years past the current year in the
     * default zone, and writes the picked year into the given field when the button is pressed.
     */
    public void show(final AppCompatAutoCompleteTextView year) {
        final Dialog d = new Dialog(mContext);
        d.setTitle("Select Year of Graduation");
        d.setContentView(R.layout.year_picker);
        Button button = (Button) d.findViewById(R.id.button2);
        final NumberPicker np = (NumberPicker) d.findViewById(R.id.numberPicker1);
        TimeZone tz = TimeZone.getDefault();
        np.setMaxValue(Calendar.getInstance(tz).get(Calendar.YEAR) + 4); // Max value
        np.setMinValue(1950);   // Min value
        // The wheel does not wrap, so scrolling stops at the first and last year.
        np.setWrapSelectorWheel(false);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                year.setText(String.valueOf(np.getValue())); //set the value to textview
                d.dismiss();
            }
        });
        d.show();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AACustomSpinner school, degree, year;
        AATextView delete;
        AutoCompleteTextView fieldOfStudy;
        View view;
        /**
         * Kept on the holder so the next bind can remove this watcher before setting new text.
         */
        TextWatcher fieldWatcher;

        ViewHolder(View view) {
            super((view));
            school = (AACustomSpinner) view.findViewById(R.id.schoolSpinner);
            degree = (AACustomSpinner) view.findViewById(R.id.degree);
            year = (AACustomSpinner) view.findViewById(R.id.year);
            delete = (AATextView) view.findViewById(R.id.delete);
            fieldOfStudy = (AutoCompleteTextView) view.findViewById(R.id.fieldOfStudy);
            this.view = view.findViewById(R.id.view);

        }
    }


}
