package com.nortario.alumnialliances.customUI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A team-member section of the raise-capital form. RaiseCapitalStep4Fragment keeps a list of
 * these but uses no member of its own.
 */
public class AARaiseCapitalView extends LinearLayout {

    /**
     * Only the LinearLayout constructors are provided; the view adds no fields or behaviour of its
     * own.
     */
    public AARaiseCapitalView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form.
     */
    public AARaiseCapitalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
