/*
 * Gives typed access to view_info_card_group, whose root is a LinearLayout with no children bound
 * by id, so bind only checks and casts the root.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.local.ui.R;

public final class ViewInfoCardGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Same object as root, since bind passes the one cast rootView for both.
     */
    @NonNull
    public final LinearLayout rootAlias;

    public ViewInfoCardGroupBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout rootAlias) {
        this.root = rootView;
        this.rootAlias = rootAlias;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewInfoCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInfoCardGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.view_info_card_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInfoCardGroupBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException naming rootView, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A rootView that is not a LinearLayout fails here with ClassCastException.
        LinearLayout rootAlias = (LinearLayout) rootView;

        return new ViewInfoCardGroupBinding((LinearLayout) rootView, rootAlias);
    }
}
