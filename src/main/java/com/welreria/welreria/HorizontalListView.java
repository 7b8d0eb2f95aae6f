/*
 * Lays out every adapter item side by side in one LinearLayout inside a horizontal scroll view,
 * building the row once per setAdapter call.
 */
package com.welreria.welreria;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Sideways scrolling row that shows one view per item of its adapter.
 */
public class HorizontalListView extends HorizontalScrollView {
    LinearLayout row;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setAdapter(ListAdapter adapter) {
        // Clearing first makes a repeat call replace the row instead of appending to it. Passing
        // null as convertView builds a fresh view for every item.
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            row.addView(adapter.getView(i, null, row));
        }
    }
}
