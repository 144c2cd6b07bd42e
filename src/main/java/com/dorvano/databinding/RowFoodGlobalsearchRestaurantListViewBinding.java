/*
 * Holds the view tree inflated from row_food_globalsearch_restaurant_list_view, rooted at a
 * CardView and containing ten children found by id. Several children are custom view types from
 * com.dorvano.core.feature.globalsearch.food.customview. bind resolves the ten children in a fixed
 * order and returns an instance only when all are present; one extra field is filled from the root
 * rather than searched for. A missing child ends binding with a NullPointerException naming its
 * id, so returned instances never have null fields.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.feature.globalsearch.food.customview.FoodGlobalSearchDeliveryOptionLayout;
import com.dorvano.core.feature.globalsearch.food.customview.FoodGlobalSearchMultiTagRecyclerView;
import com.dorvano.core.feature.globalsearch.food.customview.FoodGlobalSearchRestaurantCardDistanceView;
import com.dorvano.core.feature.globalsearch.food.customview.FoodGlobalSearchRestaurantCardRateView;

public final class RowFoodGlobalsearchRestaurantListViewBinding implements ViewBinding {
/**
 * Typed as CardView, matching the cast in bind; getRoot returns it under this type so callers need
 * no cast.
 */
@NonNull
public final CardView rootView;

@NonNull
public final FoodGlobalSearchMultiTagRecyclerView restaurantCardListBadgesRecyclerView;

@NonNull
public final TextView restaurantCardListClosedTag;

@NonNull
public final ConstraintLayout restaurantCardListConstraintLayout;

/**
 * Two fields share the FoodGlobalSearchDeliveryOptionLayout type and differ only by the id they
 * were found with. Swapping their ids in the layout swaps which one is first and which second,
 * with no error.
 */
@NonNull
public final FoodGlobalSearchDeliveryOptionLayout restaurantCardListDeliveryOptionsFirst;

@NonNull
public final FoodGlobalSearchDeliveryOptionLayout restaurantCardListDeliveryOptionsSecond;

@NonNull
public final FoodGlobalSearchRestaurantCardDistanceView restaurantCardListDistanceCardView;

/**
 * ImageFilterView is the constraintlayout library's image view subclass; it is exposed here
 * without any setup.
 */
@NonNull
public final ImageFilterView restaurantCardListImageView;

@NonNull
public final TextView restaurantCardListNameTextView;

@NonNull
public final FoodGlobalSearchRestaurantCardRateView restaurantCardListRatingCardView;

@NonNull
public final TextView restaurantCardListSponsoredTextView;

/**
 * Same object as rootView, assigned in bind from the root by cast, so changes made through either
 * field affect one CardView.
 */
@NonNull
public final CardView ypMainItemHolderLinearLayout;

public RowFoodGlobalsearchRestaurantListViewBinding(@NonNull CardView rootView,
        @NonNull FoodGlobalSearchMultiTagRecyclerView restaurantCardListBadgesRecyclerView,
        @NonNull TextView restaurantCardListClosedTag,
        @NonNull ConstraintLayout restaurantCardListConstraintLayout,
        @NonNull FoodGlobalSearchDeliveryOptionLayout restaurantCardListDeliveryOptionsFirst,
        @NonNull FoodGlobalSearchDeliveryOptionLayout restaurantCardListDeliveryOptionsSecond,
        @NonNull FoodGlobalSearchRestaurantCardDistanceView restaurantCardListDistanceCardView,
        @NonNull ImageFilterView restaurantCardListImageView,
        @NonNull TextView restaurantCardListNameTextView,
        @NonNull FoodGlobalSearchRestaurantCardRateView restaurantCardListRatingCardView,
        @NonNull TextView restaurantCardListSponsoredTextView,
        @NonNull CardView ypMainItemHolderLinearLayout) {
    this.rootView = rootView;
    this.restaurantCardListBadgesRecyclerView = restaurantCardListBadgesRecyclerView;
    this.restaurantCardListClosedTag = restaurantCardListClosedTag;
    this.restaurantCardListConstraintLayout = restaurantCardListConstraintLayout;
    this.restaurantCardListDeliveryOptionsFirst = restaurantCardListDeliveryOptionsFirst;
    this.restaurantCardListDeliveryOptionsSecond = restaurantCardListDeliveryOptionsSecond;
    this.restaurantCardListDistanceCardView = restaurantCardListDistanceCardView;
    this.restaurantCardListImageView = restaurantCardListImageView;
    this.restaurantCardListNameTextView = restaurantCardListNameTextView;
    this.restaurantCardListRatingCardView = restaurantCardListRatingCardView;
    this.restaurantCardListSponsoredTextView = restaurantCardListSponsoredTextView;
    this.ypMainItemHolderLinearLayout = ypMainItemHolderLinearLayout;
}

