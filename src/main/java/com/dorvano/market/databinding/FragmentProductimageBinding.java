/*
 * Holds typed references to the views of the product image layout so callers avoid repeated
 * lookups. `bind` searches the given root for each required child by ID in a fixed order and
 * either builds the binding or throws on the first child it cannot find. The `inflate` overloads
 * create the layout, optionally attach it to a parent, and then hand the new root to `bind`. All
 * fields are final and set once by the constructor, so a binding never changes which views it
 * points to.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.view.photogallery.ZoomImageView;
import com.dorvano.market.R;
import com.zaltario.view.OverlayView;

public final class FragmentProductimageBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy; `bind` casts whatever view it is given to this type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The four badge views are all required: a layout lacking any one of them makes `bind` throw
     * rather than leave a field null.
     */
    @NonNull
    public final ImageView gridproductBadgeBottomLeftImageView;

    @NonNull
    public final ImageView gridproductBadgeBottomRightImageView;

    @NonNull
    public final ImageView gridproductBadgeTopLeftImageView;

    @NonNull
    public final ImageView gridproductBadgeTopRightImageView;

    /**
     * The plain image, zoom image, overlay and ripple frame views below are each required by
     * `bind` in the same way.
     */
    @NonNull
    public final ImageView productimageNormalImageView;

    @NonNull
    public final OverlayView productimageOverlayView;

    @NonNull
    public final FrameLayout productimageRippleFrameLayout;

    @NonNull
    public final ZoomImageView productimageZoomImageView;

    public FragmentProductimageBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView gridproductBadgeBottomLeftImageView,
                                        @NonNull ImageView gridproductBadgeBottomRightImageView,
                                        @NonNull ImageView gridproductBadgeTopLeftImageView,
                                        @NonNull ImageView gridproductBadgeTopRightImageView,
                                        @NonNull ImageView productimageNormalImageView,
                                        @NonNull OverlayView productimageOverlayView,
                                        @NonNull FrameLayout productimageRippleFrameLayout,
                                        @NonNull ZoomImageView productimageZoomImageView) {
        this.rootView = rootView;
        this.gridproductBadgeBottomLeftImageView = gridproductBadgeBottomLeftImageView;
        this.gridproductBadgeBottomRightImageView = gridproductBadgeBottomRightImageView;
        this.gridproductBadgeTopLeftImageView = gridproductBadgeTopLeftImageView;
        this.gridproductBadgeTopRightImageView = gridproductBadgeTopRightImageView;
        this.productimageNormalImageView = productimageNormalImageView;
        this.productimageOverlayView = productimageOverlayView;
        this.productimageRippleFrameLayout = productimageRippleFrameLayout;
        this.productimageZoomImageView = productimageZoomImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductimageBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // view that was not found.
        int id;
        // Every failed lookup breaks out of this block, skipping the return and landing on the
        // throw below, so at most one missing view is reported.
        missingId: {
            id = R.id.gridproduct_badgeBottomLeftImageView;
            ImageView gridproductBadgeBottomLeftImageView = ViewBindings.findChildViewById(rootView, id);
            if (gridproductBadgeBottomLeftImageView == null) {
                break missingId;
            }

            id = R.id.gridproduct_badgeBottomRightImageView;
            ImageView gridproductBadgeBottomRightImageView = ViewBindings.findChildViewById(rootView, id);
            if (gridproductBadgeBottomRightImageView == null) {
                break missingId;
            }

            id = R.id.gridproduct_badgeTopLeftImageView;
            ImageView gridproductBadgeTopLeftImageView = ViewBindings.findChildViewById(rootView, id);
            if (gridproductBadgeTopLeftImageView == null) {
                break missingId;
            }

            id = R.id.gridproduct_badgeTopRightImageView;
            ImageView gridproductBadgeTopRightImageView = ViewBindings.findChildViewById(rootView, id);
            if (gridproductBadgeTopRightImageView == null) {
                break missingId;
            }

            id = R.id.productimage_normalImageView;
            ImageView productimageNormalImageView = ViewBindings.findChildViewById(rootView, id);
            if (productimageNormalImageView == null) {
                break missingId;
            }

            id = R.id.productimage_overlayView;
            OverlayView productimageOverlayView = ViewBindings.findChildViewById(rootView, id);
            if (productimageOverlayView == null) {
                break missingId;
            }

            id = R.id.productimage_rippleFrameLayout;
            FrameLayout productimageRippleFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (productimageRippleFrameLayout == null) {
                break missingId;
            }

            id = R.id.productimage_zoomImageView;
            ZoomImageView productimageZoomImageView = ViewBindings.findChildViewById(rootView, id);
            if (productimageZoomImageView == null) {
                break missingId;
            }

            // The cast runs only after all eight children are found; a root that is not a
            // `ConstraintLayout` fails here with a `ClassCastException`.
            return new FragmentProductimageBinding((ConstraintLayout) rootView,
                    gridproductBadgeBottomLeftImageView, gridproductBadgeBottomRightImageView,
                    gridproductBadgeTopLeftImageView, gridproductBadgeTopRightImageView,
                    productimageNormalImageView, productimageOverlayView, productimageRippleFrameLayout,
                    productimageZoomImageView);
        }
        // Turns the numeric ID into its full resource name, so the error names the missing view
        // rather than a bare number.
        String name = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static FragmentProductimageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not built against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent only so layout parameters can be generated, but never attaches here;
        // inflating with attach set to true would return the parent instead of the layout root
        // that `bind` needs.
        View root = inflater.inflate(R.layout.fragment_productimage, parent, false);
        if (attachToParent) {
            // A null parent with `attachToParent` set to true fails here with a
            // `NullPointerException`.
            parent.addView(root);
        }
        return bind(root);
    }
}
