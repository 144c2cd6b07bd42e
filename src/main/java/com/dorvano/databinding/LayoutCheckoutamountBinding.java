/*
 * Binds a title, an amount text and a divider inside a layout whose root is a ConstraintLayout,
 * and returns that root through a narrower getRoot. inflate creates a separate root view,
 * optionally adds it to a parent, and binds the new view rather than the parent. bind requires
 * rootView itself to be a ConstraintLayout and fails with a NullPointerException naming the first
 * missing child ID.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutCheckoutamountBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the view it receives; getRoot returns the same
     * object with that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView amountTextView;

    @NonNull
    public final View dividerView;

    /**
     * Must be an AppCompatTextView, not just a TextView, or the lookup's assignment throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView titleTextView;

    public LayoutCheckoutamountBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView amountTextView,
            @NonNull View dividerView,
            @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.dividerView = dividerView;
        this.titleTextView = titleTextView;
    }

    @Override
    public @NonNull
    ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckoutamountBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId:
        {
            // The three children are checked in this order, so when several are missing the
            // message names the amount text view's ID first.
            id = R.id.layoutcheckoutamount_amountTextView;
            TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.layoutcheckoutamount_dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.layoutcheckoutamount_titleTextView;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast runs only after all three children are found, so a missing child is
            // reported first; a root of another type with all IDs present throws
            // ClassCastException.
            return new LayoutCheckoutamountBinding((ConstraintLayout) rootView, amountTextView,
                    dividerView, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutCheckoutamountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCheckoutamountBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for
        // parent's type without adding the view; adding is done in the next step.
        View root = inflater.inflate(R.layout.layout_checkoutamount, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        // Binds the new root rather than parent, so getRoot returns the inflated ConstraintLayout
        // whether or not it was attached.
        return LayoutCheckoutamountBinding.bind(root);
    }
}
