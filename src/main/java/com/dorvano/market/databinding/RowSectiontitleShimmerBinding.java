/*
 * Binds the row_sectiontitle_shimmer layout, whose root is a ShimmerFrameLayout with no bound
 * children. bind checks the root for null, casts it and stores it in both fields. When the binding
 * is built through bind, rootLayout and shimmerLayout are the same object.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvano.market.R;

public final class RowSectiontitleShimmerBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public RowSectiontitleShimmerBinding(@NonNull ShimmerFrameLayout rootLayout,
                                          @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RowSectiontitleShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSectiontitleShimmerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_sectiontitle_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSectiontitleShimmerBinding bind(@NonNull View rootView) {
        // Checks for null up front because no child lookups follow. A null root fails with a
        // NullPointerException whose message is only "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ShimmerFrameLayout. When reached from
        // inflate with attachToParent true, the view has already been added to the parent by then.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;


        return new RowSectiontitleShimmerBinding((ShimmerFrameLayout) rootView, shimmerLayout);
    }
}
