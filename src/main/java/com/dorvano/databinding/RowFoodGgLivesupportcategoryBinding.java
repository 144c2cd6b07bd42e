/*
 * Holds the view tree inflated from row_food_gg_livesupportcategory: a ConstraintLayout root plus
 * two ImageViews and two TextViews found beneath it. Both inflate overloads build the tree and
 * pass it to bind. bind fetches each child by resource id in declaration order and constructs the
 * object only when all four exist. If any child is absent, bind throws a NullPointerException
 * naming that id, so every instance it returns has all fields non-null, and those fields are final
 * for its lifetime.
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

public final class RowFoodGgLivesupportcategoryBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ImageView restaurantCallImageView;

@NonNull
public final ImageView restaurantCallPickImageView;

@NonNull
public final TextView restaurantOrderNoteTextView;

@NonNull
public final TextView rowlivesupportcategoryNameTextView;

/**
 * Stores the views without checking them; the non-null guarantee comes from bind, so code calling
 * this constructor directly has to uphold it itself.
 */
public RowFoodGgLivesupportcategoryBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView restaurantCallImageView, @NonNull ImageView restaurantCallPickImageView,
        @NonNull TextView restaurantOrderNoteTextView,
        @NonNull TextView rowlivesupportcategoryNameTextView) {
    this.rootView = rootView;
    this.restaurantCallImageView = restaurantCallImageView;
    this.restaurantCallPickImageView = restaurantCallPickImageView;
    this.restaurantOrderNoteTextView = restaurantOrderNoteTextView;
    this.rowlivesupportcategoryNameTextView = rowlivesupportcategoryNameTextView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static RowFoodGgLivesupportcategoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, and id still holds
    // the id just tried. If, say, the first two views resolve and restaurantOrderNoteTextView
    // doesn't, the exception names that third id and the fourth lookup never runs.
    missingId: {
        id = R.id.restaurantCallImageView;
        ImageView restaurantCallImageView = ViewBindings.findChildViewById(rootView, id);
        if (restaurantCallImageView == null) {
            break missingId;
        }

        id = R.id.restaurantCallPickImageView;
        ImageView restaurantCallPickImageView = ViewBindings.findChildViewById(rootView, id);
        if (restaurantCallPickImageView == null) {
            break missingId;
        }

        id = R.id.restaurantOrderNoteTextView;
        TextView restaurantOrderNoteTextView = ViewBindings.findChildViewById(rootView, id);
        if (restaurantOrderNoteTextView == null) {
            break missingId;
        }

        id = R.id.rowlivesupportcategoryNameTextView;
        TextView rowlivesupportcategoryNameTextView = ViewBindings.findChildViewById(rootView, id);
        if (rowlivesupportcategoryNameTextView == null) {
            break missingId;
        }

        return new RowFoodGgLivesupportcategoryBinding((ConstraintLayout) rootView, restaurantCallImageView,
                restaurantCallPickImageView, restaurantOrderNoteTextView, rowlivesupportcategoryNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static RowFoodGgLivesupportcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static RowFoodGgLivesupportcategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters without adding the
    // view. Attaching happens below only on request, and then parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.row_food_gg_livesupportcategory, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}
}
