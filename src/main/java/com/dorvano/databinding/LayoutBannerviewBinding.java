/*
 * Wraps one required view pager found under a given root and throws a NullPointerException with
 * the ID's resource name if it is absent; inflate attaches the layout to a parent and binds that
 * parent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GAViewPager;

public final class LayoutBannerviewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final GAViewPager viewPager;

    public LayoutBannerviewBinding(
            @NonNull View rootView,
            @NonNull GAViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerviewBinding bind(@NonNull View rootView) {
        // With a single lookup the missing-ID check is inline rather than in a labelled block.
        int id = R.id.home_GAViewPager;
        // LayoutBannerviewGlobalBinding binds this same ID as GAGlobalViewPager; here the view
        // must be a GAViewPager, or the assignment throws ClassCastException.
        GAViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutBannerviewBinding(rootView, viewPager);
    }

    @NonNull
    public static LayoutBannerviewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The content is attached to parent, so bind below searches parent and getRoot returns it.
        inflater.inflate(R.layout.layout_bannerview, parent);
        return LayoutBannerviewBinding.bind(parent);
    }
}
