// Replacement for AHBottomNavigation (com.aurelhubert.ahbottomnavigation), whose served 2.2.0 is
// built on the old support library, which is not served: one tab of the bar, a title and an icon.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {
    private final String title;
    private final int drawableRes;
    private final int colorRes;

    public AHBottomNavigationItem(String title, int drawableRes) {
        this(title, drawableRes, 0);
    }

    /** colorRes is the tab's colour in the library's coloured mode, which this bar does not have. */
    public AHBottomNavigationItem(String title, int drawableRes, int colorRes) {
        this.title = title;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }

    String getTitle() {
        return title;
    }

    int getDrawableRes() {
        return drawableRes;
    }
}
