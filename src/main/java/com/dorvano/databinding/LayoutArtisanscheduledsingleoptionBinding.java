/*
 * Gives typed access to the five required views of one layout: a change button, a divider, a
 * GARadioButton and two text views. bind looks them up under a given root in a fixed order and
 * stops with a NullPointerException at the first absent one. inflate attaches the layout's content
 * to a supplied parent and binds against that parent, so getRoot returns the parent. Callers then
 * read the public final fields directly.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class LayoutArtisanscheduledsingleoptionBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final Button changeButton;

    @NonNull
    public final View divider;

    @NonNull
    public final GARadioButton gaRadioButton;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView toleranceTextView;

    /**
     * Parameters follow the lookup order in bind, not the field order; titleTextView and
     * toleranceTextView share a type, so swapping them still compiles and binds the wrong views.
     */
    public LayoutArtisanscheduledsingleoptionBinding(
            @NonNull View rootView,
            @NonNull Button changeButton,
            @NonNull View divider,
            @NonNull GARadioButton gaRadioButton,
            @NonNull TextView titleTextView,
            @NonNull TextView toleranceTextView) {
        this.rootView = rootView;
        this.changeButton = changeButton;
        this.divider = divider;
        this.gaRadioButton = gaRadioButton;
        this.titleTextView = titleTextView;
        this.toleranceTextView = toleranceTextView;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutArtisanscheduledsingleoptionBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Lookup order decides which ID the error names: if both divider and titleTextView are
        // missing, only divider is reported, because the block is left at the first failure.
        missingId:
        {
            id = R.id.layoutartisanscheduledoption_changeButton;
            Button changeButton = ViewBindings.findChildViewById(rootView, id);
            if (changeButton == null) {
                break missingId;
            }

            id = R.id.layoutartisanscheduledoption_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.layoutartisanscheduledoption_gaRadioButton;
            // The found view is cast to GARadioButton at this assignment, so a view of another
            // class under this ID throws ClassCastException instead of taking the missing-ID path.
            GARadioButton gaRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (gaRadioButton == null) {
                break missingId;
            }

            id = R.id.layoutartisanscheduledoption_titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.layoutartisanscheduledoption_toleranceTextView;
            TextView toleranceTextView = ViewBindings.findChildViewById(rootView, id);
            if (toleranceTextView == null) {
                break missingId;
            }

            return new LayoutArtisanscheduledsingleoptionBinding(rootView, changeButton, divider,
                    gaRadioButton, titleTextView, toleranceTextView);
        }
        // Reached only through a break, when id holds the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutArtisanscheduledsingleoptionBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Throws before inflating, so a null parent never reaches the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the content to parent; bind therefore searches parent, and getRoot later
        // returns parent.
        inflater.inflate(R.layout.layout_artisanscheduledsingleoption, parent);
        return LayoutArtisanscheduledsingleoptionBinding.bind(parent);
    }
}
