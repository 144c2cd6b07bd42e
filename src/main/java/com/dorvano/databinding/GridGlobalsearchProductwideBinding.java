/*
 * Wraps the grid_globalsearch_productwide layout, whose root is a GAGlobalSearchProductView, and
 * holds typed references to eight of its child views so callers need no repeated lookups. Both
 * inflate overloads produce the view tree and hand its root to bind. bind looks up each child by
 * id, then either builds the binding or throws with the name of the first id it could not find.
 * The rootView and root fields point to the same object, and getRoot returns it. Callers inflate
 * or bind once and then read the public final fields, which are never looked up again.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAGlobalSearchProductView;
import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.zaltario.view.GADrawBorderView;

/**
 * Every field is final and set only by the constructor, which bind calls once all lookups have
 * succeeded.
 */
public final class GridGlobalsearchProductwideBinding implements ViewBinding {
    @NonNull
    public final GAGlobalSearchProductView rootView;

    @NonNull
    public final TextView discountBadgeInfo;

    @NonNull
    public final ImageView favoriteImageView;

    @NonNull
    public final GADrawBorderView gaDrawBorderView;

    @NonNull
    public final TextView infoTextView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final GaStrikeThroughTextView oldPriceTextView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final ImageView productImageView;

    /**
     * Holds the same object as rootView, because bind passes the root, cast to this type, for both
     * parameters.
     */
    @NonNull
    public final GAGlobalSearchProductView root;

    /**
     * Stores the given views without checking them; only the bind path guarantees they are
     * non-null and were found under the given root.
     */
    public GridGlobalsearchProductwideBinding(@NonNull GAGlobalSearchProductView rootView,
            @NonNull TextView discountBadgeInfo, @NonNull ImageView favoriteImageView,
            @NonNull GADrawBorderView gaDrawBorderView, @NonNull TextView infoTextView,
            @NonNull TextView nameTextView, @NonNull GaStrikeThroughTextView oldPriceTextView,
            @NonNull TextView priceTextView, @NonNull ImageView productImageView,
            @NonNull GAGlobalSearchProductView root) {
        this.rootView = rootView;
        this.discountBadgeInfo = discountBadgeInfo;
        this.favoriteImageView = favoriteImageView;
        this.gaDrawBorderView = gaDrawBorderView;
        this.infoTextView = infoTextView;
        this.nameTextView = nameTextView;
        this.oldPriceTextView = oldPriceTextView;
        this.priceTextView = priceTextView;
        this.productImageView = productImageView;
        this.root = root;
    }

    @Override
    @NonNull
    public GAGlobalSearchProductView getRoot() {
        // Returns rootView rather than root, though both hold the same view when the binding comes
        // from bind.
        return rootView;
    }

    @NonNull
    public static GridGlobalsearchProductwideBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout's root attributes get no container to build layout params
        // from, and the root is not attached; the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridGlobalsearchProductwideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root for bind, not the
        // parent; parent, when given, only supplies layout params for that root.
        View root = inflater.inflate(R.layout.grid_globalsearch_productwide, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must be non-null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridGlobalsearchProductwideBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // The lookups run in a fixed order, so when several children are missing the message names
        // the first in that order. For example, if both the favorite and price views are absent,
        // id still holds gridproduct_favoriteImageView at the break.
        missingId: {
            id = R.id.gridproduct_discount_badge_info;
            TextView discountBadgeInfo = ViewBindings.findChildViewById(rootView, id);
            if (discountBadgeInfo == null) {
                break missingId;
            }

            id = R.id.gridproduct_favoriteImageView;
            ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
            if (favoriteImageView == null) {
                break missingId;
            }

            id = R.id.gridproduct_gaDrawBorderView;
            GADrawBorderView gaDrawBorderView = ViewBindings.findChildViewById(rootView, id);
            if (gaDrawBorderView == null) {
                break missingId;
            }

            id = R.id.gridproduct_infoTextView;
            TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextView == null) {
                break missingId;
            }

            id = R.id.gridproduct_nameTextView;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.gridproduct_oldPriceTextView;
            GaStrikeThroughTextView oldPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (oldPriceTextView == null) {
                break missingId;
            }

            id = R.id.gridproduct_priceTextView;
            TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.gridproduct_productImageView;
            ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
            if (productImageView == null) {
                break missingId;
            }

            // The casts of the root come after every child check, so a layout with a missing child
            // reports that id before any ClassCastException for a root of the wrong type.
            GAGlobalSearchProductView root = (GAGlobalSearchProductView) rootView;

            return new GridGlobalsearchProductwideBinding((GAGlobalSearchProductView) rootView,
                    discountBadgeInfo, favoriteImageView, gaDrawBorderView, infoTextView,
                    nameTextView, oldPriceTextView, priceTextView, productImageView, root);
        }
        // getResourceName turns the numeric id left by the break into a package:type/entry name,
        // such as one ending in id/gridproduct_priceTextView; the id must exist in the app's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
