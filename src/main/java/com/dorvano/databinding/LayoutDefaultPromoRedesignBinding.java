/*
 * Binds an animation view, an arrow image, a divider and a title text inside a layout whose root
 * is a ConstraintLayout. bind looks the four children up in that order, throws a
 * NullPointerException naming the first missing ID, and only then casts the root. inflate creates
 * the layout's own root, adds it to a parent only when asked, and binds that root, so getRoot
 * returns the inflated view. The one-argument inflate yields a detached root.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.R;

public final class LayoutDefaultPromoRedesignBinding implements ViewBinding {
    /**
     * Narrowed to ConstraintLayout by the cast in bind, which lets getRoot return that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A LottieAnimationView from the Lottie library; like the other three it is required, so bind
     * fails if it is absent.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView arrowIconImageView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleTextView;

    public LayoutDefaultPromoRedesignBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull ImageView arrowIconImageView,
            @NonNull View dividerView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.arrowIconImageView = arrowIconImageView;
        this.dividerView = dividerView;
        this.titleTextView = titleTextView;
    }

    @Override
    public @NonNull
    ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDefaultPromoRedesignBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId:
        {
            // Checked first, so when it is missing the message names animation_View even if later
            // views are missing too.
            id = R.id.animation_View;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // Each lookup casts at the assignment, so a view of another class under the ID throws
            // ClassCastException rather than a missing-ID error.
            id = R.id.arrowIcon_ImageView;
            ImageView arrowIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowIconImageView == null) {
                break missingId;
            }

            id = R.id.promotionDivider_View;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.title_TextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root cast happens after all lookups, so a root that is not a ConstraintLayout
            // fails here with ClassCastException only when every child was found.
            return new LayoutDefaultPromoRedesignBinding((ConstraintLayout) rootView, animationView,
                    arrowIconImageView, dividerView, titleTextView);
        }
        // Reached only by a break, with id holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutDefaultPromoRedesignBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached and has no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDefaultPromoRedesignBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params; attach is false,
        // so the view is not added yet.
        View root = inflater.inflate(R.layout.layout_default_promo_redesign, parent, false);
        if (attachToParent) {
            // With attachToParent set to true, parent must be non-null, because addView is called
            // on it.
            parent.addView(root);
        }
        // The new root is bound in both cases, so its children are searched whether or not it was
        // added to parent.
        return LayoutDefaultPromoRedesignBinding.bind(root);
    }
}
