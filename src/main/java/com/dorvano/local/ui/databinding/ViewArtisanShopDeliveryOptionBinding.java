/*
 * Holds typed references to the views of one delivery-option layout, whose root must be a
 * ConstraintLayout. Both inflate overloads create the layout and pass its root to bind. bind looks
 * up eight child views by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The fields are final and set once in the constructor, so a binding
 * keeps the views it was created with.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

/**
 * Binds view_artisan_shop_delivery_option. Field names differ from the layout ids, e.g.
 * ivDeliveryLogo from iv_delivery_logo and durationText from tv_estimated_delivery_duration.
 * Renaming an id in the layout means changing the matching lookup below.
 */
public final class ViewArtisanShopDeliveryOptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout Group: setting its visibility changes every view the layout lists for it,
     * so callers can show or hide those views as one unit.
     */
    @NonNull
    public final Group areaDiscount;

    @NonNull
    public final Group areaMinBasket;

    @NonNull
    public final ImageView ivDeliveryLogo;

    @NonNull
    public final ImageView discountIcon;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView minBasketAmount;

    @NonNull
    public final TextView minBasketTitle;

    /**
     * Takes views that are already resolved and does no lookups or checks of its own; bind is the
     * path that verifies each view exists before calling it.
     */
    public ViewArtisanShopDeliveryOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group areaDiscount, @NonNull Group areaMinBasket,
            @NonNull ImageView ivDeliveryLogo, @NonNull ImageView discountIcon,
            @NonNull TextView discountText, @NonNull TextView durationText,
            @NonNull TextView minBasketAmount, @NonNull TextView minBasketTitle) {
        this.root = rootView;
        this.areaDiscount = areaDiscount;
        this.areaMinBasket = areaMinBasket;
        this.ivDeliveryLogo = ivDeliveryLogo;
        this.discountIcon = discountIcon;
        this.discountText = discountText;
        this.durationText = durationText;
        this.minBasketAmount = minBasketAmount;
        this.minBasketTitle = minBasketTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewArtisanShopDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewArtisanShopDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so the parent only produces layout
        // params and the view is then added explicitly; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_artisan_shop_delivery_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewArtisanShopDeliveryOptionBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Leaving this labeled block without returning means a lookup failed, and id still holds
        // that lookup's id. For example, if area_discount and area_min_basket resolve but
        // iv_delivery_logo does not, id is R.id.iv_delivery_logo when the block exits.
        missingId: {
            id = R.id.area_discount;
            Group areaDiscount = ViewBindings.findChildViewById(rootView, id);
            if (areaDiscount == null) {
                break missingId;
            }

            id = R.id.area_min_basket;
            Group areaMinBasket = ViewBindings.findChildViewById(rootView, id);
            if (areaMinBasket == null) {
                break missingId;
            }

            id = R.id.iv_delivery_logo;
            ImageView ivDeliveryLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliveryLogo == null) {
                break missingId;
            }

            id = R.id.iv_discount;
            ImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
            if (discountIcon == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            id = R.id.tv_estimated_delivery_duration;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.tv_min_basket_amount;
            TextView minBasketAmount = ViewBindings.findChildViewById(rootView, id);
            if (minBasketAmount == null) {
                break missingId;
            }

            id = R.id.tv_min_basket_amount_title;
            TextView minBasketTitle = ViewBindings.findChildViewById(rootView, id);
            if (minBasketTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException even when every child was found.
            return new ViewArtisanShopDeliveryOptionBinding((ConstraintLayout) rootView,
                    areaDiscount, areaMinBasket, ivDeliveryLogo, discountIcon, discountText,
                    durationText, minBasketAmount, minBasketTitle);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
