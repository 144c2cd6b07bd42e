/*
 * Binds a checkout link row: two divider views, a right arrow image and a title, all looked up by
 * ID under one root. `inflate` adds the row's layout to a parent and binds from that parent.
 * `bind` runs the lookup on an existing tree and throws, naming the first absent ID, if any of the
 * four views is not there.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutMarketCheckoutHyperlinkItemBinding implements ViewBinding {
    /**
     * After `inflate`, this holds the passed-in parent, because the layout's views are attached to
     * it and searched from it.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final View amountLineDivider;
    /**
     * This divider is separate from `amountLineDivider` and has its own ID, so both must be
     * present in the layout.
     */
    @NonNull
    public final View amountLineDividerUp;
    @NonNull
    public final ImageView rightArrowImageView;
    @NonNull
    public final TextView titleTextView;

    public LayoutMarketCheckoutHyperlinkItemBinding(@NonNull View rootView,
                                                    @NonNull View amountLineDivider,
                                                    @NonNull View amountLineDividerUp,
                                                    @NonNull ImageView rightArrowImageView,
                                                    @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.amountLineDivider = amountLineDivider;
        this.amountLineDividerUp = amountLineDividerUp;
        this.rightArrowImageView = rightArrowImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This returns the root that was given to `bind`, whichever path created the binding.
        return rootView;
    }

    @NonNull
    public static LayoutMarketCheckoutHyperlinkItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check turns a null parent into a `NullPointerException` named "parent",
        // since the annotation alone does not stop it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views become children of `parent` here, and the lookups in `bind` depend on that.
        inflater.inflate(R.layout.layout_market_checkout_hyperlink_item, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutMarketCheckoutHyperlinkItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block is the only route to the error path below. `id` keeps the ID
        // of the lookup that failed.
        missingId:
        {
            id = R.id.amount_line_divider;
            View amountLineDivider = ViewBindings.findChildViewById(rootView, id);
            if (amountLineDivider != null) {
                // Example: with `amount_line_divider` present but `amount_line_divider_up`
                // missing, `id` stays `R.id.amount_line_divider_up` and the arrow and title are
                // never looked up.
                id = R.id.amount_line_divider_up;
                View amountLineDividerUp = ViewBindings.findChildViewById(rootView, id);
                if (amountLineDividerUp != null) {
                    id = R.id.right_arrow_image_view;
                    // A view with this ID that is not an `ImageView` throws `ClassCastException`
                    // instead of reaching the missing-view message.
                    ImageView rightArrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (rightArrowImageView != null) {
                        id = R.id.title_text_view;
                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleTextView != null) {
                            return new LayoutMarketCheckoutHyperlinkItemBinding(rootView, amountLineDivider, amountLineDividerUp, rightArrowImageView, titleTextView);
                        }
                    }
                }
            }
        }
        // `getResourceName` turns the numeric ID into its readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
