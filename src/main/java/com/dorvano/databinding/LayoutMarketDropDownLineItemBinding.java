/*
 * Binds the nine views of a checkout drop-down line: title, amount, struck-through amount, badge,
 * line and arrow images, a top divider container, a bottom divider and a layout for sub-items.
 * `inflate` attaches the layout to a parent and binds from that parent. `bind` searches an
 * existing tree. Lookups run one after another in a fixed order, and the first one that finds
 * nothing ends the search with an exception naming that ID. The constructor only stores what
 * `bind` found, so `bind` is what guarantees that all fields are set.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutMarketDropDownLineItemBinding implements ViewBinding {
    /**
     * This holds the view that was searched. After `inflate`, it is the caller's parent.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final View amountLineDivider;
    /**
     * Despite its divider-like name, this field has the `LinearLayout` type, and the cast in
     * `bind` requires the view to be one.
     */
    @NonNull
    public final LinearLayout amountLineDividerTop;
    @NonNull
    public final TextView amountTextView;
    @NonNull
    public final ImageView badgeImageView;
    @NonNull
    public final ImageView lineImageView;
    @NonNull
    public final ImageView rightArrowImageView;
    /**
     * This is a separate text view from `amountTextView`, with its own ID, so both must exist in
     * the layout.
     */
    @NonNull
    public final TextView strikeAmountTextView;
    /**
     * A `LinearLayout` container that callers can fill with sub-line rows.
     */
    @NonNull
    public final LinearLayout subItemsLayout;
    @NonNull
    public final TextView titleTextView;

    public LayoutMarketDropDownLineItemBinding(@NonNull View rootView,
                                               @NonNull View amountLineDivider,
                                               @NonNull LinearLayout amountLineDividerTop,
                                               @NonNull TextView amountTextView,
                                               @NonNull ImageView badgeImageView,
                                               @NonNull ImageView lineImageView,
                                               @NonNull ImageView rightArrowImageView,
                                               @NonNull TextView strikeAmountTextView,
                                               @NonNull LinearLayout subItemsLayout,
                                               @NonNull TextView titleTextView) {
        // No argument is checked here. Building the binding directly with nulls would bypass the
        // guarantees that `bind` gives.
        this.rootView = rootView;
        this.amountLineDivider = amountLineDivider;
        this.amountLineDividerTop = amountLineDividerTop;
        this.amountTextView = amountTextView;
        this.badgeImageView = badgeImageView;
        this.lineImageView = lineImageView;
        this.rightArrowImageView = rightArrowImageView;
        this.strikeAmountTextView = strikeAmountTextView;
        this.subItemsLayout = subItemsLayout;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This returns the root the lookups started from, unchanged.
        return rootView;
    }

    @NonNull
    public static LayoutMarketDropDownLineItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The runtime check makes a null parent fail at once with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching the inflated views to `parent` is what makes them findable when `parent` is
        // bound on the next line.
        inflater.inflate(R.layout.layout_market_drop_down_line_item, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutMarketDropDownLineItemBinding bind(@NonNull View rootView) {
        int id;
        // Nine nested checks share this label. Breaking out at any depth keeps in `id` the ID of
        // the lookup that failed.
        missingId:
        {
            // The order of lookups decides which ID is reported when more than one is missing.
            id = R.id.amount_line_divider;
            View amountLineDivider = ViewBindings.findChildViewById(rootView, id);
            if (amountLineDivider != null) {
                id = R.id.amount_line_divider_top;
                // The cast throws `ClassCastException` if the view with this ID is not a
                // `LinearLayout`, before its null check is reached.
                LinearLayout amountLineDividerTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (amountLineDividerTop != null) {
                    id = R.id.amount_text_view;
                    TextView amountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (amountTextView != null) {
                        id = R.id.badge_image_view;
                        ImageView badgeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (badgeImageView != null) {
                            id = R.id.line_image_view;
                            ImageView lineImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (lineImageView != null) {
                                // Example: with the first five views present and
                                // `right_arrow_image_view` absent, `id` holds that ID and the last
                                // three lookups never run.
                                id = R.id.right_arrow_image_view;
                                ImageView rightArrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (rightArrowImageView != null) {
                                    id = R.id.strike_amount_text_view;
                                    TextView strikeAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (strikeAmountTextView != null) {
                                        id = R.id.sub_items_layout;
                                        LinearLayout subItemsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (subItemsLayout != null) {
                                            id = R.id.title_text_view;
                                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (titleTextView != null) {
                                                // Reached only after all nine checks pass, so every
                                                // field of the new binding is non-null.
                                                return new LayoutMarketDropDownLineItemBinding(rootView, amountLineDivider, amountLineDividerTop, amountTextView, badgeImageView, lineImageView, rightArrowImageView, strikeAmountTextView, subItemsLayout, titleTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric ID is turned into its resource name so that the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
