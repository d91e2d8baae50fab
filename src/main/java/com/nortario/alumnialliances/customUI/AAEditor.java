package com.nortario.alumnialliances.customUI;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortario.alumnialliances.R;

/**
 * One section of the raise-capital pitch: a title field with an edit button beside it, and a
 * rich-text body below. setString/getString hold the title, setHtml/getHtml the body (getHtml is
 * null until the body is set or typed in). getEditText() is the title field that the edit button
 * unlocks.
 */
public class AAEditor extends LinearLayout {

    private AAEditText title;
    private AATextView editBtn;
    private AAEditonMarketPlace body;

    public AAEditor(Context context) {
        super(context);
        init(context);
    }

    public AAEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);

        title = new AAEditText(context);
        title.setSingleLine(true);
        // Width 0 with weight 1 gives the title all the width the edit button leaves, so the
        // button keeps its natural size at the end.
        header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        editBtn = new AATextView(context);
        editBtn.setText(R.string.editbtn);
        // 8 dp converted to pixels for the screen density and truncated: at density 2.75 that is
        // 22 px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        editBtn.setPadding(pad, pad, pad, pad);
        header.addView(editBtn, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        body = new AAEditonMarketPlace(context);
        // Keeps the body four lines tall even when it is empty.
        body.setMinLines(4);
        addView(body, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setString(String text) {
        title.setText(text);
    }

    /**
     * Returns "" when the title is empty; setString(null) also shows as empty.
     */
    public String getString() {
        return title.getText().toString();
    }

    public void setHtml(String html) {
        body.setHtml(html);
    }

    public String getHtml() {
        return body.getHtml();
    }

    public AAEditText getEditText() {
        return title;
    }

    /**
     * Returns the edit button itself so callers can attach a click listener to it.
     */
    public TextView geteditBTn() {
        return editBtn;
    }
}
