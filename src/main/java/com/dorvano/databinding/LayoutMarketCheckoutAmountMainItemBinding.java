/*
 * Finds the divider and the two text views of one checkout amount row under a root view and keeps
 * typed references to them. `inflate` attaches the layout to a given parent and then binds that
 * same parent. `bind` works on any view tree that already holds the three IDs. Both paths end in
 * the constructor, which stores the views as they are.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutMarketCheckoutAmountMainItemBinding implements ViewBinding {
    /**
     * This is the view the search ran under. After `inflate`, it is the parent that was passed in,
     * not a new child.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final View amountLineDivider;
    @NonNull
    public final TextView amountTextView;
    @NonNull
    public final TextView titleTextView;

    public LayoutMarketCheckoutAmountMainItemBinding(@NonNull View rootView,
                                                     @NonNull View amountLineDivider,
                                                     @NonNull TextView amountTextView,
                                                     @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.amountLineDivider = amountLineDivider;
        this.amountTextView = amountTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Because `inflate` binds the parent, callers of an inflated binding get their own parent
        // back here.
        return rootView;
    }

    @NonNull
    public static LayoutMarketCheckoutAmountMainItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // `@NonNull` is not checked at runtime, so a null parent is stopped here, with the
        // argument name as the message, before the inflater runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this overload adds the inflated views to `parent`. Its return
        // value is dropped because `bind` searches from `parent` anyway.
        inflater.inflate(R.layout.layout_market_checkout_amount_main_item, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutMarketCheckoutAmountMainItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves this block early, with `id` still set to the ID it was looking
        // for.
        missingId:
        {
            // Lookups run in a fixed order, so when several views are missing only the first one
            // in this order is reported.
            id = R.id.amount_line_divider;
            View amountLineDivider = ViewBindings.findChildViewById(rootView, id);
            if (amountLineDivider != null) {
                id = R.id.amount_text_view;
                TextView amountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (amountTextView != null) {
                    id = R.id.title_text_view;
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleTextView != null) {
                        return new LayoutMarketCheckoutAmountMainItemBinding(rootView, amountLineDivider, amountTextView, titleTextView);
                    }
                }
            }
        }
        // Example: the divider is found but `amount_text_view` is not. Then `id` still holds
        // `R.id.amount_text_view`, and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
