/*
 * Holds the views of row_foodadditionalinfo: a ConstraintLayout root with one ImageView and two
 * TextViews below it. Both inflate overloads build the tree and call bind. bind fetches each child
 * by resource id in order and returns an instance only when all three are present. A missing child
 * ends binding with a NullPointerException naming its id, so a returned binding has no null
 * fields.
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

public final class RowFoodadditionalinfoBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ImageView restaurantAboutAdditionalInfoImageView;

@NonNull
public final TextView restaurantAboutAdditionalInfoReadMoreTextView;

@NonNull
public final TextView restaurantAboutAdditionalInfoTextView;

/**
 * Copies the views into final fields without checking; bind is what ensures they are non-null, so
 * direct callers must supply existing views themselves.
 */
public RowFoodadditionalinfoBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView restaurantAboutAdditionalInfoImageView,
        @NonNull TextView restaurantAboutAdditionalInfoReadMoreTextView,
        @NonNull TextView restaurantAboutAdditionalInfoTextView) {
    this.rootView = rootView;
    this.restaurantAboutAdditionalInfoImageView = restaurantAboutAdditionalInfoImageView;
    this.restaurantAboutAdditionalInfoReadMoreTextView = restaurantAboutAdditionalInfoReadMoreTextView;
    this.restaurantAboutAdditionalInfoTextView = restaurantAboutAdditionalInfoTextView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static RowFoodadditionalinfoBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup returning null breaks out past the return with id still on that view. For
    // instance, if the image view is found but restaurantAboutAdditionalInfoReadMoreTextView
    // isn't, the exception names that second id and the third lookup is skipped.
    missingId: {
        id = R.id.restaurantAboutAdditionalInfoImageView;
        ImageView restaurantAboutAdditionalInfoImageView = ViewBindings.findChildViewById(rootView, id);
        if (restaurantAboutAdditionalInfoImageView == null) {
            break missingId;
        }

        id = R.id.restaurantAboutAdditionalInfoReadMoreTextView;
        TextView restaurantAboutAdditionalInfoReadMoreTextView = ViewBindings.findChildViewById(rootView, id);
        if (restaurantAboutAdditionalInfoReadMoreTextView == null) {
            break missingId;
        }

        id = R.id.restaurantAboutAdditionalInfoTextView;
        TextView restaurantAboutAdditionalInfoTextView = ViewBindings.findChildViewById(rootView, id);
        if (restaurantAboutAdditionalInfoTextView == null) {
            break missingId;
        }

        return new RowFoodadditionalinfoBinding((ConstraintLayout) rootView, restaurantAboutAdditionalInfoImageView,
                restaurantAboutAdditionalInfoReadMoreTextView, restaurantAboutAdditionalInfoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static RowFoodadditionalinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static RowFoodadditionalinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters from it
    // without attaching. The addView below runs only for attachToParent true and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_foodadditionalinfo, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}
}
