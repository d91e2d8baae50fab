package com.nortario.alumnialliances.customUI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A ListView for bottom sheets: while the list can still scroll, it keeps the touch so the sheet
 * does not drag instead of the list scrolling.
 */
public class BottomSheetListView extends ListView {

    public BottomSheetListView(Context context) {
        super(context);
    }

    public BottomSheetListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When the list can scroll either way, the parent is told not to intercept, so the drag
        // scrolls the list. When the content fits without scrolling, the parent may still take the
        // touch.
        if (getParent() != null && (canScrollVertically(1) || canScrollVertically(-1))) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }
}
