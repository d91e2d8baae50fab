package com.nortario.alumnialliances.customUI;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small pop-up for hints beside a view. The attribute adapters create one per row; nothing
 * shows it.
 */
public class TooltipWindow {

    private final PopupWindow tipWindow;

    public TooltipWindow(Context context) {
        TextView content = new TextView(context);
        tipWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside dismiss the tip. Because it is not focusable, it does not take key
        // events from the screen.
        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(true);
        tipWindow.setFocusable(false);
        // A background drawable is set so that outside-touch dismissal works on older platforms.
        // It is transparent so only the content shows.
        tipWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
