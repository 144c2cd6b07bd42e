/*
 * Holds the views of row_food_search_filter_no_result_with_info_text: a ConstraintLayout root with
 * two TextViews and a CardView inside it. The inflate overloads create the tree and pass it to
 * bind. bind resolves the three children by resource id in turn and constructs the object only if
 * all exist. A missing child stops binding with a NullPointerException naming that id, so every
 * returned instance holds three non-null children.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowFoodSearchFilterNoResultWithInfoTextBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final TextView restaurantlistClearTextView;

@NonNull
public final CardView restaurantlistNoResultCardView;

@NonNull
public final TextView restaurantlistNoResultTextView;

public RowFoodSearchFilterNoResultWithInfoTextBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView restaurantlistClearTextView,
        @NonNull CardView restaurantlistNoResultCardView,
        @NonNull TextView restaurantlistNoResultTextView) {
    this.rootView = rootView;
    this.restaurantlistClearTextView = restaurantlistClearTextView;
    this.restaurantlistNoResultCardView = restaurantlistNoResultCardView;
    this.restaurantlistNoResultTextView = restaurantlistNoResultTextView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static RowFoodSearchFilterNoResultWithInfoTextBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this labeled block, skipping the return with id left on the
    // failing view. If restaurantlist_clearTextView resolves but restaurantlist_noResultCardView
    // doesn't, the second check breaks, the message names restaurantlist_noResultCardView, and the
    // third lookup is never reached.
    missingId: {
        id = R.id.restaurantlist_clearTextView;
        TextView restaurantlistClearTextView = ViewBindings.findChildViewById(rootView, id);
        if (restaurantlistClearTextView == null) {
            break missingId;
        }

        id = R.id.restaurantlist_noResultCardView;
        CardView restaurantlistNoResultCardView = ViewBindings.findChildViewById(rootView, id);
        if (restaurantlistNoResultCardView == null) {
            break missingId;
        }

        id = R.id.restaurantlist_noResultTextView;
        TextView restaurantlistNoResultTextView = ViewBindings.findChildViewById(rootView, id);
        if (restaurantlistNoResultTextView == null) {
            break missingId;
        }

        // Casting assumes the inflated root is a ConstraintLayout; another root type throws
        // ClassCastException here, only after all three lookups passed.
        return new RowFoodSearchFilterNoResultWithInfoTextBinding((ConstraintLayout) rootView,
                restaurantlistClearTextView, restaurantlistNoResultCardView, restaurantlistNoResultTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static RowFoodSearchFilterNoResultWithInfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static RowFoodSearchFilterNoResultWithInfoTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used just for layout parameters while inflating. The view is added to it only when
    // attachToParent is true, and in that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_food_search_filter_no_result_with_info_text, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}
}
