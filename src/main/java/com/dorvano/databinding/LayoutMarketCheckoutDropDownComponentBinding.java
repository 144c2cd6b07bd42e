/*
 * Collects the seven views of a checkout drop-down block, from the amount and title text to the
 * badge, arrow icon, divider and content container, under one root. `inflate` adds the layout to a
 * parent and then looks the views up from that parent. `bind` does the same lookup on a tree that
 * already exists. The binding is built only when all six lookups succeed; otherwise it fails with
 * the resource name of the first ID not found.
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

public final class LayoutMarketCheckoutDropDownComponentBinding implements ViewBinding {
    /**
     * This is the view the lookups searched under. When built through `inflate`, it is the
     * caller's parent.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView amountTextView;
    @NonNull
    public final ImageView badgeImageView;
    @NonNull
    public final View checkoutAmountDividerView;
    /**
     * The container is typed as a `LinearLayout`, so callers can add child rows to it directly.
     */
    @NonNull
    public final LinearLayout dropDownContent;
    @NonNull
    public final ImageView dropDownImageView;
    @NonNull
    public final TextView titleTextView;

    public LayoutMarketCheckoutDropDownComponentBinding(@NonNull View rootView,
                                                        @NonNull TextView amountTextView,
                                                        @NonNull ImageView badgeImageView,
                                                        @NonNull View checkoutAmountDividerView,
                                                        @NonNull LinearLayout dropDownContent,
                                                        @NonNull ImageView dropDownImageView,
                                                        @NonNull TextView titleTextView) {
        // The constructor stores its arguments without checks. `bind` is the path that guarantees
        // every reference is non-null.
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.badgeImageView = badgeImageView;
        this.checkoutAmountDividerView = checkoutAmountDividerView;
        this.dropDownContent = dropDownContent;
        this.dropDownImageView = dropDownImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarketCheckoutDropDownComponentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails right away with the message "parent", rather than later inside the
        // inflater or in `bind`.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout goes straight into `parent`, and the views found next are searched among
        // `parent`'s children.
        inflater.inflate(R.layout.layout_market_checkout_drop_down_component, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutMarketCheckoutDropDownComponentBinding bind(@NonNull View rootView) {
        int id;
        // `id` is reassigned before each lookup so that, when the block is left early, it names
        // the view that failed.
        missingId:
        {
            id = R.id.amount_text_view;
            TextView amountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountTextView != null) {
                id = R.id.badge_image_view;
                // Each cast assumes the view with this ID has the declared type. A view of another
                // type causes a `ClassCastException`, not the missing-view error.
                ImageView badgeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (badgeImageView != null) {
                    // The ID `checkout_amountDividerView` is used exactly as the layout names it.
                    id = R.id.checkout_amountDividerView;
                    View checkoutAmountDividerView = ViewBindings.findChildViewById(rootView, id);
                    if (checkoutAmountDividerView != null) {
                        id = R.id.drop_down_content;
                        LinearLayout dropDownContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (dropDownContent != null) {
                            id = R.id.drop_down_image_view;
                            ImageView dropDownImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (dropDownImageView != null) {
                                id = R.id.title_text_view;
                                TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleTextView != null) {
                                    // This is reached only after all six checks pass, so no field
                                    // of the result is null.
                                    return new LayoutMarketCheckoutDropDownComponentBinding(rootView, amountTextView, badgeImageView, checkoutAmountDividerView, dropDownContent, dropDownImageView, titleTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if `drop_down_content` is absent, the lookups for amount, badge and divider
        // succeed, and the message names `drop_down_content`, not any view after it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
