/*
 * Binds the row_moov_tutorial layout, a ConstraintLayout holding a title TextView and a
 * ShapeableImageView. inflate inflates the layout without attaching it, adds it to parent only
 * when attachToParent is true, and hands the root to bind. bind resolves both children by ID and
 * returns a binding with both set or throws.
 */
package com.dorvano.moov.tutorial.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.tutorial.impl.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowMoovTutorialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final ShapeableImageView tutorialImageView;

    public RowMoovTutorialBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleTextView, @NonNull ShapeableImageView tutorialImageView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.tutorialImageView = tutorialImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMoovTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout parameters from a container and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMoovTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_moov_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMoovTutorialBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress, so breaking out of the labelled block leaves the ID
        // of the first missing view, checking the title before the image.
        missingId: {
            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.tutorial_image_view;
            ShapeableImageView tutorialImageView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialImageView == null) {
                break missingId;
            }

            return new RowMoovTutorialBinding((ConstraintLayout) rootView, titleTextView,
                    tutorialImageView);
        }
        // A missing child is reported by resource name rather than number. For example, when the
        // title lookup returns null, the message ends in id/title_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
