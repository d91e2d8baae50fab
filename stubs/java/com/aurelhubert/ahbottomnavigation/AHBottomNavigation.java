// Replacement for AHBottomNavigation (com.aurelhubert.ahbottomnavigation), whose served 2.2.0 is
// built on the old support library, which is not served. A bottom bar of equal-width tabs, each an
// icon tinted with the accent (selected) or inactive colour and a title shown by the TitleState;
// a tap selects a tab through the OnTabSelectedListener, and setNotification puts a badge on a tab
// (an empty text removes it).
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Selecting a tab swaps its colours and shows or hides its title at once, with none of the
 * library's animations.
 */
public class AHBottomNavigation extends FrameLayout {

    public enum TitleState {
        SHOW_WHEN_ACTIVE,
        ALWAYS_SHOW,
        ALWAYS_HIDE
    }

    public interface OnTabSelectedListener {
        /** Returns false to refuse the selection. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final LinearLayout tabsRow;
    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<String> notifications = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private int accentColor = 0xFF3F51B5;
    private int inactiveColor = 0xFF747474;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    /** The library hides the bar on scroll in a CoordinatorLayout when this is on; this bar stays put. */
    private boolean behaviorTranslationEnabled = true;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
        tabsRow = new LinearLayout(context);
        tabsRow.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsRow, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56)));
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        notifications.add("");
        final int position = items.size() - 1;
        FrameLayout tab = new FrameLayout(getContext());
        tab.setClickable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                updateItems(position, true);
            }
        });

        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        content.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(getContext());
        title.setText(item.getTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setSingleLine();
        title.setGravity(Gravity.CENTER);
        content.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tab.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView badge = new TextView(getContext());
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(16));
        badge.setMinHeight(dp(16));
        badge.setPadding(dp(3), 0, dp(3), 0);
        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setShape(GradientDrawable.RECTANGLE);
        badgeBackground.setCornerRadius(dp(8));
        badgeBackground.setColor(0xFFF63D2B);
        badge.setBackground(badgeBackground);
        badge.setVisibility(View.GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeParams.topMargin = dp(4);
        badgeParams.leftMargin = dp(20);
        tab.addView(badge, badgeParams);

        tabsRow.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean useCallback) {
        updateItems(position, useCallback);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows title as a badge on the tab at itemPosition; an empty or null title removes the badge. */
    public void setNotification(String title, int itemPosition) {
        if (itemPosition < 0 || itemPosition > items.size() - 1) {
            throw new IndexOutOfBoundsException(String.format(
                    "The position (%d) is out of bounds of the items (%d elements)", itemPosition, items.size()));
        }
        notifications.set(itemPosition, title == null ? "" : title);
        refresh();
    }

    public void setDefaultBackgroundColor(int defaultBackgroundColor) {
        setBackgroundColor(defaultBackgroundColor);
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        refresh();
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
        refresh();
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        refresh();
    }

    public void setBehaviorTranslationEnabled(boolean behaviorTranslationEnabled) {
        this.behaviorTranslationEnabled = behaviorTranslationEnabled;
    }

    private void updateItems(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (tabSelectedListener != null && useCallback) {
            boolean selectionAllowed = tabSelectedListener.onTabSelected(position, currentItem == position);
            if (!selectionAllowed) {
                return;
            }
        }
        currentItem = position;
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < items.size(); i++) {
            FrameLayout tab = (FrameLayout) tabsRow.getChildAt(i);
            LinearLayout content = (LinearLayout) tab.getChildAt(0);
            ImageView icon = (ImageView) content.getChildAt(0);
            TextView title = (TextView) content.getChildAt(1);
            TextView badge = (TextView) tab.getChildAt(1);
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;

            Drawable drawable = ContextCompat.getDrawable(getContext(), items.get(i).getDrawableRes());
            if (drawable != null) {
                drawable = drawable.mutate();
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
            icon.setImageDrawable(drawable);
            title.setTextColor(color);
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState == TitleState.SHOW_WHEN_ACTIVE && (selected || items.size() <= 3));
            title.setVisibility(showTitle ? View.VISIBLE : View.GONE);

            String notification = notifications.get(i);
            badge.setText(notification);
            badge.setVisibility(notification.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
