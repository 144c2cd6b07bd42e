/*
 * Collects four required views of a banner layout: a shadow view, a GAMapGlobalBannerView, a
 * GAGlobalViewPager and a BannerImageView. bind looks them up in that order under a given root and
 * throws a NullPointerException naming the first ID it cannot resolve. inflate attaches the layout
 * to a supplied parent and binds that parent, which getRoot then returns. The fields are declared
 * in a different order from the constructor, so positional calls must follow the constructor.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GAGlobalViewPager;
import com.dorvano.core.ui.customview.BannerImageView;
import com.dorvano.core.ui.customview.GAMapGlobalBannerView;

public final class LayoutBannerviewGlobalBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final GAMapGlobalBannerView bannerMapView;

    @NonNull
    public final BannerImageView bannerImageView;

    @NonNull
    public final GAGlobalViewPager viewPager;

    @NonNull
    public final View shadowView;

    /**
     * Argument order matches the lookups in bind, not the field declarations above.
     */
    public LayoutBannerviewGlobalBinding(
            @NonNull View rootView,
            @NonNull View shadowView,
            @NonNull GAMapGlobalBannerView bannerMapView,
            @NonNull GAGlobalViewPager viewPager,
            @NonNull BannerImageView bannerImageView) {
        this.rootView = rootView;
        this.shadowView = shadowView;
        this.bannerMapView = bannerMapView;
        this.viewPager = viewPager;
        this.bannerImageView = bannerImageView;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerviewGlobalBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId:
        {
            id = R.id.getirhome_shadowView;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            // Checked after the shadow view, so when both are missing the error names the shadow
            // view's ID.
            id = R.id.home_bannerGAMapBannerView;
            GAMapGlobalBannerView bannerMapView = ViewBindings.findChildViewById(rootView, id);
            if (bannerMapView == null) {
                break missingId;
            }

            // This ID is bound as GAViewPager in LayoutBannerviewBinding; in this layout the view
            // must be a GAGlobalViewPager or the assignment throws ClassCastException.
            id = R.id.home_GAViewPager;
            GAGlobalViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.home_view;
            // A view of another class under this ID throws ClassCastException here rather than
            // being reported as missing.
            BannerImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
            if (bannerImageView == null) {
                break missingId;
            }

            return new LayoutBannerviewGlobalBinding(rootView, shadowView, bannerMapView, viewPager,
                    bannerImageView);
        }
        // Only reached through a break, with id left at the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutBannerviewGlobalBinding inflate(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the content to parent, so bind finds the four views under parent.
        inflater.inflate(R.layout.layout_bannerview_global, parent);
        return LayoutBannerviewGlobalBinding.bind(parent);
    }
}
