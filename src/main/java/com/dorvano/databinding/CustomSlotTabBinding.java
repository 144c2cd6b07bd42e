/*
 * Binds the custom_slot_tab layout: a LinearLayout root holding a date TextView and a day
 * TextView. inflate creates the hierarchy and hands it to bind. bind looks up each child by id in
 * a fixed order and builds the binding only when all are found; otherwise it throws, naming the id
 * that was missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class CustomSlotTabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final LinearLayout containerLayout;

    public CustomSlotTabBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
            @NonNull TextView dayText, @NonNull LinearLayout containerLayout) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.dayText = dayText;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSlotTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomSlotTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the LinearLayout from the layout; with true, inflate
        // would return the parent instead.
        View root = inflater.inflate(R.layout.custom_slot_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSlotTabBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path while id still
        // holds the id that failed. For example, if date_textView is found but day_textView is
        // not, id equals R.id.day_textView when the break runs, and the message names that
        // resource.
        missingId: {
            id = R.id.date_textView;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.day_textView;
            TextView dayText = ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
                break missingId;
            }

            // containerLayout is the root itself, cast a second time. A root that is not a
            // LinearLayout throws ClassCastException here, before any binding is built.
            LinearLayout containerLayout = (LinearLayout) rootView;

            return new CustomSlotTabBinding((LinearLayout) rootView, dateText, dayText,
                    containerLayout);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception text
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
