/*
 * Binds the grid_home_category_dummy layout, whose root is a ShimmerFrameLayout, and exposes that
 * root together with three child views found by id. inflate builds the view tree and delegates to
 * bind. bind checks the three ids in a fixed order and throws with the name of the first one
 * absent. Otherwise it builds the binding with rootView and root set to the same object.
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

public final class GridHomeCategoryDummyBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * Exposed only as a plain View, so a caller that needs text or image methods must cast it.
     */
    @NonNull
    public final View nameTextView;

    @NonNull
    public final View productImageView;

    /**
     * Typed as LinearLayout: if a view of another class carries this id, the assignment in bind
     * fails with ClassCastException rather than a missing-id error.
     */
    @NonNull
    public final LinearLayout rootConstraintLayout;

    @NonNull
    public final ShimmerFrameLayout root;

    public GridHomeCategoryDummyBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull View nameTextView, @NonNull View productImageView,
            @NonNull LinearLayout rootConstraintLayout, @NonNull ShimmerFrameLayout root) {
        this.rootView = rootView;
        this.nameTextView = nameTextView;
        this.productImageView = productImageView;
        this.rootConstraintLayout = rootConstraintLayout;
        this.root = root;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridHomeCategoryDummyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridHomeCategoryDummyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the layout root; attachToParent true
        // requires a non-null parent, which is dereferenced below.
        View root = inflater.inflate(R.layout.grid_home_category_dummy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridHomeCategoryDummyBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // Only when all three children are found does control reach the return; otherwise a break
        // skips it and lands on the throw.
        missingId: {
            id = R.id.gridproduct_nameTextView;
            View nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.gridproduct_productImageView;
            View productImageView = ViewBindings.findChildViewById(rootView, id);
            if (productImageView == null) {
                break missingId;
            }

            id = R.id.gridproduct_rootConstraintLayout;
            LinearLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootConstraintLayout == null) {
                break missingId;
            }

            // rootView must be a ShimmerFrameLayout, or this cast throws after the child checks
            // have already passed.
            ShimmerFrameLayout root = (ShimmerFrameLayout) rootView;

            return new GridHomeCategoryDummyBinding((ShimmerFrameLayout) rootView, nameTextView,
                    productImageView, rootConstraintLayout, root);
        }
        // Turns the id held at the failing lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
