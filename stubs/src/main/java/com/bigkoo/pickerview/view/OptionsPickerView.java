// Stand-in for Android-PickerView's OptionsPickerView (not served by any registry we reach): an AlertDialog listing
// the items; choosing one reports its position.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Choosing a row reports only its index, with 0 for the second and third options and a null view.
 * Labels come from String.valueOf, not the library's wheels or IPickerViewData text.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private List<T> items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title) {
        this.context = context;
        this.listener = listener;
        this.title = title;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    public void show() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(labels, (dialog, which) -> listener.onOptionsSelect(which, 0, 0, null))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
