package com.llollox.androidtoggleswitch.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the toggle switch widget (not served by any registry), written from its caller
 * TestMenuActivity and its layout. It shows one box per entry of the string array the layout gives
 * in android:entries, side by side. Exactly one is checked (the first at the start); a tap checks
 * the tapped one. The checked box is selected and has its colours swapped: white text on the
 * accent colour, where the others show accent text on white.
 */
public class ToggleSwitch extends LinearLayout {

    private static final int ACCENT = Color.rgb(0x1E, 0x88, 0xE5);

    private Integer checkedPosition;

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = array.getTextArray(0);
        array.recycle();
        if (entries != null) {
            for (int k = 0; k < entries.length; k++) {
                addView(newChoice(context, entries[k], k),
                        new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            if (entries.length > 0) {
                setCheckedPosition(0);
            }
        }
    }

    private TextView newChoice(Context context, CharSequence text, final int position) {
        TextView choice = new TextView(context);
        choice.setText(text);
        choice.setGravity(Gravity.CENTER);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        choice.setPadding(padding, padding, padding, padding);
        choice.setClickable(true);
        choice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setCheckedPosition(position);
            }
        });
        return choice;
    }

    /**
     * Checks the choice at position (0 is the first entry) and unchecks the others.
     */
    public void setCheckedPosition(int position) {
        if (position < 0 || position >= getChildCount()) {
            throw new IndexOutOfBoundsException("No choice " + position + " of " + getChildCount());
        }
        checkedPosition = position;
        for (int k = 0; k < getChildCount(); k++) {
            TextView choice = (TextView) getChildAt(k);
            boolean checked = k == position;
            choice.setSelected(checked);
            choice.setBackgroundColor(checked ? ACCENT : Color.WHITE);
            choice.setTextColor(checked ? Color.WHITE : ACCENT);
        }
    }

    /**
     * The checked position, or null when the layout gave no entries.
     */
    public Integer getCheckedPosition_2() {
        return checkedPosition;
    }
}
