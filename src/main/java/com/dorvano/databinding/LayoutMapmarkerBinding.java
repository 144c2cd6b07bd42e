/*
 * Binds the layout_mapmarker layout, exposing its root as a ConstraintLayout along with its
 * background and marker image views. Both inflate methods produce the root and pass it to bind.
 * bind resolves the background image before the marker image and builds the binding only when both
 * exist. Otherwise it throws a NullPointerException with the resource name of the first missing
 * view.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutMapmarkerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backgroundImageView;
    public final ImageView markerImageView;

    public LayoutMapmarkerBinding(ConstraintLayout rootView, ImageView backgroundImageView, ImageView markerImageView) {
        this.rootView = rootView;
        this.backgroundImageView = backgroundImageView;
        this.markerImageView = markerImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMapmarkerBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.layoutmapmarker_backgroundImageView;
        ImageView backgroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backgroundImageView != null) {
            id = R.id.layoutmapmarker_markerImageView;
            ImageView markerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (markerImageView != null) {
                // The root is cast to ConstraintLayout only after both lookups have succeeded.
                return new LayoutMapmarkerBinding((ConstraintLayout) rootView, backgroundImageView, markerImageView);
            }
        }
        // id still holds the view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutMapmarkerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutMapmarkerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View rootView = layoutInflater.inflate(R.layout.layout_mapmarker, viewGroup, false);
        if (z) {
            // Attaching happens after inflation; passing z as true requires a non-null viewGroup.
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }
}
