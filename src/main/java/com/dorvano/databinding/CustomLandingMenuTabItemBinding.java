/*
 * Wraps the one TextView of the custom_landing_menu_tab_item layout in typed fields. Both inflate
 * overloads lead to bind, which casts the root and exposes it as both rootView and labelView.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

public final class CustomLandingMenuTabItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView labelView;

    public CustomLandingMenuTabItemBinding(@NonNull TextView rootView, @NonNull TextView labelView) {
        this.rootView = rootView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomLandingMenuTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomLandingMenuTabItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, not the parent, while the
        // parent still supplies layout params. When attachToParent is true, the parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.custom_landing_menu_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomLandingMenuTabItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root is the label itself, so labelView and rootView are the same object. A
        // root that is not a TextView fails here with ClassCastException.
        TextView labelView = (TextView) rootView;

        return new CustomLandingMenuTabItemBinding((TextView) rootView, labelView);
    }
}
