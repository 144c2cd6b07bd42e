/*
 * Binds the grid_home_gmore_category_redesigned_dummy layout and keeps only its root, a
 * ShimmerFrameLayout stored in both rootView and root. No child ids are looked up, so bind can
 * fail only on a null argument, which it rejects with a named NullPointerException, or on a root
 * of another class.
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

public final class GridHomeGmoreCategoryRedesignedDummyBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout root;

    public GridHomeGmoreCategoryRedesignedDummyBinding(@NonNull ShimmerFrameLayout rootView,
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
    public static GridHomeGmoreCategoryRedesignedDummyBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridHomeGmoreCategoryRedesignedDummyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the call returns the layout root instead of parent.
        View root = inflater.inflate(R.layout.grid_home_gmore_category_redesigned_dummy, parent,
                false);
        if (attachToParent) {
            // Needs a non-null parent, because this branch runs only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridHomeGmoreCategoryRedesignedDummyBinding bind(@NonNull View rootView) {
        // Rejects null before the cast, so the failure carries the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root class other than ShimmerFrameLayout ends here with ClassCastException.
        ShimmerFrameLayout root = (ShimmerFrameLayout) rootView;
        return new GridHomeGmoreCategoryRedesignedDummyBinding((ShimmerFrameLayout) rootView, root);
    }
}
