/*
 * Holds typed references to thirteen child views of the
 * grid_product_out_of_stock_products_component layout, whose root is a ConstraintLayout returned
 * by getRoot. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each child by id in a fixed order and constructs the binding only if every one is present. A
 * missing id stops the lookups and throws with that id's resource name, and a child of the wrong
 * class fails with ClassCastException at its assignment. There is no separate root field, so
 * rootView is the only reference to the root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.google.android.material.card.MaterialCardView;
import com.zaltario.view.OverlayView;

/**
 * All fields are public and final, set once by the constructor; callers read them directly.
 */
public final class GridProductOutOfStockProductsComponentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView backSoonTextView;

    @NonNull
    public final ImageView badgeBottomLeftImageView;

    @NonNull
    public final ImageView badgeBottomRightImageView;

    @NonNull
    public final ImageView badgeTopLeftImageView;

    @NonNull
    public final ImageView favoriteImageView;

    /**
     * Typed as MaterialCardView from the Material Components library, so card-specific methods can
     * be called without a cast.
     */
    @NonNull
    public final MaterialCardView imageViewMaterialCard;

    @NonNull
    public final TextView infoTextView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final GaStrikeThroughTextView oldPriceTextView;

    /**
     * bind requires only that a view of class OverlayView exists under gridproduct_overlayView.
     */
    @NonNull
    public final OverlayView overlayView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final ImageView productImageView;

    @NonNull
    public final TextView unitPriceTextView;

    /**
     * Takes the views in the order bind looks them up, with rootView first; it performs no checks,
     * so building the binding directly does not give the guarantees that bind gives.
     */
    public GridProductOutOfStockProductsComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView backSoonTextView, @NonNull ImageView badgeBottomLeftImageView,
            @NonNull ImageView badgeBottomRightImageView, @NonNull ImageView badgeTopLeftImageView,
            @NonNull ImageView favoriteImageView, @NonNull MaterialCardView imageViewMaterialCard,
            @NonNull TextView infoTextView, @NonNull TextView nameTextView,
            @NonNull GaStrikeThroughTextView oldPriceTextView, @NonNull OverlayView overlayView,
            @NonNull TextView priceTextView, @NonNull ImageView productImageView,
            @NonNull TextView unitPriceTextView) {
        this.rootView = rootView;
        this.backSoonTextView = backSoonTextView;
        this.badgeBottomLeftImageView = badgeBottomLeftImageView;
        this.badgeBottomRightImageView = badgeBottomRightImageView;
        this.badgeTopLeftImageView = badgeTopLeftImageView;
        this.favoriteImageView = favoriteImageView;
        this.imageViewMaterialCard = imageViewMaterialCard;
        this.infoTextView = infoTextView;
        this.nameTextView = nameTextView;
        this.oldPriceTextView = oldPriceTextView;
        this.overlayView = overlayView;
        this.priceTextView = priceTextView;
        this.productImageView = productImageView;
        this.unitPriceTextView = unitPriceTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridProductOutOfStockProductsComponentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridProductOutOfStockProductsComponentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root; with true it would
        // return parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.grid_product_out_of_stock_products_component, parent,
                false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridProductOutOfStockProductsComponentBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // The thirteen lookups run in the order below, and the message names the earliest missing
        // one. For example, if the badgeTopLeft and unitPrice views are both absent, the error
        // reports gridproduct_badgeTopLeftImageView.
        missingId: {
            // Unlike the other twelve ids, this one has no gridproduct_ prefix; the layout must
            // use exactly this name for the lookup to succeed.
            id = R.id.back_soon_textView;
            TextView backSoonTextView = ViewBindings.findChildViewById(rootView, id);
            if (backSoonTextView == null) {
                break missingId;
            }

            id = R.id.gridproduct_badgeBottomLeftImageView;
            ImageView badgeBottomLeftImageView = ViewBindings.findChildViewById(rootView, id);
            if (badgeBottomLeftImageView == null) {
                break missingId;
            }

            id = R.id.gridproduct_badgeBottomRightImageView;
            ImageView badgeBottomRightImageView = ViewBindings.findChildViewById(rootView, id);
            if (badgeBottomRightImageView == null) {
                break missingId;
            }

            id = R.id.gridproduct_badgeTopLeftImageView;
            ImageView badgeTopLeftImageView = ViewBindings.findChildViewById(rootView, id);
            if (badgeTopLeftImageView == null) {
                break missingId;
            }

            id = R.id.gridproduct_favoriteImageView;
            ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
            if (favoriteImageView == null) {
                break missingId;
            }

            id = R.id.gridproduct_imageViewMaterialCard;
            MaterialCardView imageViewMaterialCard = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMaterialCard == null) {
                break missingId;
            }

            id = R.id.gridproduct_infoTextView;
            TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextView == null) {
                break missingId;
            }

            id = R.id.gridproduct_nameTextView;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.gridproduct_oldPriceTextView;
            GaStrikeThroughTextView oldPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (oldPriceTextView == null) {
                break missingId;
            }

            id = R.id.gridproduct_overlayView;
            OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.gridproduct_priceTextView;
            TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.gridproduct_productImageView;
            ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
            if (productImageView == null) {
                break missingId;
            }

            id = R.id.gridproduct_unitPriceTextView;
            TextView unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (unitPriceTextView == null) {
                break missingId;
            }

            // The root is cast only here, after every child has been found, so a root of the wrong
            // type shows up as ClassCastException and never as a missing-id error.
            return new GridProductOutOfStockProductsComponentBinding((ConstraintLayout) rootView,
                    backSoonTextView, badgeBottomLeftImageView, badgeBottomRightImageView,
                    badgeTopLeftImageView, favoriteImageView, imageViewMaterialCard, infoTextView,
                    nameTextView, oldPriceTextView, overlayView, priceTextView, productImageView,
                    unitPriceTextView);
        }
        // id still holds the value set just before the failing lookup, so the name in the message
        // matches the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
