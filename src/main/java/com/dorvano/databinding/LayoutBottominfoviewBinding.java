/*
 * Binds an info text view and an image view of a layout. bind requires both under the given root
 * and throws a NullPointerException naming the first missing ID, the text view being checked
 * first. inflate attaches the layout's content to a required parent and binds that parent, so
 * getRoot returns the parent rather than a freshly inflated view.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutBottominfoviewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView masterPassInfoTextView;

    @NonNull
    public final ImageView masterpassImageView;

    /**
     * Argument order matches both the field order and the lookup order in bind.
     */
    public LayoutBottominfoviewBinding(
            @NonNull View rootView,
            @NonNull TextView masterPassInfoTextView,
            @NonNull ImageView masterpassImageView) {
        this.rootView = rootView;
        this.masterPassInfoTextView = masterPassInfoTextView;
        this.masterpassImageView = masterpassImageView;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottominfoviewBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // The block is left at the first null lookup, so id names the view that failed; when both
        // are absent it names the text view.
        missingId:
        {
            id = R.id.checkout_masterPassInfoTextView;
            TextView masterPassInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (masterPassInfoTextView == null) {
                break missingId;
            }

            id = R.id.checkout_masterpassImageView;
            // The view is cast to ImageView at this assignment, so another class under this ID
            // throws ClassCastException instead of a missing-ID error.
            ImageView masterpassImageView = ViewBindings.findChildViewById(rootView, id);
            if (masterpassImageView == null) {
                break missingId;
            }

            return new LayoutBottominfoviewBinding(rootView, masterPassInfoTextView,
                    masterpassImageView);
        }
        // Builds the message from the ID's resource name, for example ending in
        // checkout_masterpassImageView when only the image view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutBottominfoviewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup parent) {
        // A null parent throws here, before the inflater is called.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the content to parent, so bind searches parent for both views.
        inflater.inflate(R.layout.layout_bottominfoview, parent);
        return LayoutBottominfoviewBinding.bind(parent);
    }
}
