package com.nortario.alumnialliances.customUI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The school, degree and year pickers of the education forms: an auto-complete text field that
 * shows its adapter's matches as a drop-down.
 */
public class AACustomSpinner extends AppCompatAutoCompleteTextView {

    /**
     * Each constructor passes straight to the parent. Layout inflation calls the two-argument one,
     * so it must stay.
     */
    public AACustomSpinner(Context context) {
        super(context);
    }

    public AACustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AACustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
