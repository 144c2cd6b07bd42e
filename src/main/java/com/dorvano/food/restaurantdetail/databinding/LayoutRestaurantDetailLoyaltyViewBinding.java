/*
 * Binds a FrameLayout-rooted loyalty layout to its single progress child of type
 * GALoyaltyProgressView. bind finds that child by ID and throws with its resource name if it is
 * absent. Both inflate overloads build the view tree first and then call bind.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;
import com.dorvano.getirfood.ui.customview.GALoyaltyProgressView;

public final class LayoutRestaurantDetailLoyaltyViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Non-null once bind returns, because bind refuses to build the binding when the lookup fails.
     */
    @NonNull
    public final GALoyaltyProgressView loyaltyProgress;

    public LayoutRestaurantDetailLoyaltyViewBinding(@NonNull FrameLayout rootView,
            @NonNull GALoyaltyProgressView loyaltyProgress) {
        this.rootView = rootView;
        this.loyaltyProgress = loyaltyProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * With only one lookup, the only missing-view message possible names loyaltyProgressView.
     */
    @NonNull
    public static LayoutRestaurantDetailLoyaltyViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loyaltyProgressView;
            GALoyaltyProgressView loyaltyProgress = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyProgress == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type fails this cast with
            // ClassCastException.
            return new LayoutRestaurantDetailLoyaltyViewBinding((FrameLayout) rootView,
                    loyaltyProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutRestaurantDetailLoyaltyViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRestaurantDetailLoyaltyViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new root itself, which is the view bind
        // needs. parent still lends layout parameters when it is present.
        View root = inflater.inflate(R.layout.layout_restaurant_detail_loyalty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
