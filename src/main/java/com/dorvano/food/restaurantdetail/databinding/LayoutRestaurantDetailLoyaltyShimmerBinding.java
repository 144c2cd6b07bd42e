/*
 * Wraps a loyalty shimmer layout that exposes no child views, only its root. bind just checks and
 * casts the view it is given, so unlike the lookup-based bindings it cannot fail on a missing
 * child.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvano.food.restaurantdetail.R;

public final class LayoutRestaurantDetailLoyaltyShimmerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutRestaurantDetailLoyaltyShimmerBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutRestaurantDetailLoyaltyShimmerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutRestaurantDetailLoyaltyShimmerBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static LayoutRestaurantDetailLoyaltyShimmerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRestaurantDetailLoyaltyShimmerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is detached at this point. It is added to parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_restaurant_detail_loyalty_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
