/*
 * Binds the grid_home_gmore_category_dummy_new_design layout, which exposes no child views: the
 * binding holds only its ShimmerFrameLayout root, in both rootView and root. bind does no id
 * lookups, so no child can be reported missing. It fails only for a null view or a view that is
 * not a ShimmerFrameLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvano.R;

public final class GridHomeGmoreCategoryDummyNewDesignBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout root;

    public GridHomeGmoreCategoryDummyNewDesignBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridHomeGmoreCategoryDummyNewDesignBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridHomeGmoreCategoryDummyNewDesignBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, which bind then casts.
        View root = inflater.inflate(R.layout.grid_home_gmore_category_dummy_new_design, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridHomeGmoreCategoryDummyNewDesignBinding bind(@NonNull View rootView) {
        // The explicit check raises a NullPointerException with the message rootView, since the
        // NonNull annotation is not enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if rootView is a view of another class.
        ShimmerFrameLayout root = (ShimmerFrameLayout) rootView;
        return new GridHomeGmoreCategoryDummyNewDesignBinding((ShimmerFrameLayout) rootView, root);
    }
}
