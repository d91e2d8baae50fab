package com.nortario.alumnialliances.customUI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view; screens use only the TextView API on it.
 */
public class AATextView extends AppCompatTextView {

    public AATextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form.
     */
    public AATextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes a default style attribute through to AppCompatTextView unchanged.
     */
    public AATextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
