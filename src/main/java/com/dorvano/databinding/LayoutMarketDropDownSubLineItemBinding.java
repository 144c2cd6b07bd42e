/*
 * Finds the title, amount and struck-through amount text views of one sub-line row under a root
 * view. `inflate` attaches the layout to a parent and binds that parent. `bind` also works on an
 * existing tree. The binding is made only when all three views are found.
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

public final class LayoutMarketDropDownSubLineItemBinding implements ViewBinding {
    /**
     * After `inflate`, this is the parent passed in, because the row's views are added to it.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView amountTextView;
    /**
     * This is a second amount view with its own ID, separate from `amountTextView`.
     */
    @NonNull
    public final TextView strikeAmountTextView;
    @NonNull
    public final TextView titleTextView;

    public LayoutMarketDropDownSubLineItemBinding(@NonNull View rootView,
                                                  @NonNull TextView amountTextView,
                                                  @NonNull TextView strikeAmountTextView,
                                                  @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.strikeAmountTextView = strikeAmountTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This returns the root that was searched in `bind`.
        return rootView;
    }

    @NonNull
    public static LayoutMarketDropDownSubLineItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated views are attached to `parent`, which is the view `bind` then searches.
        inflater.inflate(R.layout.layout_market_drop_down_sub_line_item, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutMarketDropDownSubLineItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early keeps in `id` the ID whose lookup returned null.
        missingId:
        {
            id = R.id.amount_text_view;
            TextView amountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountTextView != null) {
                // Runs only when the amount view was found, so a missing amount view is always the
                // one reported first.
                id = R.id.strike_amount_text_view;
                TextView strikeAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (strikeAmountTextView != null) {
                    id = R.id.title_text_view;
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleTextView != null) {
                        return new LayoutMarketDropDownSubLineItemBinding(rootView, amountTextView, strikeAmountTextView, titleTextView);
                    }
                }
            }
        }
        // Example: if `title_text_view` alone is missing, both amount lookups succeed and the
        // exception names `title_text_view`.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
