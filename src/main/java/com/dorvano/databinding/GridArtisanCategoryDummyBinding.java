/*
 * Binds the grid_artisan_category_dummy layout, whose root is a ShimmerFrameLayout from the
 * Facebook shimmer library and contains a name view, an image view and a LinearLayout. bind finds
 * those three children by id in that order and throws, naming the first missing id, if any is
 * absent. Once all are found, it casts the root and builds the binding. The inflate paths inflate
 * unattached, add to the parent when asked, and then call bind.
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

public final class GridArtisanCategoryDummyBinding implements ViewBinding {

    /**
     * Both this field and productImageView are typed View, and bind does not cast them, so any
     * view class with the matching id is accepted.
     */
    public final View nameTextView;
    public final View productImageView;
    /**
     * bind passes the same ShimmerFrameLayout for this field and rootShimmerLayout, so the two
     * always point to one object.
     */
    public final ShimmerFrameLayout rootView;
    /**
     * Holds the LinearLayout found under gridproduct_rootConstraintLayout; bind casts it to
     * LinearLayout.
     */
    public final LinearLayout rootConstraintLayout;
    public final ShimmerFrameLayout rootShimmerLayout;

    public GridArtisanCategoryDummyBinding(ShimmerFrameLayout rootShimmerLayout2, View textView, View frameLayout,
                                           LinearLayout constraintLayout, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = rootShimmerLayout2;
        this.nameTextView = textView;
        this.productImageView = frameLayout;
        this.rootConstraintLayout = constraintLayout;
        this.rootShimmerLayout = shimmerFrameLayout;
    }

    @NonNull
    public static GridArtisanCategoryDummyBinding bind(@NonNull View view) {
        // The lookups run in the order nameTextView, productImageView, rootConstraintLayout; if
        // productImageView is missing, i holds gridproduct_productImageView when the exception is
        // built.
        int i = R.id.gridproduct_nameTextView;
        View nameTextView = ViewBindings.findChildViewById(view, i);
        if (nameTextView != null) {
            i = R.id.gridproduct_productImageView;
            View productImageView = ViewBindings.findChildViewById(view, i);
            if (productImageView != null) {
                i = R.id.gridproduct_rootConstraintLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    // The root is cast only after all three lookups succeed, so a missing child is
                    // reported before a wrong root type would raise ClassCastException.
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view;
                    return new GridArtisanCategoryDummyBinding(shimmerFrameLayout, nameTextView, productImageView,
                            linearLayout, shimmerFrameLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view
                .getResources()
                .getResourceName(i)));
    }

    @NonNull
    public static GridArtisanCategoryDummyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static GridArtisanCategoryDummyBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
                                                                    @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params because attachToRoot is false, and z set to true
        // requires a non-null viewGroup for addView.
        View inflate = layoutInflater.inflate(R.layout.grid_artisan_category_dummy, viewGroup, false);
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
