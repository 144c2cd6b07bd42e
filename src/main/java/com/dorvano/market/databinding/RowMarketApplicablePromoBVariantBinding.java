/*
 * Binds the row_market_applicable_promo_b_variant layout: a ConstraintLayout root with a barrier,
 * a framed button, a chevron icon, an applied layout with its image and text, a remove button, a
 * thumbnail and a title. Callers either inflate the layout or pass an existing root to bind. bind
 * resolves every child by id in field order and constructs the binding from twelve views. The root
 * itself serves as rowApplicablePromoContainer, so that field and rootView are the same object.
 * bind stops at the first absent id and throws a NullPointerException naming it, so a binding it
 * returns never holds a null view.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.market.R;

public final class RowMarketApplicablePromoBVariantBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper that draws nothing, yet bind still requires it to be present and
     * finds it by id like any other child.
     */
    @NonNull public final Barrier rowApplicablePromoBarrier;

    @NonNull public final FrameLayout rowApplicablePromoButtonLayout;

    @NonNull public final Button rowApplicablePromoButtonTextView;

    @NonNull public final ImageView rowApplicablePromoChevronIcon;

    /**
     * The root seen as a ConstraintLayout; bind gives it no lookup and no id of its own.
     */
    @NonNull public final ConstraintLayout rowApplicablePromoContainer;

    @NonNull public final ImageView rowApplicablePromoIsAppliedImageView;

    @NonNull public final LinearLayout rowApplicablePromoIsAppliedLayout;

    @NonNull public final TextView rowApplicablePromoIsAppliedTextView;

    @NonNull public final Button rowApplicablePromoRemoveButton;

    @NonNull public final GARoundedImageView rowApplicablePromoThumbnailImageView;

    @NonNull public final TextView rowApplicablePromoTitleTextView;

    /**
     * Argument order matches field order and the order of lookups in bind. Swapping two views of
     * the same type, such as the two Buttons, compiles but binds them to the wrong fields.
     */
    public RowMarketApplicablePromoBVariantBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier rowApplicablePromoBarrier,
            @NonNull FrameLayout rowApplicablePromoButtonLayout,
            @NonNull Button rowApplicablePromoButtonTextView,
            @NonNull ImageView rowApplicablePromoChevronIcon,
            @NonNull ConstraintLayout rowApplicablePromoContainer,
            @NonNull ImageView rowApplicablePromoIsAppliedImageView,
            @NonNull LinearLayout rowApplicablePromoIsAppliedLayout,
            @NonNull TextView rowApplicablePromoIsAppliedTextView,
            @NonNull Button rowApplicablePromoRemoveButton,
            @NonNull GARoundedImageView rowApplicablePromoThumbnailImageView,
            @NonNull TextView rowApplicablePromoTitleTextView) {
        this.rootView = rootView;
        this.rowApplicablePromoBarrier = rowApplicablePromoBarrier;
        this.rowApplicablePromoButtonLayout = rowApplicablePromoButtonLayout;
        this.rowApplicablePromoButtonTextView = rowApplicablePromoButtonTextView;
        this.rowApplicablePromoChevronIcon = rowApplicablePromoChevronIcon;
        this.rowApplicablePromoContainer = rowApplicablePromoContainer;
        this.rowApplicablePromoIsAppliedImageView = rowApplicablePromoIsAppliedImageView;
        this.rowApplicablePromoIsAppliedLayout = rowApplicablePromoIsAppliedLayout;
        this.rowApplicablePromoIsAppliedTextView = rowApplicablePromoIsAppliedTextView;
        this.rowApplicablePromoRemoveButton = rowApplicablePromoRemoveButton;
        this.rowApplicablePromoThumbnailImageView = rowApplicablePromoThumbnailImageView;
        this.rowApplicablePromoTitleTextView = rowApplicablePromoTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to supply layout params; the caller adds getRoot where it
     * belongs.
     */
    @NonNull
    public static RowMarketApplicablePromoBVariantBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMarketApplicablePromoBVariantBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the layout's root, not the parent, reaches bind; a given
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.row_market_applicable_promo_b_variant, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Makes ten id lookups in field order and takes the container from the root. So a layout
     * missing both the chevron and the title reports only rowApplicablePromo_chevronIcon.
     */
    @NonNull
    public static RowMarketApplicablePromoBVariantBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            id = R.id.rowApplicablePromo_barrier;
            // Barrier is a View, so the generic lookup returns it already typed; a different class
            // under this id throws ClassCastException on assignment.
            Barrier rowApplicablePromoBarrier = ViewBindings.findChildViewById(rootView, id);
            if (rowApplicablePromoBarrier == null) {
                break missingId;
            }

            id = R.id.rowApplicablePromo_buttonLayout;
            FrameLayout rowApplicablePromoButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowApplicablePromoButtonLayout == null) {
                break missingId;
            }

            id = R.id.rowApplicablePromo_buttonTextView;
            Button rowApplicablePromoButtonTextView = ViewBindings.findChildViewById(rootView, id);
            if (rowApplicablePromoButtonTextView == null) {
                break missingId;
            }

            id = R.id.rowApplicablePromo_chevronIcon;
            ImageView rowApplicablePromoChevronIcon = ViewBindings.findChildViewById(rootView, id);
            if (rowApplicablePromoChevronIcon == null) {
                break missingId;
            }

            // The cast happens midway through the lookups, so a root of the wrong type fails here
            // only once the first four children are found.
            ConstraintLayout rowApplicablePromoContainer = (ConstraintLayout) rootView;

            id = R.id.rowApplicablePromo_isAppliedImageView;
            ImageView rowApplicablePromoIsAppliedImageView = ViewBindings.findChildViewById(rootView, id);
            if (rowApplicablePromoIsAppliedImageView == null) {
                break missingId;
            }

            id = R.id.rowApplicablePromo_isAppliedLayout;
            LinearLayout rowApplicablePromoIsAppliedLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowApplicablePromoIsAppliedLayout == null) {
                break missingId;
            }

            id = R.id.rowApplicablePromo_isAppliedTextView;
            TextView rowApplicablePromoIsAppliedTextView = ViewBindings.findChildViewById(rootView, id);
            if (rowApplicablePromoIsAppliedTextView == null) {
                break missingId;
            }

            id = R.id.rowApplicablePromo_removeButton;
            // The layout's second Button; it has its own id, distinct from
            // rowApplicablePromo_buttonTextView, so the two are found separately.
            Button rowApplicablePromoRemoveButton = ViewBindings.findChildViewById(rootView, id);
            if (rowApplicablePromoRemoveButton == null) {
                break missingId;
            }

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

            // Each variable here was checked non-null above, and this root cast repeats the
            // earlier one, so it cannot fail at this point.
            return new RowMarketApplicablePromoBVariantBinding((ConstraintLayout) rootView, rowApplicablePromoBarrier, rowApplicablePromoButtonLayout, rowApplicablePromoButtonTextView, rowApplicablePromoChevronIcon, rowApplicablePromoContainer, rowApplicablePromoIsAppliedImageView, rowApplicablePromoIsAppliedLayout, rowApplicablePromoIsAppliedTextView, rowApplicablePromoRemoveButton, rowApplicablePromoThumbnailImageView, rowApplicablePromoTitleTextView);
        }
        // id still holds the value set just before the failed lookup, since no assignment follows
        // a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
