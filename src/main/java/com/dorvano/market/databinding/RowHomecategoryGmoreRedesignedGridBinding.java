/*
 * Holds typed references to the views of the row_homecategory_gmore_redesigned_grid layout, so
 * callers do not repeat id lookups. Either inflate overload creates the layout and hands its root
 * to bind. bind can also wrap a root that was inflated elsewhere. bind finds each required child
 * by id, in field order, and builds the binding. The root must be a ConstraintLayout, and it fills
 * both rootView and rowhomecategoryGmoreRedesignedGridContainer. An absent child stops bind with a
 * NullPointerException naming the first missing id, so bind never returns a binding with a null
 * field.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.market.R;

public final class RowHomecategoryGmoreRedesignedGridBinding implements ViewBinding {
    /**
     * Root of the inflated layout, which getRoot returns; bind fills it by casting the view it was
     * given.
     */
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final TextView rowhomecategoryCountTextView;

    @NonNull public final GARoundedImageView rowhomecategoryFullBackgroundImageView;

    /**
     * Same object as rootView, because bind assigns both from the one cast root instead of looking
     * this one up by id.
     */
    @NonNull public final ConstraintLayout rowhomecategoryGmoreRedesignedGridContainer;

    @NonNull public final GARoundedImageView rowhomecategoryImageView;

    @NonNull public final TextView rowhomecategoryNameTextView;

    @NonNull public final TextView rowhomecategoryWeekTextView;

    @NonNull public final FrameLayout strokeAnimationContainer;

    public RowHomecategoryGmoreRedesignedGridBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView rowhomecategoryCountTextView,
            @NonNull GARoundedImageView rowhomecategoryFullBackgroundImageView,
            @NonNull ConstraintLayout rowhomecategoryGmoreRedesignedGridContainer,
            @NonNull GARoundedImageView rowhomecategoryImageView,
            @NonNull TextView rowhomecategoryNameTextView,
            @NonNull TextView rowhomecategoryWeekTextView,
            @NonNull FrameLayout strokeAnimationContainer) {
        this.rootView = rootView;
        this.rowhomecategoryCountTextView = rowhomecategoryCountTextView;
        this.rowhomecategoryFullBackgroundImageView = rowhomecategoryFullBackgroundImageView;
        this.rowhomecategoryGmoreRedesignedGridContainer = rowhomecategoryGmoreRedesignedGridContainer;
        this.rowhomecategoryImageView = rowhomecategoryImageView;
        this.rowhomecategoryNameTextView = rowhomecategoryNameTextView;
        this.rowhomecategoryWeekTextView = rowhomecategoryWeekTextView;
        this.strokeAnimationContainer = strokeAnimationContainer;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHomecategoryGmoreRedesignedGridBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowHomecategoryGmoreRedesignedGridBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given. The parent still supplies
        // layout params for the root. Attaching is left to the explicit addView below, so bind
        // always receives the layout's own root and not the parent that inflate would otherwise
        // return.
        View root = inflater.inflate(R.layout.row_homecategory_gmore_redesigned_grid, parent, false);
        // attachToParent true needs a non-null parent; with null, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, so the error reports the first missing view. A root that is not
     * a ConstraintLayout throws ClassCastException once the count and background views are found.
     */
    @NonNull
    public static RowHomecategoryGmoreRedesignedGridBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            id = R.id.rowhomecategory_countTextView;
            TextView rowhomecategoryCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (rowhomecategoryCountTextView == null) {
                break missingId;
            }

            id = R.id.rowhomecategory_fullBackgroundImageView;
            GARoundedImageView rowhomecategoryFullBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (rowhomecategoryFullBackgroundImageView == null) {
                break missingId;
            }

            // Needs no lookup and no change to id, because the container is the root itself.
            ConstraintLayout rowhomecategoryGmoreRedesignedGridContainer = (ConstraintLayout) rootView;

            id = R.id.rowhomecategory_imageView;
            GARoundedImageView rowhomecategoryImageView = ViewBindings.findChildViewById(rootView, id);
            if (rowhomecategoryImageView == null) {
                break missingId;
            }

            id = R.id.rowhomecategory_nameTextView;
            TextView rowhomecategoryNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (rowhomecategoryNameTextView == null) {
                break missingId;
            }

            id = R.id.rowhomecategory_weekTextView;
            TextView rowhomecategoryWeekTextView = ViewBindings.findChildViewById(rootView, id);
            if (rowhomecategoryWeekTextView == null) {
                break missingId;
            }

            id = R.id.strokeAnimationContainer;
            FrameLayout strokeAnimationContainer = ViewBindings.findChildViewById(rootView, id);
            if (strokeAnimationContainer == null) {
                break missingId;
            }

            return new RowHomecategoryGmoreRedesignedGridBinding((ConstraintLayout) rootView, rowhomecategoryCountTextView, rowhomecategoryFullBackgroundImageView, rowhomecategoryGmoreRedesignedGridContainer, rowhomecategoryImageView, rowhomecategoryNameTextView, rowhomecategoryWeekTextView, strokeAnimationContainer);
        }
        // Only a break reaches this line, and each break follows an assignment to id, so id names
        // the missing view. For example, a root without the week text view yields a name ending in
        // id/rowhomecategory_weekTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
