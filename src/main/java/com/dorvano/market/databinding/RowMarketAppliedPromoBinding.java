/*
 * Exposes the row_market_applied_promo layout as a ConstraintLayout root with a rounded thumbnail
 * and a title text. inflate produces the layout and sends its root to bind. bind casts the root
 * first, then finds the thumbnail and the title by id. The cast root fills both rootView and
 * rowAppliedPromoContainer. A missing child makes bind throw a NullPointerException naming its id.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.market.R;

public final class RowMarketAppliedPromoBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind takes it from the cast root with no lookup.
     */
    @NonNull public final ConstraintLayout rowAppliedPromoContainer;

    @NonNull public final GARoundedImageView rowAppliedPromoThumbnailImageView;

    @NonNull public final TextView rowAppliedPromoTitleTextView;

    public RowMarketAppliedPromoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rowAppliedPromoContainer,
            @NonNull GARoundedImageView rowAppliedPromoThumbnailImageView,
            @NonNull TextView rowAppliedPromoTitleTextView) {
        this.rootView = rootView;
        this.rowAppliedPromoContainer = rowAppliedPromoContainer;
        this.rowAppliedPromoThumbnailImageView = rowAppliedPromoThumbnailImageView;
        this.rowAppliedPromoTitleTextView = rowAppliedPromoTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach: the root comes back unattached and without layout params from a
     * parent.
     */
    @NonNull
    public static RowMarketAppliedPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMarketAppliedPromoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_market_applied_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMarketAppliedPromoBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before id is ever set. The error path below is reached only by a
            // break, after id is assigned.
            ConstraintLayout rowAppliedPromoContainer = (ConstraintLayout) rootView;

            id = R.id.rowAppliedPromo_thumbnailImageView;
            // The view with this id must be a GARoundedImageView, or its assignment throws
            // ClassCastException.
            GARoundedImageView rowAppliedPromoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
            if (rowAppliedPromoThumbnailImageView == null) {
                break missingId;
            }

            id = R.id.rowAppliedPromo_titleTextView;
            TextView rowAppliedPromoTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (rowAppliedPromoTitleTextView == null) {
                break missingId;
            }

            return new RowMarketAppliedPromoBinding((ConstraintLayout) rootView, rowAppliedPromoContainer, rowAppliedPromoThumbnailImageView, rowAppliedPromoTitleTextView);
        }
        // If only the title is missing, id is rowAppliedPromo_titleTextView and the thrown message
        // ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
