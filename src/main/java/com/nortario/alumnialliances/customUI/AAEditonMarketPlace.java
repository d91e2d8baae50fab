package com.nortario.alumnialliances.customUI;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.text.HtmlCompat;

/**
 * A rich-text field whose content goes in and out as HTML. getHtml() is null until setHtml is
 * called or the user types; after that it is the HTML last set, or the HTML of what the user
 * typed since.
 */
public class AAEditonMarketPlace extends AppCompatEditText {

    private String html;
    /**
     * True only while setHtml is inside setText, so the watcher does not overwrite the given HTML
     * with its own re-encoding.
     */
    private boolean settingHtml = false;

    public AAEditonMarketPlace(Context context) {
        super(context);
        init();
    }

    public AAEditonMarketPlace(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // EditText centres text vertically by default; this starts multi-line text at the
        // top-left.
        setGravity(Gravity.TOP | Gravity.START);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!settingHtml) {
                    // Each typed line becomes its own paragraph, and trim drops surrounding
                    // whitespace.
                    html = HtmlCompat.toHtml(s, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).trim();
                }
            }
        });
    }

    public void setHtml(String contents) {
        if (contents == null) {
            // Null becomes "", so after setHtml(null) getHtml returns "" rather than null.
            contents = "";
        }
        settingHtml = true;
        setText(HtmlCompat.fromHtml(contents, HtmlCompat.FROM_HTML_MODE_LEGACY));
        settingHtml = false;
        // Keeps the caller's HTML as given, not a re-encoding of what is shown. The two can differ
        // in markup until the user types.
        html = contents;
    }

    public String getHtml() {
        return html;
    }
}
