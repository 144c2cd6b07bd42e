/*
 * Finds a `FrameLayout` and a `ShimmerFrameLayout` under one root, for a banner loading
 * placeholder. `inflate` attaches the layout to a parent and binds that parent. `bind` looks both
 * views up by ID and throws, naming the missing ID, unless both are there.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvano.R;

public final class LayoutMarketHomeBannerLoadingBinding implements ViewBinding {
    /**
     * This is the view searched in `bind`. When built through `inflate`, it is the given parent.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final FrameLayout bannerViewFrameLayout;
    /**
     * The shimmer container is only found here. Starting or stopping its animation is left to
     * callers.
     */
    @NonNull
    public final ShimmerFrameLayout bannerViewShimmerLayout;

    public LayoutMarketHomeBannerLoadingBinding(@NonNull View rootView,
                                                @NonNull FrameLayout bannerViewFrameLayout,
                                                @NonNull ShimmerFrameLayout bannerViewShimmerLayout) {
        this.rootView = rootView;
        this.bannerViewFrameLayout = bannerViewFrameLayout;
        this.bannerViewShimmerLayout = bannerViewShimmerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarketHomeBannerLoadingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check rejects a null parent with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the inflated views are added to `parent`, so `bind` can find them
        // there.
        inflater.inflate(R.layout.layout_market_home_banner_loading, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutMarketHomeBannerLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block on a failed lookup leaves `id` set to the ID that was not
        // found.
        missingId:
        {
            // The IDs carry a `home_banner` prefix in the layout and are used exactly as declared.
            id = R.id.home_bannerBannerViewFrameLayout;
            FrameLayout bannerViewFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerViewFrameLayout != null) {
                id = R.id.home_bannerBannerViewShimmerLayout;
                // A view with this ID that is not a `ShimmerFrameLayout` throws
                // `ClassCastException` rather than the missing-view error.
                ShimmerFrameLayout bannerViewShimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (bannerViewShimmerLayout != null) {
                    return new LayoutMarketHomeBannerLoadingBinding(rootView, bannerViewFrameLayout, bannerViewShimmerLayout);
                }
            }
        }
        // Example: if the frame is found but the shimmer view is not, the message ends with
        // `home_bannerBannerViewShimmerLayout`.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
