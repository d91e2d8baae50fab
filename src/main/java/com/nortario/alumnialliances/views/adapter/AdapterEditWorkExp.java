package com.nortario.alumnialliances.views.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EndDate;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.StartDate;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.WorkExperiencesItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AdapterEditWorkExp extends RecyclerView.Adapter<AdapterEditWorkExp.ViewHolder> {

    /**
     * This list is static, so constructing a new adapter replaces the list seen by every instance.
     * Edits here write straight into the caller's items.
     */
    public static ArrayList<WorkExperiencesItem> editWorkExpPojoArrayList;
    DatePickerDialog datePickerDialog;
    Calendar myCalendar = Calendar.getInstance();
    /**
     * This is the lower bound for the end-date picker. It is set only when a start date is picked,
     * and it is shared across rows.
     */
    final Calendar minDate = Calendar.getInstance();
    /**
     * The two handlers and the two timestamps are shared by all rows. A pause in one row's typing
     * is measured against the last edit in any row.
     */
    Handler handlertitle = new Handler();
    Handler handlercompany = new Handler();
    long delay = 1000; // 1 second after user stops typing
    long last_text_edit_company = 0;
    long last_text_edit_title = 0;
    private Activity mContext;


    public AdapterEditWorkExp(Activity mContext,
                              ArrayList<WorkExperiencesItem> editWorkExpPojoArrayList) {
        this.editWorkExpPojoArrayList = editWorkExpPojoArrayList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_edit_work_exp, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if(editWorkExpPojoArrayList.get(position).getCompanyName() != null){
            holder.company.setText(editWorkExpPojoArrayList.get(position).getCompanyName());
        } else {
            holder.company.setText("");
        }
        if(editWorkExpPojoArrayList.get(position).getTitle() != null){
            holder.title.setText(editWorkExpPojoArrayList.get(position).getTitle());
        } else {
            holder.title.setText("");
        }

        //user has finished typing, store the company name
        Runnable input_finish_checker_company = new Runnable() {
            public void run() {
                // Text changes cancel the pending callback and repost it one second (delay) later.
                // This check then only requires that more than delay - 500 ms (500 ms) has passed
                // since the last edit stamped in afterTextChanged. Example: last edit at t=10000,
                // runnable at t=11000, and 11000 > 10500, so the name is stored.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && System.currentTimeMillis() > (last_text_edit_company + delay - 500)) {
                      editWorkExpPojoArrayList.get(pos).setCompanyName(holder.company.getText().toString());
                      AppConstant.hideKeyboard(mContext);
                }
            }
        };
        //user has finished typing, store the title
        Runnable input_finish_checker_title = new Runnable() {
            public void run() {
                // Same debounce as the company runnable. The title is written back only after
                // typing pauses, so the model can lag behind the field by up to one second.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && System.currentTimeMillis() > (last_text_edit_title + delay - 500)) {
                    editWorkExpPojoArrayList.get(pos).setTitle(holder.title.getText().toString());
                    AppConstant.hideKeyboard(mContext);
                }
            }
        };

        // A new watcher is added on every bind and the old ones stay, because
        // addTextChangedListener accumulates. Their runnables store into the row the holder shows
        // now, so a recycled holder never writes into the row it showed before.
        holder.company.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                holder.companyInput.setError(null);
                // Removing the pending callback on every keystroke is what turns the one-second
                // post into "one second after the last key", not one store per key.
                handlercompany.removeCallbacks(input_finish_checker_company);
            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty field is stored at once, so clearing the company text clears the
                // name in the model item.
                if (s.length() > 0) {
                    last_text_edit_company = System.currentTimeMillis();
                    handlercompany.postDelayed(input_finish_checker_company, delay);
                } else if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    editWorkExpPojoArrayList.get(holder.getAdapterPosition()).setCompanyName("");
                }
            }
        });

        holder.title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                holder.titleInput.setError(null);
                handlertitle.removeCallbacks(input_finish_checker_title);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    last_text_edit_title = System.currentTimeMillis();
                    handlertitle.postDelayed(input_finish_checker_title, delay);
                } else if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    editWorkExpPojoArrayList.get(holder.getAdapterPosition()).setTitle("");
                }
            }
        });

        final StartDate startDate = editWorkExpPojoArrayList.get(position).getStartDate();
        final EndDate endDate = editWorkExpPojoArrayList.get(position).getEndDate();

        // Dates are reformatted only when a field has both year and month. A value of 0 in either
        // is treated as unset, and the field is cleared.
        if (startDate.getYear() != null && startDate.getMonth() != null || endDate.getYear() != null && endDate.getMonth() != null) {

            if (startDate.getYear() != null && startDate.getMonth() != null) {
                if (startDate.getMonth() != 0 && startDate.getYear() != 0) {

                    // The month is not zero-padded. Lenient parsing with "MM-yyyy" still accepts
                    // "3-2019", and "MMM yyyy" shows it as "Mar 2019" in the default locale.
                    String str_date = startDate.getMonth() + "-" + startDate.getYear();

                    SimpleDateFormat inputFormat = new SimpleDateFormat("MM-yyyy");
                    Date date = null;
                    try {
                        // If parsing fails, date stays null and the following format call would
                        // throw.
                        date = inputFormat.parse(str_date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    SimpleDateFormat outputFormat = new SimpleDateFormat("MMM yyyy");
                    String output = outputFormat.format(date);
                    holder.start_date.setText(output);

                } else {
                    holder.start_date.setText("");
                }
            } else {
                holder.start_date.setText("");
            }

            if (endDate.getYear() != null && endDate.getMonth() != null) {
                if (endDate.getMonth() != 0 && endDate.getYear() != 0) {
                    String str_date = endDate.getMonth() + "-" + endDate.getYear();

                    SimpleDateFormat inputFormat = new SimpleDateFormat("MM-yyyy");
                    Date date = null;
                    try {
                        date = inputFormat.parse(str_date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    SimpleDateFormat outputFormat = new SimpleDateFormat("MMM yyyy");
                    String output = outputFormat.format(date);
                    holder.end_date.setText(output);
                } else {
                    holder.end_date.setText("");
                }

            } else {
                holder.end_date.setText("");
            }

        } else {
            holder.start_date.setText("");
            holder.end_date.setText("");
        }


        //Setting Autocomplete Adapters

        setCompanyAutoCompleteAdapter(holder.company,position);
        setTitleAutoCompleteAdapter(holder.title,position);

        // Positions passed to onBindViewHolder are never negative, so the delete control always
        // ends up visible.
        if(position>=0){
            holder.delete.setVisibility(View.VISIBLE);
        }
        else {
            holder.delete.setVisibility(View.GONE);
        }

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current adapter position is used here, and a holder already removed
                // is ignored. After an earlier removal, notifyItemRangeChanged rebinds the following
                // rows so their captured positions shift down.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                WorkExperiencesItem pojoDelete = editWorkExpPojoArrayList.get(pos);
                editWorkExpPojoArrayList.remove(pos);
                notifyItemRemoved(pos);
                notifyItemRangeChanged(pos,editWorkExpPojoArrayList.size());
            }
        });

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // myCalendar is shared by every row and both pickers, so the next dialog opens on
                // the day last picked anywhere.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);

                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                StartDate newStartDate = new StartDate();
                // DatePicker months are 0-based while the model stores 1-based months. Picking
                // March gives monthOfYear 2, which is stored as 3.
                newStartDate.setMonth(monthOfYear+1);
                newStartDate.setYear(year);

                editWorkExpPojoArrayList.get(position).setStartDate(newStartDate);

                String myFormat = "MMM dd, yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());

                // The picked date is shown with the day ("MMM dd, yyyy"), but only month and year
                // are kept. After a rebind the field shows "MMM yyyy" instead.
                holder.start_date.setText(sdf.format(myCalendar.getTime()));

                // This records the chosen start date so the end picker cannot go earlier than it.
                minDate.set(Calendar.YEAR, year);
                minDate.set(Calendar.MONTH, myCalendar.get(Calendar.MONTH));
                minDate.set(Calendar.DAY_OF_MONTH, myCalendar.get(Calendar.DAY_OF_MONTH));
                // HOUR is the 12-hour field and seconds are not reset. The bound is therefore the
                // picked day at a time left over from when the calendar was created.
                minDate.set(Calendar.HOUR, 0);
                minDate.set(Calendar.MINUTE, 0);
            }
        };

        final DatePickerDialog.OnDateSetListener end_date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                Calendar c = Calendar.getInstance();

                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);

                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                EndDate newEndDate = new EndDate();
                newEndDate.setMonth(monthOfYear + 1);
                newEndDate.setYear(year);

                editWorkExpPojoArrayList.get(position).setEndDate(newEndDate);

                String myFormat = "MMM dd, yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());

                holder.end_date.setText(sdf.format(myCalendar.getTime()));
                // datePickerDialog is the end-date dialog that is currently closing. Setting its
                // minimum here only affects that dialog instance.
                datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            }
        };

        holder.start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This tests the StartDate captured at bind. A date picked or cleared since then
                // replaces the item's object, so the dialog still opens on the old value.
                if (startDate.getMonth() != null && startDate.getYear() != null) {
                    // The stored 1-based month is converted back to the picker's 0-based month.
                    datePickerDialog = new DatePickerDialog(mContext, R.style.CustomDatePickerDialogTheme, date, startDate.getYear(), startDate.getMonth() - 1, myCalendar.get(Calendar.DAY_OF_MONTH));
                    // Both pickers refuse dates after the current moment.
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                    datePickerDialog.show();
                } else {
                    datePickerDialog = new DatePickerDialog(mContext, R.style.CustomDatePickerDialogTheme, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                    datePickerDialog.show();
                }
            }
        });

        holder.end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (endDate.getYear() != null && endDate.getMonth() != null) {
                    datePickerDialog = new DatePickerDialog(mContext, R.style.CustomDatePickerDialogTheme, end_date, endDate.getYear(), endDate.getMonth() - 1, myCalendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    // The lower bound is the first day of this row's start month, when it has one.
                    setEndMinDate(datePickerDialog, editWorkExpPojoArrayList.get(position).getStartDate());

                    datePickerDialog.show();
                } else {
                    datePickerDialog = new DatePickerDialog(mContext, R.style.CustomDatePickerDialogTheme, end_date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    setEndMinDate(datePickerDialog, editWorkExpPojoArrayList.get(position).getStartDate());

                    datePickerDialog.show();
                }
            }
        });

        // The clear icons follow the text set above. The watchers below keep them in sync with
        // later changes.
        if (holder.start_date.getText().toString().isEmpty()) {
            holder.startClose.setVisibility(View.GONE);
        } else {
            holder.startClose.setVisibility(View.VISIBLE);
        }

        if (holder.end_date.getText().toString().isEmpty()) {
            holder.endClose.setVisibility(View.GONE);
        } else {
            holder.endClose.setVisibility(View.VISIBLE);
        }

        holder.startClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.start_date.setText("");

                // Clearing replaces the date with an object whose fields are null, not null
                // itself. The bind check above then treats it as unset.
                StartDate newStartDate = new StartDate();
                newStartDate.setMonth(null);
                newStartDate.setYear(null);

                editWorkExpPojoArrayList.get(position).setStartDate(newStartDate);

            }
        });

        holder.endClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.end_date.setText("");

                EndDate newEndDate = new EndDate();
                newEndDate.setMonth(null);
                newEndDate.setYear(null);

                editWorkExpPojoArrayList.get(position).setEndDate(newEndDate);

            }
        });

        holder.start_date.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (holder.start_date.getText().toString().length() > 0) {
                    holder.startClose.setVisibility(View.VISIBLE);
                } else {
                    holder.startClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        holder.end_date.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (holder.end_date.getText().toString().length() > 0) {
                    holder.endClose.setVisibility(View.VISIBLE);
                } else {
                    holder.endClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return editWorkExpPojoArrayList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatAutoCompleteTextView company, title;
        AppCompatEditText start_date, end_date;
        AATextView delete;
        ImageView startClose, endClose;
        TextInputLayout companyInput, titleInput;

        ViewHolder(View v) {
            super(v);

            company = (AppCompatAutoCompleteTextView) v.findViewById(R.id.company);
            title = (AppCompatAutoCompleteTextView) v.findViewById(R.id.title);
            start_date = (AppCompatEditText) v.findViewById(R.id.start_date);
            delete = (AATextView) v.findViewById(R.id.delete);
            end_date = (AppCompatEditText) v.findViewById(R.id.end_date);
            startClose = (ImageView) v.findViewById(R.id.startClose);
            endClose = (ImageView) v.findViewById(R.id.endClose);
            companyInput = (TextInputLayout) v.findViewById(R.id.companyInput);
            titleInput = (TextInputLayout) v.findViewById(R.id.titleInput);

        }
    }

    /**
     * This attaches a fresh suggestion adapter on every bind. The selection is written to the row
     * index captured at bind time.
     */
    private void setCompanyAutoCompleteAdapter(AppCompatAutoCompleteTextView autoCompleteTextView, final int main_position){

        final CompanyAdapter adapter = new CompanyAdapter(mContext,R.layout.autocomplete_row);
        // A threshold of 1 starts suggestions from the first typed character.
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setAdapter(adapter);

        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
              Log.e("Clicked company Item: ",adapter.getItem(position).toString());
                // Picking a suggestion stores both the id and the name, while typed text stores
                // only the name. A typed company therefore keeps whatever id it had before.
                editWorkExpPojoArrayList.get(main_position).setCompanyId(adapter.getItem(position).getId());
                editWorkExpPojoArrayList.get(main_position).setCompanyName(adapter.getItem(position).getName());
                AppConstant.hideKeyboard(mContext);

            }
        });
    }
    private void setEndMinDate(DatePickerDialog dialog, StartDate start) {
        if (start != null && start.getYear() != null && start.getMonth() != null
                && start.getYear() != 0 && start.getMonth() != 0) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(start.getYear(), start.getMonth() - 1, 1);
            dialog.getDatePicker().setMinDate(c.getTimeInMillis());
        }
    }
    private void setTitleAutoCompleteAdapter(AppCompatAutoCompleteTextView autoCompleteTextView, final int main_position){

        final PositionAdapter adapter = new PositionAdapter(mContext,R.layout.autocomplete_row);
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setAdapter(adapter);

        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Log.e("Clicked Title Item: ",adapter.getItem(position).toString());
                editWorkExpPojoArrayList.get(main_position).setTitle(adapter.getItem(position).getName());
                AppConstant.hideKeyboard(mContext);
            }
        });
    }

}
