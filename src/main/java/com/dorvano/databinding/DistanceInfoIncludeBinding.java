/*
 * Binds the distance_info_include layout: a CardView root holding a ConstraintLayout container, a
 * FrameLayout and a distance TextView. inflate builds the hierarchy and passes it to bind. bind
 * looks up the three children by id and returns a binding only when all exist; otherwise it
 * throws, naming the first missing id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class DistanceInfoIncludeBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView distanceText;

    public DistanceInfoIncludeBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout infoContainer, @NonNull FrameLayout frameLayout,
            @NonNull TextView distanceText) {
        this.rootView = rootView;
        this.infoContainer = infoContainer;
        this.frameLayout = frameLayout;
        this.distanceText = distanceText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DistanceInfoIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DistanceInfoIncludeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the CardView root, which bind needs for its cast. Attachment
        // happens afterwards only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.distance_info_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DistanceInfoIncludeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go distance_info_container, frameLayout, textDistanceInfo. If the container is
        // found but frameLayout is not, id equals R.id.frameLayout at the break, and the TextView
        // is not searched.
        missingId: {
            id = R.id.distance_info_container;
            ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.textDistanceInfo;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            // The root must be a CardView; another root type throws ClassCastException here, after
            // all children have been found.
            return new DistanceInfoIncludeBinding((CardView) rootView, infoContainer, frameLayout,
                    distanceText);
        }
        // Reached only via break, with id holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
