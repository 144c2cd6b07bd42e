/*
 * Wraps the inflated home_recipe_item_dummy layout, whose root view is a ShimmerFrameLayout, in a
 * holder object. Both inflate overloads build the view tree and pass its root to bind, which
 * checks the root for null and casts it. bind looks up no child views, so the root is the only
 * view the holder keeps.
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

/**
 * Home screen dummy recipe item view binding
 */
public final class HomeRecipeItemDummyBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;
    /**
     * This is the same object as rootView, because bind passes the one cast root for both
     * constructor arguments.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerFrame;

    public HomeRecipeItemDummyBinding(@NonNull ShimmerFrameLayout rootView,
                                       @NonNull ShimmerFrameLayout shimmerFrame) {
        this.rootView = rootView;
        this.shimmerFrame = shimmerFrame;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRecipeItemDummyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRecipeItemDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_recipe_item_dummy, parent, false);
        // If attachToParent is true, parent must be non-null, or the addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRecipeItemDummyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws a ClassCastException when the layout's root is not a ShimmerFrameLayout.
        ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) rootView;

        return new HomeRecipeItemDummyBinding((ShimmerFrameLayout) rootView, shimmerFrame);
    }
}
