/*
 * Wraps the shop-list layout, a LinearLayout root with a fragment container and a toolbar, in an
 * object with typed final fields. Both inflate overloads inflate the layout unattached and pass
 * the root to bind. bind resolves shopFragment and then toolbar, and throws NullPointerException
 * with the resource name of the first id not found.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityArtisanShopListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView shopFragment;

    @NonNull
    public final GetirToolBar toolbar;

    public ActivityArtisanShopListBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView shopFragment, @NonNull GetirToolBar toolbar) {
        this.rootView = rootView;
        this.shopFragment = shopFragment;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArtisanShopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtisanShopListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the new root, not the parent, comes back. The
        // parent only shapes the root's layout parameters, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_artisan_shop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArtisanShopListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.shopFragment;
            FragmentContainerView shopFragment = ViewBindings.findChildViewById(rootView, id);
            if (shopFragment == null) {
                break missingId;
            }

            id = R.id.toolbar;
            GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityArtisanShopListBinding((LinearLayout) rootView, shopFragment, toolbar);
        }
        // Example: if shopFragment is missing, toolbar is never looked up and the message names
        // shopFragment's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
