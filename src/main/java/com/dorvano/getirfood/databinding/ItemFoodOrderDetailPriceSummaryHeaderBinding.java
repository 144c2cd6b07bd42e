/*
 * Exposes typed references for a header layout holding an arrow image, two text views and a
 * RecyclerView, all under a ConstraintLayout root. The inflate overloads produce the view tree and
 * pass it to bind, which resolves the four children in order with nested null checks. Any absent
 * child stops the chain and raises a NullPointerException carrying that child's resource name. As
 * a result, a constructed binding has every field non-null.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class ItemFoodOrderDetailPriceSummaryHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView priceSummaryArrowImageView;
    @NonNull
    public final TextView priceSummaryHeaderAmountView;
    @NonNull
    public final TextView priceSummaryHeaderTextView;
    /**
     * The binding only holds this reference and does not configure the RecyclerView's adapter or
     * layout manager.
     */
    @NonNull
    public final RecyclerView priceSummaryRecyclerView;

    /**
     * headerAmountView comes before headerTextView in the parameters, so the two TextView
     * arguments must be passed in that order to land on the right fields.
     */
    public ItemFoodOrderDetailPriceSummaryHeaderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.priceSummaryArrowImageView = imageView;
        this.priceSummaryHeaderAmountView = textView;
        this.priceSummaryHeaderTextView = textView2;
        this.priceSummaryRecyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFoodOrderDetailPriceSummaryHeaderBinding bind(@NonNull View view) {
        // Example: if the arrow and amount views are found but headerTextView is absent, i equals
        // R.id.priceSummary_headerTextView when control falls through, and the recycler is never
        // searched.
        int i = R.id.priceSummary_arrowImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.priceSummary_headerAmountView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.priceSummary_headerTextView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.priceSummary_recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        return new ItemFoodOrderDetailPriceSummaryHeaderBinding((ConstraintLayout) view, imageView, textView, textView2, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemFoodOrderDetailPriceSummaryHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand with no parent and no attach, so the root receives no parent-derived layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFoodOrderDetailPriceSummaryHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_food_order_detail_price_summary_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
