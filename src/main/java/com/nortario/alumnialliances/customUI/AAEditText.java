package com.nortario.alumnialliances.customUI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's edit text; screens use only the EditText API on it.
 */
public class AAEditText extends AppCompatEditText {

    public AAEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor. AAEditor uses the one-argument one.
     */
    public AAEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AAEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
