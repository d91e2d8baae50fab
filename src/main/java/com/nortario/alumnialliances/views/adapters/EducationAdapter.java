/*
 * Binds an editable list of education rows, each with school, degree, field-of-study and year
 * inputs, and writes every user choice straight back into the shared static row list.
 * onBindViewHolder fills the inputs from the row. The three set...AutoCompleteAdapter helpers then
 * attach suggestion adapters whose click listeners store the picked value into the row at the
 * bound position. Typed field-of-study text is also saved through a Runnable posted to handler1,
 * so it is stored about a second after typing stops. Rows after the first can be deleted, and
 * deleting one rebinds the rows after it.
 */
package com.nortario.alumnialliances.views.adapters;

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
import com.nortario.alumnialliances.views.adapter.DegreeAdapter;
import com.nortario.alumnialliances.views.adapter.FieldOfStudyAdapter;
import com.nortario.alumnialliances.views.adapter.SchoolAdapter;
import com.nortario.alumnialliances.views.adapter.SelectYearAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class EducationAdapter extends RecyclerView.Adapter<EducationAdapter.ViewHolder> {

    /**
     * Static, so every adapter instance reads and writes the same list, and each constructor call
     * replaces it. The caller's list is held by reference, so the edits made here land in that
     * list.
     */
    public static ArrayList<EducationsItem> educationRowArrayList;
    /**
     * Years offered by the year input. setYearAutoCompleteAdapter rebuilds it on every bind, and
     * it is read by index when a year is clicked.
     */
    final ArrayList<String> yearsList = new ArrayList<>();
    /**
     * Debounce time in milliseconds for saving typed field-of-study text; the checker compares
     * against it with a 500 ms margin.
     */
    long delay = 1000;
    /**
     * Time of the most recent non-empty field-of-study edit in any row, shared by every watcher
     * the adapter creates.
     */
    long last_text_edit = 0;
    /**
     * Bound to the looper of the thread that builds the adapter; every pending field-of-study save
     * is posted here.
     */
    Handler handler1 = new Handler();
    private Activity mContext;
    /**
     * Source of the school and degree suggestion lists handed to each row's adapters.
     */
    private EducationRowPojo educationRowPojo;

    public EducationAdapter(Activity mContext, EducationRowPojo educationRowPojo, ArrayList<EducationsItem> educationRowArrayList) {
        this.educationRowPojo = educationRowPojo;
        this.mContext = mContext;
        EducationAdapter.educationRowArrayList = educationRowArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View convertView = inflater.inflate(R.layout.layout_education_dropdown, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        final EducationsItem educationRow = educationRowArrayList.get(position);

        // A null name shows as empty text, so a recycled holder does not keep the previous row's
        // value.
        if (educationRowArrayList.get(position).getSchoolName() != null)
            viewHolder.school.setText(educationRowArrayList.get(position).getSchoolName());
        else
            viewHolder.school.setText("");
        if (educationRowArrayList.get(position).getDegreeName() != null)
            viewHolder.degree.setText(educationRowArrayList.get(position).getDegreeName());
        else
            viewHolder.degree.setText("");
        if (educationRowArrayList.get(position).getFieldOfStudy() != null)
            viewHolder.fieldOfStudy.setText(educationRowArrayList.get(position).getFieldOfStudy());
        else
            viewHolder.fieldOfStudy.setText("");
        // Attaches fresh suggestion adapters on every bind, so their click listeners capture this
        // bind's position.
        setDegreeAutoCompleteAdapter(viewHolder.degree, educationRowPojo, position);
        setSchoolAutoCompleteAdapter(viewHolder.school, educationRowPojo, position);
        setYearAutoCompleteAdapter(viewHolder.year, position);


        // A year of 0 means none chosen and shows an empty field; any other value is shown as its
        // decimal text.
        if (educationRowArrayList.get(position).getYear() != 0) {
            for (int i = 0; i < yearsList.size(); i++) {
                if (yearsList.get(i).toLowerCase().equalsIgnoreCase("" + educationRow.getYear())) {
                    break;
                }
            }

            viewHolder.year.setText(String.valueOf(educationRowArrayList.get(position).getYear()));
        } else {
            viewHolder.year.setText("");
        }


        // Only rows after the first offer delete. INVISIBLE rather than GONE keeps the space the
        // button takes.
        if (position > 0) {
            viewHolder.delete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.delete.setVisibility(View.INVISIBLE);
        }

        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //do delete operation in arraylist here
                int pos = viewHolder.getAdapterPosition();
                // Ignores taps on a holder that is being removed or not yet laid out, since
                // ArrayList.remove(-1) would throw.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                educationRowArrayList.remove(pos);
                notifyItemRemoved(pos);
                // Rebinding the rows from pos onward reruns onBindViewHolder for them, so their
                // listeners capture their new indexes and delete visibility is recomputed.
                notifyItemRangeChanged(pos, educationRowArrayList.size());

            }
        });


        // A new suggestion adapter is built per bind; threshold 1 starts suggesting after the
        // first typed character.
        final FieldOfStudyAdapter adapter = new FieldOfStudyAdapter(mContext, R.layout.autocomplete_row);
        viewHolder.fieldOfStudy.setAdapter(adapter);
        viewHolder.fieldOfStudy.setThreshold(1);
        viewHolder.fieldOfStudy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                AppConstant.hideKeyboard(mContext);
                // A picked suggestion is stored at once, without waiting for the typing delay,
                // into the row at this bind's position.
                educationRowArrayList.get(position).setFieldOfStudy(adapter.getItem(position1).getName());
            }
        });

        // Only the last row shows this view.
        if (position == (educationRowArrayList.size() - 1)) {
            viewHolder.view.setVisibility(View.VISIBLE);
        }


        // Each bind adds another watcher to a recycled field, and every watcher has its own
        // checker, so removeCallbacks in onTextChanged cancels only that watcher's pending save;
        // each checker saves into the row the holder shows now, not the one it was bound to.
        final Runnable input_finish_checker = new Runnable() {
            public void run() {
                // Saves only if the holder still has a position and at least 500 ms have passed
                // since the latest edit in any row. Example: an edit at t=0 posts a check for
                // t=1000, and 1000 > 0+1000-500 passes. If another row is edited at t=800, the
                // check fails because 1000 > 1300 is false.
                if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION && System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                    educationRowArrayList.get(viewHolder.getAdapterPosition()).setFieldOfStudy(viewHolder.fieldOfStudy.getText().toString());
                }
            }
        };

        viewHolder.fieldOfStudy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //cancel the pending save while the user is still typing
                handler1.removeCallbacks(input_finish_checker);
                // Any error shown on the field is cleared as soon as its text changes.
                viewHolder.fieldOfStudy.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // an empty field is stored at once, so clearing it clears the saved value
                if (s.length() > 0) {
                    last_text_edit = System.currentTimeMillis();
                    // Schedules the save one delay (1000 ms) after this edit.
                    handler1.postDelayed(input_finish_checker, delay);
                } else if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    educationRowArrayList.get(viewHolder.getAdapterPosition()).setFieldOfStudy("");
                }
            }
        });


    }

    /**
     * Rebuilds yearsList and attaches a year adapter; a click stores the chosen year as an int in
     * the row at position.
     */
    private void setYearAutoCompleteAdapter(final AACustomSpinner year_auto, final int position) {
        yearsList.clear();
        // Covers 1950 up to four years past the current year, inclusive, so the list holds
        // (current year - 1945) entries; e.g. a current year of Y gives 1950 through Y+4.
        for (int year = 1950; year <= Calendar.getInstance().get(Calendar.YEAR) + 4; year++) {
            yearsList.add(String.valueOf(year));
        }
        final SelectYearAdapter adapter = new SelectYearAdapter(mContext, yearsList, false);
        year_auto.setAdapter(adapter);
        year_auto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                // Skips storing when the row list has been emptied.
                if (educationRowArrayList.size() > 0) {
                    if (position1 != 0) {
                        // Reads the year string at the clicked index, parses it to an int and
                        // stores it. The selection is then reset to 0 and focus dropped.
                        educationRowArrayList.get(position).setYear(Integer.parseInt(yearsList.get(position1)));
                        year_auto.setSelection(0);
                        year_auto.clearFocus();
                    } else {
                        educationRowArrayList.get(position).setYear(Integer.parseInt(yearsList.get(position1)));
                        year_auto.setSelection(0);
                        year_auto.clearFocus();
                    }




                }
            }
        });
    }

    /**
     * Gives the school field suggestions from educationRowPojo's school list. A pick stores both
     * the school id and its name into the row at main_position, then resets the selection and
     * clears focus.
     */
    private void setSchoolAutoCompleteAdapter(final AACustomSpinner school, final EducationRowPojo educationRowPojo, final int main_position) {
        final SchoolAdapter adapter = new SchoolAdapter(mContext, R.layout.autocomplete_row, educationRowPojo.getSchoolsArrayList());
        school.setThreshold(1);
        school.setAdapter(adapter);
        school.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("Clicked school Item: ", educationRowPojo.getSchoolsArrayList().get(position).getName());
                educationRowArrayList.get(main_position).setSchoolId(adapter.getItem(position).getId());
                educationRowArrayList.get(main_position).setSchoolName(adapter.getItem(position).getName());
                school.setSelection(0);
                school.clearFocus();



            }

        });
    }

    /**
     * Gives the degree field suggestions from educationRowPojo's degree list. A pick stores both
     * the degree id and its name into the row at main_position.
     */
    private void setDegreeAutoCompleteAdapter(final AACustomSpinner degree, final EducationRowPojo educationRowPojo, final int main_position) {
        final DegreeAdapter adapter = new DegreeAdapter(mContext, R.layout.autocomplete_row, educationRowPojo.getDegreesArrayList());
        degree.setThreshold(1);
        degree.setAdapter(adapter);
        degree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("Clicked degree Item: ", educationRowPojo.getDegreesArrayList().get(position).getName());
                educationRowArrayList.get(main_position).setDegreeId(adapter.getItem(position).getId());
                educationRowArrayList.get(main_position).setDegreeName(adapter.getItem(position).getName());

            }
        });
    }

    @Override
    public int getItemCount() {
        return educationRowArrayList.size();
    }

    /**
     * Opens a dialog with a year wheel; pressing its button writes the picked year as text into
     * the given field and closes the dialog.
     */
    public void show(final AppCompatAutoCompleteTextView year) {
        final Dialog d = new Dialog(mContext);
        d.setTitle("Select Year of Graduation");
        d.setContentView(R.layout.year_picker);
        Button b1 = (Button) d.findViewById(R.id.button2);

        final NumberPicker numberPicker1 = (NumberPicker) d.findViewById(R.id.numberPicker1);
        // Uses the same range as yearsList, 1950 to the current year + 4. Wrap is off, so the
        // wheel stops at both ends.
        numberPicker1.setMaxValue(Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR) + 4);
        numberPicker1.setMinValue(1950);
        numberPicker1.setWrapSelectorWheel(false);


        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                year.setText(String.valueOf(numberPicker1.getValue()));
                d.dismiss();

            }
        });
        d.show();
    }

    /**
     * Holds the row's input views, looked up once when the row is inflated and reused on every
     * bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        AACustomSpinner school;
        AACustomSpinner degree;
        AATextView delete;
        AACustomSpinner year;
        AutoCompleteTextView fieldOfStudy;
        View view;

        ViewHolder(final View itemView) {
            super(itemView);
            school = itemView.findViewById(R.id.schoolSpinner);
            degree = itemView.findViewById(R.id.degree);
            year = itemView.findViewById(R.id.year);
            delete = itemView.findViewById(R.id.delete);
            fieldOfStudy = itemView.findViewById(R.id.fieldOfStudy);
            view = itemView.findViewById(R.id.view);
        }
    }
}
