/*
 * Binds the grid_buyuk_category_dummy layout, a ShimmerFrameLayout root with one required
 * LinearLayout child under gridproduct_rootConstraintLayout. inflate and inflateWithParent inflate
 * unattached, add to a parent when asked, and pass the view to bind. bind finds the child, casts
 * the root, and builds the binding, or throws a NullPointerException naming the missing id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvano.R;

public final class GridBuyukCategoryDummyBinding implements ViewBinding {

    /**
     * Cast to LinearLayout in bind, whatever the id name suggests.
     */
    public final LinearLayout rootConstraintLayout;
    public final ShimmerFrameLayout rootView;
    /**
     * Set from the same object as rootView, since bind passes the cast root for both.
     */
    public final ShimmerFrameLayout rootShimmerLayout;

    public GridBuyukCategoryDummyBinding(ShimmerFrameLayout shimmerFrameLayout, LinearLayout linearLayout,
                                         ShimmerFrameLayout shimmerFrameLayout2) {
        this.rootView = shimmerFrameLayout;
        this.rootConstraintLayout = linearLayout;
        this.rootShimmerLayout = shimmerFrameLayout2;
    }

    @NonNull
    public static GridBuyukCategoryDummyBinding bind(@NonNull View view) {
        // Only one child is required, so the exception can only name
        // gridproduct_rootConstraintLayout.
        int i = R.id.gridproduct_rootConstraintLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            // The root is cast once and reused for both root fields; a root that is not a
            // ShimmerFrameLayout throws ClassCastException here.
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view;
            return new GridBuyukCategoryDummyBinding(shimmerFrameLayout, linearLayout, shimmerFrameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view
                .getResources()
                .getResourceName(i))
        );
    }

    @NonNull
    public static GridBuyukCategoryDummyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static GridBuyukCategoryDummyBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
                                                                  @Nullable ViewGroup viewGroup, boolean z) {
        // With z set to true, the inflated view is added through addView, which needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.grid_buyuk_category_dummy, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }
}
