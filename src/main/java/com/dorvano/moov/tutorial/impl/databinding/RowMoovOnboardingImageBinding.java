/*
 * Binds the row_moov_onboarding_image layout, whose root is itself a ShapeableImageView, so
 * rootView and imageView refer to the same view object. Both inflate overloads inflate the layout
 * without attaching it and pass the root to bind, which casts the root.
 */
package com.dorvano.moov.tutorial.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.moov.tutorial.impl.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowMoovOnboardingImageBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView rootView;

    @NonNull
    public final ShapeableImageView imageView;

    public RowMoovOnboardingImageBinding(@NonNull ShapeableImageView rootView,
            @NonNull ShapeableImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ShapeableImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMoovOnboardingImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMoovOnboardingImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_moov_onboarding_image, parent, false);
        // parent may be null only when attachToParent is false; otherwise this call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMoovOnboardingImageBinding bind(@NonNull View rootView) {
        // No child lookup happens here, so a null view is the only case rejected by name. A root
        // that is not a ShapeableImageView fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ShapeableImageView imageView = (ShapeableImageView) rootView;

        return new RowMoovOnboardingImageBinding((ShapeableImageView) rootView, imageView);
    }
}
