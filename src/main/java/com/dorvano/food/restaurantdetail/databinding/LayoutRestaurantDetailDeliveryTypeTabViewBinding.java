/*
 * Wraps an inflated delivery-type tab layout so callers reach its sixteen child views through
 * typed final fields instead of repeated ID lookups. Both inflate overloads build the view tree
 * and then hand it to bind. bind resolves each child by resource ID in a fixed sequence and, at
 * the first one that is absent, throws with that ID's resource name. Nothing is cached statically,
 * and every call to bind or inflate builds a new object that holds references into the inflated
 * hierarchy.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;

public final class LayoutRestaurantDetailDeliveryTypeTabViewBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it is given to this type, so a layout whose top
     * element is not a ConstraintLayout fails with ClassCastException rather than with the
     * missing-view error.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView deliveryEtaTextView;

    @NonNull
    public final TextView deliveryMinPriceText;

    @NonNull
    public final TextView deliveryMinText;

    @NonNull
    public final LinearLayout deliveryOptionDetailLayout;

    @NonNull
    public final TextView deliveryPriceNumericText;

    @NonNull
    public final TextView deliveryPriceText;

    @NonNull
    public final LinearLayout deliveryTabLayout;

    @NonNull
    public final TextView deliveryText;

    @NonNull
    public final ImageView deliveryTypeInfoIcon;

    /**
     * Held as plain View, because bind assigns the lookup result without a narrower widget type.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView getirDeliverImage;

    @NonNull
    public final LinearLayout getirDeliveryTabLayout;

    @NonNull
    public final ImageView restaurantDeliverImage;

    @NonNull
    public final LinearLayout restaurantDeliveryTabLayout;

    @NonNull
    public final ImageView restaurantGetirOzel;

    /**
     * Stores the views as given without checking them. The non-null guarantee comes only from
     * bind, so code that calls this constructor directly takes on that responsibility.
     */
    public LayoutRestaurantDetailDeliveryTypeTabViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView deliveryEtaTextView, @NonNull TextView deliveryMinPriceText,
            @NonNull TextView deliveryMinText, @NonNull LinearLayout deliveryOptionDetailLayout,
            @NonNull TextView deliveryPriceNumericText, @NonNull TextView deliveryPriceText,
            @NonNull LinearLayout deliveryTabLayout, @NonNull TextView deliveryText,
            @NonNull ImageView deliveryTypeInfoIcon, @NonNull View divider1, @NonNull View divider2,
            @NonNull ImageView getirDeliverImage, @NonNull LinearLayout getirDeliveryTabLayout,
            @NonNull ImageView restaurantDeliverImage,
            @NonNull LinearLayout restaurantDeliveryTabLayout,
            @NonNull ImageView restaurantGetirOzel) {
        this.rootView = rootView;
        this.deliveryEtaTextView = deliveryEtaTextView;
        this.deliveryMinPriceText = deliveryMinPriceText;
        this.deliveryMinText = deliveryMinText;
        this.deliveryOptionDetailLayout = deliveryOptionDetailLayout;
        this.deliveryPriceNumericText = deliveryPriceNumericText;
        this.deliveryPriceText = deliveryPriceText;
        this.deliveryTabLayout = deliveryTabLayout;
        this.deliveryText = deliveryText;
        this.deliveryTypeInfoIcon = deliveryTypeInfoIcon;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.getirDeliverImage = getirDeliverImage;
        this.getirDeliveryTabLayout = getirDeliveryTabLayout;
        this.restaurantDeliverImage = restaurantDeliverImage;
        this.restaurantDeliveryTabLayout = restaurantDeliveryTabLayout;
        this.restaurantGetirOzel = restaurantGetirOzel;
    }

    /**
     * Returns the covariant ConstraintLayout type required by ViewBinding, so callers can use
     * layout-specific APIs without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Resolves each required child of rootView in the order written and stops at the first lookup
     * that returns null. When all sixteen are found, it builds the binding around rootView itself.
     */
    @NonNull
    public static LayoutRestaurantDetailDeliveryTypeTabViewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        missingId: {
            // Each step assigns id before searching, which keeps id matched to the view being
            // looked up. Swapping these two lines would make the error report the previous ID
            // instead.
            id = R.id.delivery_etaTextView;
            TextView deliveryEtaTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryEtaTextView == null) {
                break missingId;
            }

            id = R.id.deliveryMinPriceText;
            TextView deliveryMinPriceText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMinPriceText == null) {
                break missingId;
            }

            id = R.id.deliveryMinText;
            TextView deliveryMinText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMinText == null) {
                break missingId;
            }

            id = R.id.deliveryOptionDetailLayout;
            LinearLayout deliveryOptionDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryOptionDetailLayout == null) {
                break missingId;
            }

            id = R.id.deliveryPriceNumericText;
            TextView deliveryPriceNumericText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryPriceNumericText == null) {
                break missingId;
            }

            id = R.id.deliveryPriceText;
            TextView deliveryPriceText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryPriceText == null) {
                break missingId;
            }

            id = R.id.deliveryTabLayout;
            LinearLayout deliveryTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTabLayout == null) {
                break missingId;
            }

            id = R.id.deliveryText;
            TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryText == null) {
                break missingId;
            }

            id = R.id.delivery_type_infoIcon;
            ImageView deliveryTypeInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTypeInfoIcon == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.getirDeliverImage;
            ImageView getirDeliverImage = ViewBindings.findChildViewById(rootView, id);
            if (getirDeliverImage == null) {
                break missingId;
            }

            id = R.id.getirDeliveryTabLayout;
            LinearLayout getirDeliveryTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (getirDeliveryTabLayout == null) {
                break missingId;
            }

            id = R.id.restaurantDeliverImage;
            ImageView restaurantDeliverImage = ViewBindings.findChildViewById(rootView, id);
            if (restaurantDeliverImage == null) {
                break missingId;
            }

            id = R.id.restaurantDeliveryTabLayout;
            LinearLayout restaurantDeliveryTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (restaurantDeliveryTabLayout == null) {
                break missingId;
            }

            id = R.id.restaurant_getir_ozel;
            ImageView restaurantGetirOzel = ViewBindings.findChildViewById(rootView, id);
            if (restaurantGetirOzel == null) {
                break missingId;
            }

            return new LayoutRestaurantDetailDeliveryTypeTabViewBinding((ConstraintLayout) rootView,
                    deliveryEtaTextView, deliveryMinPriceText, deliveryMinText,
                    deliveryOptionDetailLayout, deliveryPriceNumericText, deliveryPriceText,
                    deliveryTabLayout, deliveryText, deliveryTypeInfoIcon, divider1, divider2,
                    getirDeliverImage, getirDeliveryTabLayout, restaurantDeliverImage,
                    restaurantDeliveryTabLayout, restaurantGetirOzel);
        }
        // Turns the numeric ID into its readable resource name. For example, if only deliveryText
        // were absent, id would still hold R.id.deliveryText and the message would end with
        // id/deliveryText. The seven views found before it are simply dropped.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException whose message carries the resource
        // name, so the failure points at the exact view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Convenience form with no parent: the root gets no layout parameters from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static LayoutRestaurantDetailDeliveryTypeTabViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds. The returned binding's root is the inflated view,
     * not parent.
     */
    @NonNull
    public static LayoutRestaurantDetailDeliveryTypeTabViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attach, so parent, when given, only supplies layout parameters
        // built from the root's XML attributes. Attaching happens separately below, which lets
        // inflate return the new root rather than parent.
        View root = inflater.inflate(R.layout.layout_restaurant_detail_delivery_type_tab_view, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
