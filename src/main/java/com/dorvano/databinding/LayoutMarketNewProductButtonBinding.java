/*
 * Collects the views of a product quantity control under one root: a count text, increase, minus
 * and trash can buttons, and two `GAMiniProgressView` instances. `inflate` attaches the layout to
 * a parent and binds from that parent. `bind` runs on any tree with the six IDs. Lookups run in a
 * fixed order, and the first one that finds nothing ends in an exception naming that ID. Only
 * views are stored here, with no click handling or state.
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
import com.zaltario.view.GAMiniProgressView;

public final class LayoutMarketNewProductButtonBinding implements ViewBinding {
    /**
     * After `inflate`, this is the parent given by the caller, not a new view.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final GAMiniProgressView countTextLoadingView;
    /**
     * The count is a plain `TextView`. What text it shows is up to callers.
     */
    @NonNull
    public final TextView countTextView;
    @NonNull
    public final ImageView decreaseMinusButton;
    /**
     * This is a separate button with its own ID, alongside `decreaseMinusButton`, so the layout
     * must contain both.
     */
    @NonNull
    public final ImageView decreaseTrashCanButton;
    @NonNull
    public final ImageView increaseButton;
    @NonNull
    public final GAMiniProgressView increaseButtonLoadingView;

    public LayoutMarketNewProductButtonBinding(@NonNull View rootView,
                                               @NonNull GAMiniProgressView countTextLoadingView,
                                               @NonNull TextView countTextView,
                                               @NonNull ImageView decreaseMinusButton,
                                               @NonNull ImageView decreaseTrashCanButton,
                                               @NonNull ImageView increaseButton,
                                               @NonNull GAMiniProgressView increaseButtonLoadingView) {
        // The constructor copies its arguments into the fields with no checks. Non-null values
        // come from `bind`.
        this.rootView = rootView;
        this.countTextLoadingView = countTextLoadingView;
        this.countTextView = countTextView;
        this.decreaseMinusButton = decreaseMinusButton;
        this.decreaseTrashCanButton = decreaseTrashCanButton;
        this.increaseButton = increaseButton;
        this.increaseButtonLoadingView = increaseButtonLoadingView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This returns the view the lookups searched.
        return rootView;
    }

    @NonNull
    public static LayoutMarketNewProductButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is stopped here with the message "parent", since the annotation alone is
        // not enforced.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching the inflated views to `parent` is what lets `bind(parent)` find them.
        inflater.inflate(R.layout.layout_market_new_product_button, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutMarketNewProductButtonBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup leaves this block with `id` naming the view that was not found.
        missingId:
        {
            // Every ID here uses the `gaproductbutton_` prefix. The loading view on the increase
            // button uses a capital I, `gaproductbutton_IncreaseButtonLoadingView`, so any rename
            // must match that case.
            id = R.id.gaproductbutton_countTextLoadingView;
            // The cast throws `ClassCastException` if a view with this ID is not a
            // `GAMiniProgressView`.
            GAMiniProgressView countTextLoadingView = (GAMiniProgressView) ViewBindings.findChildViewById(rootView, id);
            if (countTextLoadingView != null) {
                id = R.id.gaproductbutton_countTextView;
                TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (countTextView != null) {
                    id = R.id.gaproductbutton_decreaseMinusButton;
                    ImageView decreaseMinusButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (decreaseMinusButton != null) {
                        id = R.id.gaproductbutton_decreaseTrashCanButton;
                        ImageView decreaseTrashCanButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (decreaseTrashCanButton != null) {
                            id = R.id.gaproductbutton_increaseButton;
                            ImageView increaseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (increaseButton != null) {
                                id = R.id.gaproductbutton_IncreaseButtonLoadingView;
                                GAMiniProgressView increaseButtonLoadingView = (GAMiniProgressView) ViewBindings.findChildViewById(rootView, id);
                                if (increaseButtonLoadingView != null) {
                                    // Reached only after all six lookups return views, so no field
                                    // of the result is null.
                                    return new LayoutMarketNewProductButtonBinding(rootView, countTextLoadingView, countTextView, decreaseMinusButton, decreaseTrashCanButton, increaseButton, increaseButtonLoadingView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if `gaproductbutton_increaseButton` is missing, the first four lookups pass,
        // the increase loading view is never sought, and the message names
        // `gaproductbutton_increaseButton`.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
