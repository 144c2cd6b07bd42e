/*
 * Gives typed access to the views of the gf_activity_kmh layout, whose root is one
 * FragmentContainerView. Both inflate overloads inflate the layout and pass its root to bind,
 * which casts it and wraps it, so getRoot and rootContainer return that same view.
 */
package com.dorvano.finance.gfkmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.finance.gfkmh.R;

public final class GfActivityKmhBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    // The root view itself carries the container id, so both fields point to the same view
    public final FragmentContainerView rootContainer;

    public GfActivityKmhBinding(
            FragmentContainerView rootView,
            FragmentContainerView rootContainer
    ) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static GfActivityKmhBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root's XML layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GfActivityKmhBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false and then calling addView separately means bind always
        // gets the layout root itself; passing true here would make inflate return the parent
        // instead.
        View root = inflater.inflate(R.layout.gf_activity_kmh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static GfActivityKmhBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check a null argument would produce a
        // binding whose two fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root must be a FragmentContainerView; any other view type makes this cast
        // throw ClassCastException.
        FragmentContainerView rootContainer = (FragmentContainerView) rootView;

        return new GfActivityKmhBinding(rootContainer, rootContainer);
    }
}
