/*
 * Binds the grid_home_recommended_item_dummy layout, exposing only its ShimmerFrameLayout root
 * through both rootView and root. inflate builds the tree and calls bind, which checks the
 * argument for null and casts it. There are no child lookups, so no missing-id error can occur.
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

public final class GridHomeRecommendedItemDummyBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout root;

    public GridHomeRecommendedItemDummyBinding(@NonNull ShimmerFrameLayout rootView,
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
    public static GridHomeRecommendedItemDummyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridHomeRecommendedItemDummyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root, so the cast in bind applies
        // to the right view.
        View root = inflater.inflate(R.layout.grid_home_recommended_item_dummy, parent, false);
        if (attachToParent) {
            // Only runs with attachToParent true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridHomeRecommendedItemDummyBinding bind(@NonNull View rootView) {
        // An explicit check, because the NonNull annotation alone does not stop a null argument at
        // run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException for any root other than a ShimmerFrameLayout.
        ShimmerFrameLayout root = (ShimmerFrameLayout) rootView;
        return new GridHomeRecommendedItemDummyBinding((ShimmerFrameLayout) rootView, root);
    }
}
