/*
 * Wraps the fragment_globalsearch_artisan layout, whose FrameLayout root holds one required
 * RecyclerView. inflate builds the tree and passes it to bind. bind finds the list by id and then
 * casts the root for both rootView and containerLayout, so those two fields are the same object.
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

public final class FragmentGlobalsearchArtisanBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView searchRecyclerView;

    @NonNull
    public final FrameLayout containerLayout;

    public FragmentGlobalsearchArtisanBinding(@NonNull FrameLayout rootView,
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
    public static FragmentGlobalsearchArtisanBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.artisanglobalsearch_searchRecyclerView;
        RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (searchRecyclerView != null) {
            // The root cast happens only after the list is found. A root of another type throws
            // ClassCastException rather than the missing-view exception.
            FrameLayout containerLayout = (FrameLayout) rootView;
            return new FragmentGlobalsearchArtisanBinding((FrameLayout) rootView, searchRecyclerView,
                    containerLayout);
        }
        // Only reachable when the search list is absent, so the message always names
        // R.id.artisanglobalsearch_searchRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentGlobalsearchArtisanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGlobalsearchArtisanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the layout root. The parent, if any, only supplies
        // layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_globalsearch_artisan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
