/*
 * Binds a restaurant-detail shimmer layout that is inflated straight into a caller-supplied
 * parent. It exposes a ShimmerFrameLayout, a menu image, two LinearLayouts and three plain views.
 * Unlike the other bindings, its single inflate overload requires a parent, adds the layout's
 * contents to it and binds the parent itself, so rootView is that parent rather than a newly
 * created view. bind finds seven children by ID and throws, naming the first one absent.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvano.food.restaurantdetail.R;

public final class LayoutRestaurantDetailShimmerBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever container bind receives; no cast is applied to
     * it.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    @NonNull
    public final ImageView menuImage;

    /**
     * Typed as LinearLayout. bind casts the view found under restaurant_menu_recycler_view to that
     * type, so a different class there fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout menuRecycler;

    @NonNull
    public final LinearLayout menuTag;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    public LayoutRestaurantDetailShimmerBinding(@NonNull View rootView,
            @NonNull ShimmerFrameLayout shimmerContainer, @NonNull ImageView menuImage,
            @NonNull LinearLayout menuRecycler, @NonNull LinearLayout menuTag,
            @NonNull View firstView, @NonNull View secondView, @NonNull View thirdView) {
        this.rootView = rootView;
        this.shimmerContainer = shimmerContainer;
        this.menuImage = menuImage;
        this.menuRecycler = menuRecycler;
        this.menuTag = menuTag;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Searches the given view, in order, for the shimmer container, the menu image, the menu list,
     * the tag and then view, view2 and view3. It stops at the first null result.
     */
    @NonNull
    public static LayoutRestaurantDetailShimmerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.restaurant_detail_shimmer;
            ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainer == null) {
                break missingId;
            }

            id = R.id.restaurant_menu_image_view;
            ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
            if (menuImage == null) {
                break missingId;
            }

            id = R.id.restaurant_menu_recycler_view;
            LinearLayout menuRecycler = ViewBindings.findChildViewById(rootView, id);
            if (menuRecycler == null) {
                break missingId;
            }

            id = R.id.restaurant_menu_tag;
            LinearLayout menuTag = ViewBindings.findChildViewById(rootView, id);
            if (menuTag == null) {
                break missingId;
            }

            id = R.id.view;
            View firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }

            id = R.id.view2;
            View secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }

            id = R.id.view3;
            View thirdView = ViewBindings.findChildViewById(rootView, id);
            if (thirdView == null) {
                break missingId;
            }

            // rootView is passed through uncast, so any View can serve as the root here.
            return new LayoutRestaurantDetailShimmerBinding(rootView, shimmerContainer, menuImage,
                    menuRecycler, menuTag, firstView, secondView, thirdView);
        }
        // If, say, view2 were absent, id would still be R.id.view2 and the message would end with
        // id/view2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * There is no attachToParent flag: inflation always attaches to parent, and the returned
     * binding wraps parent.
     */
    @NonNull
    public static LayoutRestaurantDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly because the @NonNull annotation is not enforced at runtime; the
        // message names the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the layout to parent. The
        // layout's views therefore live under parent, which is why bind is handed parent next.
        inflater.inflate(R.layout.layout_restaurant_detail_shimmer, parent);
        return bind(parent);
    }
}
