/*
 * Array adapter for a spinner whose first entry is a hint: in the drop-down that row is drawn in
 * hintColor and cannot be chosen, while every other row uses itemColor. Only the five-argument
 * list constructor sets the two colors. The other constructors leave both at 0, which as a color
 * int is fully transparent.
 */
package com.dorvano.core.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class SpinnerAdapter extends ArrayAdapter<String> {

    public Context context;
    @ColorInt
    public int hintColor;
    @ColorInt
    public int itemColor;

    public SpinnerAdapter(@NonNull Context context, int resource) {
        super(context, resource);
        this.context = context;
    }

    public SpinnerAdapter(@NonNull Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
        this.context = context;
    }

    public SpinnerAdapter(@NonNull Context context, int resource, @NonNull String[] objects) {
        super(context, resource, objects);
        this.context = context;
    }

    public SpinnerAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull String[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.context = context;
    }

    public SpinnerAdapter(@NonNull Context context, int resource, @NonNull List<String> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    public SpinnerAdapter(@NonNull Context context, int resource, @NonNull List<String> objects, @ColorInt int hintColor, @ColorInt int itemColor) {
        super(context, resource, objects);
        this.context = context;
        this.hintColor = hintColor;
        this.itemColor = itemColor;
    }

    public SpinnerAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List<String> objects) {
        super(context, resource, textViewResourceId, objects);
        this.context = context;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The row view from the superclass is cast to TextView, so it must be a TextView itself.
        // The color is set on every call, so a recycled convertView that once showed position 0
        // goes back to itemColor when reused for another row.
        View v = super.getDropDownView(position, convertView, parent);
        TextView tv = (TextView) v;
        if (position == 0) {
            // The first item is the hint
            tv.setTextColor(hintColor);
        } else {
            tv.setTextColor(itemColor);
        }
        return v;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }
}
