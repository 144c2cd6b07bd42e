/*
 * Holds the views of row_food_search_filter_no_result: a ConstraintLayout root holding a plain
 * View, a LinearLayout, an ImageView and a TextView. The inflate overloads build the tree and hand
 * it to bind. bind checks for the four children by id and returns an instance only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing id, so a returned
 * binding never has a null field.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;

public final class RowFoodSearchFilterNoResultBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

/**
 * Typed as plain View, so any widget carrying this id passes the lookup, and callers get only View
 * methods from it unless they cast.
 */
@NonNull
public final View displayAboveShadowView;

@NonNull
public final LinearLayout displayHolderView;

@NonNull
public final ImageView displayIcon;

@NonNull
public final TextView displayText;

public RowFoodSearchFilterNoResultBinding(@NonNull ConstraintLayout rootView,
        @NonNull View displayAboveShadowView, @NonNull LinearLayout displayHolderView,
        @NonNull ImageView displayIcon, @NonNull TextView displayText) {
    this.rootView = rootView;
    this.displayAboveShadowView = displayAboveShadowView;
    this.displayHolderView = displayHolderView;
    this.displayIcon = displayIcon;
    this.displayText = displayText;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static RowFoodSearchFilterNoResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go display_aboveShadowView, displayHolderView, display_icon, display_text. The first
    // one that returns null breaks out with id set to it; for example, a missing display_icon
    // after two hits reports display_icon, and display_text is never checked.
    missingId: {
        id = R.id.display_aboveShadowView;
        View displayAboveShadowView = ViewBindings.findChildViewById(rootView, id);
        if (displayAboveShadowView == null) {
            break missingId;
        }

        id = R.id.displayHolderView;
        LinearLayout displayHolderView = ViewBindings.findChildViewById(rootView, id);
        if (displayHolderView == null) {
            break missingId;
        }

        id = R.id.display_icon;
        ImageView displayIcon = ViewBindings.findChildViewById(rootView, id);
        if (displayIcon == null) {
            break missingId;
        }

        id = R.id.display_text;
        TextView displayText = ViewBindings.findChildViewById(rootView, id);
        if (displayText == null) {
            break missingId;
        }

        return new RowFoodSearchFilterNoResultBinding((ConstraintLayout) rootView, displayAboveShadowView,
                displayHolderView, displayIcon, displayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

/**
 * With no parent, the root's layout_ attributes have no container to turn them into layout
 * parameters until something later adds the view.
 */
@NonNull
public static RowFoodSearchFilterNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static RowFoodSearchFilterNoResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_food_search_filter_no_result, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}
}
