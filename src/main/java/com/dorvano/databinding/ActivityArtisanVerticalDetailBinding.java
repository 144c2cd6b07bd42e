/*
 * Wraps the vertical detail layout in an object with typed final fields. The layout is a
 * LinearLayout root holding a rounded banner, a CoordinatorLayout, a fragment container and a
 * toolbar. inflate produces the view tree, and bind resolves the four children by id in field
 * order. The first missing child stops the lookup with a NullPointerException carrying that id's
 * resource name, and only a complete set reaches the constructor.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.feature.roundedbanner.RoundedBannerView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityArtisanVerticalDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as RoundedBannerView, so a view of another class under bannerView fails the lookup's
     * implicit cast instead of returning null.
     */
    @NonNull
    public final RoundedBannerView bannerView;

    /**
     * Held as a separate field beside shopFragment, though both come from lookups under the same
     * root; the binding records no parent-child relation between them.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FragmentContainerView shopFragment;

    @NonNull
    public final GetirToolBar toolbar;

    public ActivityArtisanVerticalDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedBannerView bannerView, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull FragmentContainerView shopFragment, @NonNull GetirToolBar toolbar) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.coordinatorLayout = coordinatorLayout;
        this.shopFragment = shopFragment;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArtisanVerticalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtisanVerticalDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the new root. A true attachToParent needs a
        // non-null parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_artisan_vertical_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArtisanVerticalDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bannerView;
            RoundedBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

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

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new ActivityArtisanVerticalDetailBinding((LinearLayout) rootView, bannerView, coordinatorLayout, shopFragment, toolbar);
        }
        // Example: if coordinatorLayout is missing, bannerView has already been found and id holds
        // R.id.coordinatorLayout. shopFragment and toolbar are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
