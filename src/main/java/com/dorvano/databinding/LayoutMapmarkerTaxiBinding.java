/*
 * Binds the layout_mapmarker_taxi layout, exposing its ConstraintLayout root and two image views.
 * inflate loads the layout and delegates to bind. bind looks up the background image, then the
 * marker image, and throws a NullPointerException naming the first id it cannot find. The
 * resulting binding keeps the three references in final fields.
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

public final class LayoutMapmarkerTaxiBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backgroundImageView;
    public final ImageView markerImageView;

    public LayoutMapmarkerTaxiBinding(ConstraintLayout rootView, ImageView backgroundImageView, ImageView markerImageView) {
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
    public static LayoutMapmarkerTaxiBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.layoutmapmarker_backgroundImageView;
        ImageView backgroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backgroundImageView != null) {
            id = R.id.layoutmapmarker_markerImageView;
            ImageView markerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (markerImageView != null) {
                return new LayoutMapmarkerTaxiBinding((ConstraintLayout) rootView, backgroundImageView, markerImageView);
            }
        }
        // id still holds the view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutMapmarkerTaxiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the inflater creates no layout parameters for the root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutMapmarkerTaxiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that the returned view is the taxi marker root and not
        // viewGroup.
        View rootView = layoutInflater.inflate(R.layout.layout_mapmarker_taxi, viewGroup, false);
        if (z) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }
}
