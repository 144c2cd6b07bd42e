/*
 * Maps the row_market_applicable_promo_a_variant layout onto a button, a rounded thumbnail and a
 * title text inside a ConstraintLayout root. inflate creates the layout and hands its root to
 * bind. bind looks up the three children by id and wraps them in a binding. The root fills both
 * rootView and rowApplicablePromoContainer, so both fields point at one view. A missing child ends
 * bind with a NullPointerException naming the first id not found.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.market.R;

public final class RowMarketApplicablePromoAVariantBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    /**
     * bind requires the view with id rowApplicablePromo_buttonTextView to be a Button; a view of
     * another class throws ClassCastException on assignment.
     */
    @NonNull public final Button rowApplicablePromoButtonTextView;

    /**
     * Not looked up: bind sets it to the cast root, so it is the same object as rootView.
     */
    @NonNull public final ConstraintLayout rowApplicablePromoContainer;

    @NonNull public final GARoundedImageView rowApplicablePromoThumbnailImageView;

    @NonNull public final TextView rowApplicablePromoTitleTextView;

    public RowMarketApplicablePromoAVariantBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button rowApplicablePromoButtonTextView,
            @NonNull ConstraintLayout rowApplicablePromoContainer,
            @NonNull GARoundedImageView rowApplicablePromoThumbnailImageView,
            @NonNull TextView rowApplicablePromoTitleTextView) {
        this.rootView = rootView;
        this.rowApplicablePromoButtonTextView = rowApplicablePromoButtonTextView;
        this.rowApplicablePromoContainer = rowApplicablePromoContainer;
        this.rowApplicablePromoThumbnailImageView = rowApplicablePromoThumbnailImageView;
        this.rowApplicablePromoTitleTextView = rowApplicablePromoTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMarketApplicablePromoAVariantBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMarketApplicablePromoAVariantBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so the returned view is the layout root and not the parent; a given
        // parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.row_market_applicable_promo_a_variant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMarketApplicablePromoAVariantBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            id = R.id.rowApplicablePromo_buttonTextView;
            Button rowApplicablePromoButtonTextView = ViewBindings.findChildViewById(rootView, id);
            if (rowApplicablePromoButtonTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, after the
            // button lookup has already succeeded.
            ConstraintLayout rowApplicablePromoContainer = (ConstraintLayout) rootView;

            id = R.id.rowApplicablePromo_thumbnailImageView;
            GARoundedImageView rowApplicablePromoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
            if (rowApplicablePromoThumbnailImageView == null) {
                break missingId;
            }

            id = R.id.rowApplicablePromo_titleTextView;
            TextView rowApplicablePromoTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (rowApplicablePromoTitleTextView == null) {
                break missingId;
            }

            return new RowMarketApplicablePromoAVariantBinding((ConstraintLayout) rootView, rowApplicablePromoButtonTextView, rowApplicablePromoContainer, rowApplicablePromoThumbnailImageView, rowApplicablePromoTitleTextView);
        }
        // For example, a root holding the button and thumbnail but no title leaves id at
        // rowApplicablePromo_titleTextView, which the message then names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
