/*
 * Binds the amount text, divider and label text of a row whose root is a ConstraintLayout. bind
 * requires all three children under the given view, checked in that order, and throws a
 * NullPointerException with the first missing ID's name before it casts the root. inflate builds a
 * new root, optionally adds it to a parent, and binds that root, so getRoot returns the inflated
 * row.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutDeliveryFeeItemBinding implements ViewBinding {
    /**
     * Holds the view bind received, narrowed by its cast; getRoot returns it with this type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView amountTextView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView labelTextView;

    /**
     * amountTextView and labelTextView are both TextViews, so swapping them in a direct
     * constructor call compiles but binds the wrong views.
     */
    public LayoutDeliveryFeeItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView amountTextView,
            @NonNull View dividerView,
            @NonNull TextView labelTextView) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.dividerView = dividerView;
        this.labelTextView = labelTextView;
    }

    @Override
    public @NonNull
    ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDeliveryFeeItemBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Leaving the block at the first null keeps id at that lookup; if the amount view is found
        // but the divider is not, the label is never looked up and the divider's ID is reported.
        missingId:
        {
            id = R.id.delivery_fee_amount;
            TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.delivery_fee_divider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.delivery_fee_label;
            TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView == null) {
                break missingId;
            }

            // Runs only after all children are found; a root that is not a ConstraintLayout then
            // throws ClassCastException.
            return new LayoutDeliveryFeeItemBinding((ConstraintLayout) rootView, amountTextView,
                    dividerView, labelTextView);
        }
        // getResourceName turns the failed ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutDeliveryFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the row is returned detached, for a caller to add later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDeliveryFeeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attach is false, so adding the row is left to the
        // next step.
        View root = inflater.inflate(R.layout.layout_delivery_fee_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        // Binds the inflated row itself, never parent, so lookups search only the row's own
        // children.
        return LayoutDeliveryFeeItemBinding.bind(root);
    }
}
