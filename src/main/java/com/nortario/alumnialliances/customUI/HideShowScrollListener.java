package com.nortario.alumnialliances.customUI;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onHide once the list has scrolled down by more than a few pixels, and onShow once it has
 * scrolled back up by as much, for views that hide while the user reads down a list.
 */
public abstract class HideShowScrollListener extends RecyclerView.OnScrollListener {

    private static final int HIDE_THRESHOLD = 20;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The check uses the distance from earlier calls, so a hide fires one call after the total
        // passes 20 px. For example, dy 15 then 10 hides on the third call.
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }
        // Only movement that heads toward the other state is added; scrolling the opposite way
        // does not reduce the count.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}
