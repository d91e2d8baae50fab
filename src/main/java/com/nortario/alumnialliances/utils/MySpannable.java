package com.nortario.alumnialliances.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable "see more" / "see less" span drawn in the link colour, underlined or not; callers
 * supply onClick.
 */
public abstract class MySpannable extends ClickableSpan {

    private final boolean isUnderline;

    public MySpannable(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super sets the link colour and underline; the underline is then set as the caller asked.
        super.updateDrawState(ds);
        ds.setUnderlineText(isUnderline);
    }
}
