/*
 * Binds a price-summary line built from an amount TextView, an ImageView and an AppCompatTextView
 * inside a ConstraintLayout. Inflating the layout hands the tree to bind. bind checks the amount,
 * then the image, then the text, and throws a NullPointerException naming the first missing id.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class ItemFoodOrderDetailPriceSummaryTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView priceSummaryAmount;
    /**
     * Required: bind throws if no view with this id exists, whatever its visibility.
     */
    @NonNull
    public final ImageView priceSummaryGetirozel;
    /**
     * Typed as AppCompatTextView, unlike priceSummaryAmount, which is a plain TextView; bind casts
     * each accordingly.
     */
    @NonNull
    public final AppCompatTextView priceSummaryText;

    public ItemFoodOrderDetailPriceSummaryTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.priceSummaryAmount = textView;
        this.priceSummaryGetirozel = imageView;
        this.priceSummaryText = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFoodOrderDetailPriceSummaryTextBinding bind(@NonNull View view) {
        // One id variable tracks the current lookup. For instance, with the amount present and the
        // image absent, i stops at R.id.price_summary_getirozel and that name goes into the
        // exception.
        int i = R.id.price_summary_amount;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.price_summary_getirozel;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.price_summary_text;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView != null) {
                    // The root is cast rather than looked up, so bind expects the layout's own top
                    // ConstraintLayout.
                    return new ItemFoodOrderDetailPriceSummaryTextBinding((ConstraintLayout) view, textView, imageView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemFoodOrderDetailPriceSummaryTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFoodOrderDetailPriceSummaryTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attaching is done manually after inflation; a true z with a null parent would fail at
        // addView.
        View inflate = layoutInflater.inflate(R.layout.item_food_order_detail_price_summary_text, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
