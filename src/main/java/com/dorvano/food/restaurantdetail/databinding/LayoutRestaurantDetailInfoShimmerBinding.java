/*
 * Binds the restaurant info shimmer layout's rating row and two text views to typed fields. bind
 * looks them up by ID in order and throws, naming the first one that is absent. inflate creates
 * the view tree first and then delegates to bind.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;

/**
 * The fields point into the inflated hierarchy and are fixed after construction.
 */
public final class LayoutRestaurantDetailInfoShimmerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as LinearLayout because bind assigns the lookup result to that type. A different
     * widget class under rating_layout_view would fail with ClassCastException at that assignment.
     */
    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final TextView restaurantName;

    @NonNull
    public final TextView restaurantSubName;

    public LayoutRestaurantDetailInfoShimmerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout ratingLayout, @NonNull TextView restaurantName,
            @NonNull TextView restaurantSubName) {
        this.rootView = rootView;
        this.ratingLayout = ratingLayout;
        this.restaurantName = restaurantName;
        this.restaurantSubName = restaurantSubName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Resolves rating_layout_view, restaurant_name_text_view and restaurant_sub_name_text_view in
     * that order. The views are returned only if all three exist.
     */
    @NonNull
    public static LayoutRestaurantDetailInfoShimmerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rating_layout_view;
            LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratingLayout == null) {
                break missingId;
            }

            id = R.id.restaurant_name_text_view;
            TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
            if (restaurantName == null) {
                break missingId;
            }

            id = R.id.restaurant_sub_name_text_view;
            TextView restaurantSubName = ViewBindings.findChildViewById(rootView, id);
            if (restaurantSubName == null) {
                break missingId;
            }

            return new LayoutRestaurantDetailInfoShimmerBinding((ConstraintLayout) rootView,
                    ratingLayout, restaurantName, restaurantSubName);
        }
        // id holds whichever of the three IDs failed first. If both text views were absent, only
        // the name view would be reported, because the search stops at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutRestaurantDetailInfoShimmerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRestaurantDetailInfoShimmerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching afterwards keeps the inflated root, not parent, as the view
        // that gets bound.
        View root = inflater.inflate(R.layout.layout_restaurant_detail_info_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
