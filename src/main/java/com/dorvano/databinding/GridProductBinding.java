/*
 * Binds the grid_product layout, whose root is itself a RecyclerView, so the binding holds just
 * that one view. inflate creates the view and calls bind, which rejects null and casts the view to
 * RecyclerView.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

public final class GridProductBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    /**
     * Has no separate root field; rootView is the only reference, and getRoot returns it.
     */
    public GridProductBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static GridProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the RecyclerView itself rather than parent.
        View root = inflater.inflate(R.layout.grid_product, parent, false);
        if (attachToParent) {
            // parent is dereferenced, so attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridProductBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than RecyclerView throws ClassCastException here.
        return new GridProductBinding((RecyclerView) rootView);
    }
}