@Override
@NonNull
public CardView getRoot() {
    return rootView;
}

@NonNull
public static RowFoodGlobalsearchRestaurantListViewBinding bind(@NonNull View rootView) {
    int id;
    // A lookup returning null breaks out of this labeled block, skipping the return, and id then
    // holds the failing id. For instance, with the badges, closed tag and constraint layout found
    // but restaurant_card_list_delivery_options_first absent, the fourth check breaks and the
    // exception names that id.
    missingId: {
        id = R.id.restaurant_card_list_badges_recycler_view;
        // findChildViewById is generic, so the cast to the declared type happens at this
        // assignment. A view of another class under this id fails with ClassCastException here
        // instead of being reported as missing.
        FoodGlobalSearchMultiTagRecyclerView restaurantCardListBadgesRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (restaurantCardListBadgesRecyclerView == null) {
            break missingId;
        }

        id = R.id.restaurant_card_list_closed_tag;
        TextView restaurantCardListClosedTag = ViewBindings.findChildViewById(rootView, id);
        if (restaurantCardListClosedTag == null) {
            break missingId;
        }

        id = R.id.restaurant_card_list_constraint_layout;
        ConstraintLayout restaurantCardListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (restaurantCardListConstraintLayout == null) {
            break missingId;
        }

        id = R.id.restaurant_card_list_delivery_options_first;
        FoodGlobalSearchDeliveryOptionLayout restaurantCardListDeliveryOptionsFirst = ViewBindings.findChildViewById(rootView, id);
        if (restaurantCardListDeliveryOptionsFirst == null) {
            break missingId;
        }

        id = R.id.restaurant_card_list_delivery_options_second;
        FoodGlobalSearchDeliveryOptionLayout restaurantCardListDeliveryOptionsSecond = ViewBindings.findChildViewById(rootView, id);
        if (restaurantCardListDeliveryOptionsSecond == null) {
            break missingId;
        }

        id = R.id.restaurant_card_list_distance_card_view;
        FoodGlobalSearchRestaurantCardDistanceView restaurantCardListDistanceCardView = ViewBindings.findChildViewById(rootView, id);
        if (restaurantCardListDistanceCardView == null) {
            break missingId;
        }

        id = R.id.restaurant_card_list_image_view;
        ImageFilterView restaurantCardListImageView = ViewBindings.findChildViewById(rootView, id);
        if (restaurantCardListImageView == null) {
            break missingId;
        }

        id = R.id.restaurant_card_list_name_text_view;
        TextView restaurantCardListNameTextView = ViewBindings.findChildViewById(rootView, id);
        if (restaurantCardListNameTextView == null) {
            break missingId;
        }

        id = R.id.restaurant_card_list_rating_card_view;
        FoodGlobalSearchRestaurantCardRateView restaurantCardListRatingCardView = ViewBindings.findChildViewById(rootView, id);
        if (restaurantCardListRatingCardView == null) {
            break missingId;
        }

        id = R.id.restaurant_card_list_sponsored_text_view;
        TextView restaurantCardListSponsoredTextView = ViewBindings.findChildViewById(rootView, id);
        if (restaurantCardListSponsoredTextView == null) {
            break missingId;
        }

        // The root is reused by cast rather than searched for, so this step can't break out of the
        // block. A root that isn't a CardView throws ClassCastException.
        CardView ypMainItemHolderLinearLayout = (CardView) rootView;

        return new RowFoodGlobalsearchRestaurantListViewBinding((CardView) rootView,
                restaurantCardListBadgesRecyclerView, restaurantCardListClosedTag,
                restaurantCardListConstraintLayout, restaurantCardListDeliveryOptionsFirst,
                restaurantCardListDeliveryOptionsSecond, restaurantCardListDistanceCardView,
                restaurantCardListImageView, restaurantCardListNameTextView,
                restaurantCardListRatingCardView, restaurantCardListSponsoredTextView,
                ypMainItemHolderLinearLayout);
    }
    // Converts the int id of the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static RowFoodGlobalsearchRestaurantListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to turn them into
    // layout parameters until the view is added somewhere.
    return inflate(inflater, null, false);
}

@NonNull
public static RowFoodGlobalsearchRestaurantListViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters while inflating. The view is attached through addView
    // just when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_food_globalsearch_restaurant_list_view, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}
}
