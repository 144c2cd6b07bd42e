/*
 * Binds the reorder product row layout's views to typed fields, either by inflating the layout or
 * by looking up each child inside an existing root view. Both inflate overloads inflate the layout
 * detached, add the root to the parent only on request, and then hand the root to bind. bind looks
 * up fourteen child views by ID in a fixed order and stops at the first one that is absent,
 * reporting its resource name in a NullPointerException. The root itself is cast and kept as
 * rootLayout.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.dorvano.market.R;
import com.dorvano.market.feature.basket.customview.PromoBadgeView;
import com.dorvano.market.feature.reorder.customview.ReorderProductIncDecView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class RowReorderProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final PromoBadgeView badgeView;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout descriptionLayout;

    @NonNull
    public final TextView reorderInBasketTextView;

    @NonNull
    public final ReorderProductIncDecView reorderIncDescView;

    @NonNull
    public final TextView reorderInfoTextView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final ImageView productImageView;

    @NonNull
    public final ImageView stockIconImageView;

    @NonNull
    public final LinearLayout reorderStockLayout;

    @NonNull
    public final TextView stockTextView;

    @NonNull
    public final GaStrikeThroughTextView reorderStruckPriceTextView;

    /**
     * Stores the views as given, without checking them; bind is the path that ensures each one is
     * non-null before calling this.
     */
    public RowReorderProductBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull PromoBadgeView badgeView, @NonNull View divider,
                                     @NonNull Guideline guideline,
                                     @NonNull LinearLayout descriptionLayout,
                                     @NonNull TextView reorderInBasketTextView,
                                     @NonNull ReorderProductIncDecView reorderIncDescView,
                                     @NonNull TextView reorderInfoTextView,
                                     @NonNull TextView nameTextView,
                                     @NonNull TextView priceTextView,
                                     @NonNull ImageView productImageView,
                                     @NonNull ImageView stockIconImageView,
                                     @NonNull LinearLayout reorderStockLayout,
                                     @NonNull TextView stockTextView,
                                     @NonNull GaStrikeThroughTextView reorderStruckPriceTextView) {
        this.rootLayout = rootLayout;
        this.badgeView = badgeView;
        this.divider = divider;
        this.guideline = guideline;
        this.descriptionLayout = descriptionLayout;
        this.reorderInBasketTextView = reorderInBasketTextView;
        this.reorderIncDescView = reorderIncDescView;
        this.reorderInfoTextView = reorderInfoTextView;
        this.nameTextView = nameTextView;
        this.priceTextView = priceTextView;
        this.productImageView = productImageView;
        this.stockIconImageView = stockIconImageView;
        this.reorderStockLayout = reorderStockLayout;
        this.stockTextView = stockTextView;
        this.reorderStruckPriceTextView = reorderStruckPriceTextView;
    }

    /**
     * Returns the ConstraintLayout that bind cast from its rootView, which is the outermost view
     * of the row.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the root gets no layout params from a parent and is left detached.
     */
    @NonNull
    public static RowReorderProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static RowReorderProductBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot true would make LayoutInflater return parent instead of the
        // row, so the row is inflated detached and added below; passing parent still lets it build
        // the root's layout params.
        View root = inflater.inflate(R.layout.row_reorder_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a view tree with this layout's structure: it throws ClassCastException if rootView
     * is not a ConstraintLayout, and NullPointerException if any required child is absent.
     */
    @NonNull
    public static RowReorderProductBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when a lookup fails and control leaves the block,
        // id still holds the ID that was not found.
        int id;
        // Labeled block: break missingId skips the successful return and falls through to the
        // error path. The checks run in declaration order, so only the first missing view is
        // reported; if divider and guideline are both absent, id is R.id.divider at the break and
        // the message names divider.
        missingId:
        {
            id = R.id.badge_view;
            PromoBadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
               break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.reorder_description;
            LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.reorder_inBasketTextView;
            TextView reorderInBasketTextView = ViewBindings.findChildViewById(rootView, id);
            if (reorderInBasketTextView == null) {
                break missingId;
            }

            id = R.id.reorder_incDescView;
            ReorderProductIncDecView reorderIncDescView = ViewBindings.findChildViewById(rootView, id);
            if (reorderIncDescView == null) {
                break missingId;
            }

            id = R.id.reorder_infoTextView;
            TextView reorderInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (reorderInfoTextView == null) {
                break missingId;
            }

            id = R.id.reorder_nameTextView;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.reorder_priceTextView;
            TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.reorder_productImageView;
            ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
            if (productImageView == null) {
                break missingId;
            }

            id = R.id.reorder_stockIconImageView;
            ImageView stockIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (stockIconImageView == null) {
                break missingId;
            }

            id = R.id.reorder_stockLayout;
            LinearLayout reorderStockLayout = ViewBindings.findChildViewById(rootView, id);
            if (reorderStockLayout == null) {
                break missingId;
            }

            id = R.id.reorder_stockTextTextView;
            TextView stockTextView = ViewBindings.findChildViewById(rootView, id);
            if (stockTextView == null) {
                break missingId;
            }

            id = R.id.reorder_struckPriceTextView;
            GaStrikeThroughTextView reorderStruckPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (reorderStruckPriceTextView == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the root is cast rather than
            // looked up, so it has no missing-ID check.
            return new RowReorderProductBinding((ConstraintLayout) rootView, badgeView, divider,
                    guideline, descriptionLayout, reorderInBasketTextView, reorderIncDescView, reorderInfoTextView,
                    nameTextView, priceTextView, productImageView, stockIconImageView, reorderStockLayout,
                    stockTextView, reorderStruckPriceTextView);
        }
        // getResourceName turns the numeric ID into its full resource name for the message; it
        // throws Resources.NotFoundException if rootView's resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
