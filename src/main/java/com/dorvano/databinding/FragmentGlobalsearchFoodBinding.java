/*
 * Wraps the fragment_globalsearch_food layout: a FrameLayout root with one required RecyclerView.
 * inflate builds the tree, can add it to a parent, and calls bind. bind finds the list by id and
 * casts the root once for rootView and again for containerLayout, so both fields hold the same
 * object.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentGlobalsearchFoodBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView searchRecyclerView;

    @NonNull
    public final FrameLayout containerLayout;

    public FragmentGlobalsearchFoodBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView searchRecyclerView, @NonNull FrameLayout containerLayout) {
        this.rootView = rootView;
        this.searchRecyclerView = searchRecyclerView;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGlobalsearchFoodBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.foodsearch_searchRecyclerView;
        RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (searchRecyclerView != null) {
            // Cast only after the list lookup succeeds. A non-FrameLayout root gives
            // ClassCastException, not the missing-view error.
            FrameLayout containerLayout = (FrameLayout) rootView;
            return new FragmentGlobalsearchFoodBinding((FrameLayout) rootView, searchRecyclerView,
                    containerLayout);
        }
        // The only lookup is the list, so this message always names
        // R.id.foodsearch_searchRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentGlobalsearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGlobalsearchFoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root for bind. Adding it to the
        // parent is left to the next step, which requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_globalsearch_food, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
