/*
 * Binds the row_search_bar layout, a MaterialCardView root containing a hint TextView and a search
 * icon ImageView. inflate builds the tree and hands it to bind. bind finds the two children by ID
 * in order and throws NullPointerException naming the first one missing.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.google.android.material.card.MaterialCardView;

public final class RowSearchBarBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final TextView hintTextView;

    @NonNull
    public final ImageView searchIconImageView;

    public RowSearchBarBinding(@NonNull MaterialCardView rootCard, @NonNull TextView hintTextView,
                                @NonNull ImageView searchIconImageView) {
        this.rootCard = rootCard;
        this.hintTextView = hintTextView;
        this.searchIconImageView = searchIconImageView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static RowSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSearchBarBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the card itself, and the parent only supplies
        // layout params. attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.row_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSearchBarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is assigned before each lookup so the error path below reports exactly the one
            // that failed. If the hint is missing, the icon is never searched.
            id = R.id.search_hintTextView;
            TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
            if (hintTextView == null) {
                break missingId;
            }

            id = R.id.search_searchIconImageView;
            ImageView searchIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (searchIconImageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a MaterialCardView.
            return new RowSearchBarBinding((MaterialCardView) rootView, hintTextView, searchIconImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
