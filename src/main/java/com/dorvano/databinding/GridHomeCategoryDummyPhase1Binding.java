/*
 * Binds the grid_home_category_dummy_phase_1 layout, whose root is a ShimmerFrameLayout, and
 * exposes that root along with three child views. The ids looked up are the same three that
 * GridHomeCategoryDummyBinding uses, so both layouts must define them. inflate creates the tree
 * and calls bind. bind either returns a binding whose rootView and root are one object, or throws
 * with the name of the first missing id.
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

public final class GridHomeCategoryDummyPhase1Binding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * Only the View type is promised here, so text-specific calls need a cast by the caller.
     */
    @NonNull
    public final View nameTextView;

    @NonNull
    public final View productImageView;

    /**
     * bind assigns the view under gridproduct_rootConstraintLayout to this LinearLayout type, so
     * any other class under that id throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rootConstraintLayout;

    @NonNull
    public final ShimmerFrameLayout root;

    public GridHomeCategoryDummyPhase1Binding(@NonNull ShimmerFrameLayout rootView,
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
    public static GridHomeCategoryDummyPhase1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridHomeCategoryDummyPhase1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent, and
        // still returns the root itself for bind.
        View root = inflater.inflate(R.layout.grid_home_category_dummy_phase_1, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridHomeCategoryDummyPhase1Binding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // Checks run name, then image, then rootConstraintLayout; if both the image and
        // rootConstraintLayout are absent, the message names gridproduct_productImageView.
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

            // The cast to ShimmerFrameLayout is done only after all three children exist, and it
            // fails for a root of any other class.
            ShimmerFrameLayout root = (ShimmerFrameLayout) rootView;

            return new GridHomeCategoryDummyPhase1Binding((ShimmerFrameLayout) rootView,
                    nameTextView, productImageView, rootConstraintLayout, root);
        }
        // id still holds the value assigned just before the lookup that returned null, so the name
        // matches the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
