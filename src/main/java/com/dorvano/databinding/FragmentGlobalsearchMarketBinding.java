/*
 * Wraps the fragment_globalsearch_market layout: a FrameLayout root holding a required
 * RecyclerView and a required plain View. bind looks them up in that order and stops at the first
 * missing one. It then casts the root, which fills both rootView and containerLayout. inflate
 * builds the tree and always ends in bind.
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

public final class FragmentGlobalsearchMarketBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView searchRecyclerView;

    @NonNull
    public final View searchSectionBelowShadowView;

    @NonNull
    public final FrameLayout containerLayout;

    public FragmentGlobalsearchMarketBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView searchRecyclerView, @NonNull View searchSectionBelowShadowView,
            @NonNull FrameLayout containerLayout) {
        this.rootView = rootView;
        this.searchRecyclerView = searchRecyclerView;
        this.searchSectionBelowShadowView = searchSectionBelowShadowView;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGlobalsearchMarketBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the two lookups, so after a failure it holds whichever
        // was missing. If the RecyclerView is absent, the second view is never looked up and the
        // message names marketsearch_searchRecyclerView.
        int id;
        id = R.id.marketsearch_searchRecyclerView;
        RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (searchRecyclerView != null) {
            id = R.id.marketsearch_searchSectionRecyclerViewBelowShadowView;
            View searchSectionBelowShadowView = ViewBindings.findChildViewById(rootView, id);
            if (searchSectionBelowShadowView != null) {
                // Both lookups succeeded here. The root itself must be a FrameLayout, or this cast
                // throws ClassCastException.
                FrameLayout containerLayout = (FrameLayout) rootView;
                return new FragmentGlobalsearchMarketBinding((FrameLayout) rootView, searchRecyclerView,
                        searchSectionBelowShadowView, containerLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentGlobalsearchMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGlobalsearchMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root that bind needs. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_globalsearch_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
