/*
 * Binds the home empty-page card: a CardView root holding an image view and a text view. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to parent, and then
 * bind the new root. bind casts the root to CardView and looks up the two children by id, throwing
 * an exception with the resource name of the first one absent.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class RowEmptyPageHomeBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * Refers to the same object as rootView, since bind fills both from the one root view.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView homeEmptyPageImageView;

    @NonNull
    public final TextView homeEmptyPageTextView;

    public RowEmptyPageHomeBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull ImageView homeEmptyPageImageView, @NonNull TextView homeEmptyPageTextView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.homeEmptyPageImageView = homeEmptyPageImageView;
        this.homeEmptyPageTextView = homeEmptyPageTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowEmptyPageHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the card is created detached and without layout
        // params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowEmptyPageHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets a non-null parent supply layout params without
        // adding the view. The optional addView below then does the attaching, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.row_empty_page_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowEmptyPageHomeBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a CardView throws
            // ClassCastException rather than the missing-view exception.
            CardView cardView = (CardView) rootView;

            id = R.id.home_empty_page_image_view;
            ImageView homeEmptyPageImageView = ViewBindings.findChildViewById(rootView, id);
            if (homeEmptyPageImageView == null) {
                break missingId;
            }

            id = R.id.home_empty_page_text_view;
            TextView homeEmptyPageTextView = ViewBindings.findChildViewById(rootView, id);
            if (homeEmptyPageTextView == null) {
                break missingId;
            }

            return new RowEmptyPageHomeBinding((CardView) rootView, cardView, homeEmptyPageImageView,
                homeEmptyPageTextView);
        }
        // id holds whichever of the two lookups failed; the message gets its package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
