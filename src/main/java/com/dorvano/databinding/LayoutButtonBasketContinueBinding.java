/*
 * Exposes eight required views of a button layout through final fields, among them an amount
 * container, amount and struck amount texts, a background view, a continue text, two discount
 * images and a frame layout. bind resolves them one at a time under a given root and throws a
 * NullPointerException naming the first ID that is absent. inflate attaches the layout's content
 * to a required parent and binds that parent, so getRoot returns the parent. The constructor takes
 * its arguments in lookup order, which differs from the field order.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutButtonBasketContinueBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout amountLayout;

    @NonNull
    public final TextView amountTextView;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final FrameLayout continueButtonFrameLayout;

    @NonNull
    public final TextView continueTextView;

    @NonNull
    public final ImageView discountArrowView;

    @NonNull
    public final ImageView discountView;

    @NonNull
    public final TextView struckAmountTextView;

    /**
     * amountTextView and continueTextView are adjacent TextViews, and discountArrowView and
     * discountView are adjacent ImageViews, so swapped arguments compile silently and bind the
     * wrong views.
     */
    public LayoutButtonBasketContinueBinding(
            @NonNull View rootView,
            @NonNull LinearLayout amountLayout,
            @NonNull View backgroundView,
            @NonNull TextView amountTextView,
            @NonNull TextView continueTextView,
            @NonNull ImageView discountArrowView,
            @NonNull ImageView discountView,
            @NonNull FrameLayout continueButtonFrameLayout,
            @NonNull TextView struckAmountTextView) {
        this.rootView = rootView;
        this.amountLayout = amountLayout;
        this.backgroundView = backgroundView;
        this.amountTextView = amountTextView;
        this.continueTextView = continueTextView;
        this.discountArrowView = discountArrowView;
        this.discountView = discountView;
        this.continueButtonFrameLayout = continueButtonFrameLayout;
        this.struckAmountTextView = struckAmountTextView;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutButtonBasketContinueBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Eight lookups run in constructor order, and the first null leaves the block with id
        // still set to that lookup. Example: if amount_layout is found but the background view is
        // not, the remaining six IDs are never looked up and the message names the background
        // view.
        missingId:
        {
            id = R.id.amount_layout;
            // Every lookup searches below rootView, not rootView itself, so the ID must be on a
            // descendant.
            LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.basketpopup_basketAmountBackgroundView;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.basketpopup_basketAmountTextView;
            TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.basketpopup_basketContinueTextView;
            TextView continueTextView = ViewBindings.findChildViewById(rootView, id);
            if (continueTextView == null) {
                break missingId;
            }

            id = R.id.basketpopup_basketDiscountArrowView;
            ImageView discountArrowView = ViewBindings.findChildViewById(rootView, id);
            if (discountArrowView == null) {
                break missingId;
            }

            id = R.id.basketpopup_basketDiscountView;
            ImageView discountView = ViewBindings.findChildViewById(rootView, id);
            if (discountView == null) {
                break missingId;
            }

            id = R.id.basketpopup_continueButtonFrameLayout;
            // Declared as FrameLayout; a view of another class under this ID throws
            // ClassCastException here rather than being reported as missing.
            FrameLayout continueButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (continueButtonFrameLayout == null) {
                break missingId;
            }

            id = R.id.basketpopup_struckAmountTextView;
            TextView struckAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (struckAmountTextView == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded, so every field of the new binding is
            // non-null.
            return new LayoutButtonBasketContinueBinding(rootView, amountLayout, backgroundView,
                    amountTextView, continueTextView, discountArrowView, discountView,
                    continueButtonFrameLayout, struckAmountTextView);
        }
        // getResourceName gives the ID's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutButtonBasketContinueBinding inflate(@NonNull LayoutInflater inflater,
                                                            @NonNull ViewGroup parent) {
        // Throws before inflating, so a null parent never reaches the inflater or bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching to parent means bind searches parent and the binding's root is parent, not a
        // new view.
        inflater.inflate(R.layout.layout_button_basket_continue, parent);
        return LayoutButtonBasketContinueBinding.bind(parent);
    }
}
