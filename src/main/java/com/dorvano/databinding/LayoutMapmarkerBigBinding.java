/*
 * Binds the two image views of the layout_mapmarker_big layout to typed fields. The inflate
 * methods inflate that layout and hand its root to bind. bind finds the background image first and
 * the marker image second, then builds the binding. If either view is absent, bind throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutMapmarkerBigBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backgroundImageView;
    public final ImageView markerImageView;

    public LayoutMapmarkerBigBinding(ConstraintLayout rootView, ImageView backgroundImageView, ImageView markerImageView) {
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
    public static LayoutMapmarkerBigBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.layoutmapmarker_backgroundImageView;
        ImageView backgroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backgroundImageView != null) {
            id = R.id.layoutmapmarker_markerImageView;
            ImageView markerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (markerImageView != null) {
                return new LayoutMapmarkerBigBinding((ConstraintLayout) rootView, backgroundImageView, markerImageView);
            }
        }
        // id still holds the view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a layout with the background view but no marker view leaves id set to
        // layoutmapmarker_markerImageView, so that name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutMapmarkerBigBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutMapmarkerBigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false keeps the returned view the layout root, which is what
        // bind expects.
        View rootView = layoutInflater.inflate(R.layout.layout_mapmarker_big, viewGroup, false);
        if (z) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }
}
