/*
 * Binds the order-success mini banner layout, a FrameLayout root holding one required
 * MiniBannerView. Both inflate overloads end in bind, which finds the banner by id and throws a
 * NullPointerException naming miniBanner when it is absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.feature.minibanner.MiniBannerView;

public final class FragmentOrderSuccessMiniBannerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MiniBannerView miniBanner;

    public FragmentOrderSuccessMiniBannerBinding(@NonNull FrameLayout rootView,
            @NonNull MiniBannerView miniBanner) {
        this.rootView = rootView;
        this.miniBanner = miniBanner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderSuccessMiniBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderSuccessMiniBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters; the view is added by hand when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_order_success_mini_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderSuccessMiniBannerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.miniBanner;
            MiniBannerView miniBanner = ViewBindings.findChildViewById(rootView, id);
            if (miniBanner == null) {
                break missingId;
            }

            // The root is cast only after the banner is found, so a root that is not a FrameLayout
            // throws ClassCastException here instead of the missing-view exception.
            return new FragmentOrderSuccessMiniBannerBinding((FrameLayout) rootView, miniBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
