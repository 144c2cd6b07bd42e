/*
 * Gives typed access to view_basic_card: a ConstraintLayout root with a container ConstraintLayout
 * and two shadow views, one above and one below. The root is exposed twice, as root and rootAlias,
 * and both hold the same object. bind checks the three children by id and throws, naming the first
 * absent one.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

public final class ViewBasicCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Same object as root; bind fills both from the one rootView.
     */
    @NonNull
    public final ConstraintLayout rootAlias;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View shadowAbove;

    @NonNull
    public final View shadowBelow;

    public ViewBasicCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootAlias, @NonNull ConstraintLayout container,
            @NonNull View shadowAbove, @NonNull View shadowBelow) {
        this.root = rootView;
        this.rootAlias = rootAlias;
        this.container = container;
        this.shadowAbove = shadowAbove;
        this.shadowBelow = shadowBelow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewBasicCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBasicCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so it can take parent's layout params; addView
        // then runs only when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_basic_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBasicCardBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException even when every child exists.
            ConstraintLayout rootAlias = (ConstraintLayout) rootView;
            id = R.id.basic_card_container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.view_shadow_above;
            View shadowAbove = ViewBindings.findChildViewById(rootView, id);
            if (shadowAbove == null) {
                break missingId;
            }

            id = R.id.view_shadow_below;
            View shadowBelow = ViewBindings.findChildViewById(rootView, id);
            if (shadowBelow == null) {
                break missingId;
            }

            return new ViewBasicCardBinding((ConstraintLayout) rootView, rootAlias, container,
                    shadowAbove, shadowBelow);
        }
        // Example: if basic_card_container is found but view_shadow_above is missing, the lookup
        // for view_shadow_below never runs and only view_shadow_above is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
