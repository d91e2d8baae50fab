package com.nortario.alumnialliances.customUI;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for email addresses and web sites that draws links without an underline.
 */
public class TextViewNoUnderline extends AppCompatTextView {

    public TextViewNoUnderline(Context context) {
        super(context);
    }

    public TextViewNoUnderline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewNoUnderline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Clears a paint-wide underline flag. Link spans draw their own underline, which the loop
        // below handles.
        setPaintFlags(getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        // Reads the text back because the stored text can differ from the argument, for example
        // with autoLink spans added.
        CharSequence shown = getText();
        if (shown instanceof Spannable) {
            // Links made by autoLink or passed in as spans get the same link, drawn plainly.
            Spannable spannable = (Spannable) shown;
            // Each URLSpan is replaced with the same range and flags, so tapping still opens the
            // same URL.
            for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                int flags = spannable.getSpanFlags(span);
                spannable.removeSpan(span);
                spannable.setSpan(new PlainURLSpan(span.getURL()), start, end, flags);
            }
        }
    }

    private static class PlainURLSpan extends URLSpan {
        PlainURLSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the link colour, then only the underline is turned off.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
