/*
 * Binds the grid_cuisine layout, a ConstraintLayout root with a clickable FrameLayout, a
 * GARoundedImageView and a name TextView. bind looks these up in that order and throws a
 * NullPointerException naming the first missing id. Otherwise it casts the root and builds the
 * binding. inflate and inflateWithParent inflate unattached, add to a parent when asked, and then
 * delegate to bind.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class GridCuisineBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Filled from gridcuisine_clickableFrameLayout and cast to FrameLayout in bind.
     */
    public final FrameLayout clickableFrameLayout;
    /**
     * Cast to the project's GARoundedImageView, so a plain ImageView under gridcuisine_imageView
     * would fail with ClassCastException.
     */
    public final GARoundedImageView imageView;
    public final TextView nameTextView;

    public GridCuisineBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout,
                              GARoundedImageView gARoundedImageView, TextView textView) {
        this.rootView = constraintLayout;
        this.clickableFrameLayout = frameLayout;
        this.imageView = gARoundedImageView;
        this.nameTextView = textView;
    }

    @NonNull
    public static GridCuisineBinding bind(@NonNull View view) {
        // i tracks the current id. If gridcuisine_nameTextView is missing, the frame and image
        // lookups pass first, and the message names the text view's id.
        int i = R.id.gridcuisine_clickableFrameLayout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.gridcuisine_imageView;
            GARoundedImageView gARoundedImageView = (GARoundedImageView) ViewBindings.findChildViewById(view, i);
            if (gARoundedImageView != null) {
                i = R.id.gridcuisine_nameTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found.
                    return new GridCuisineBinding((ConstraintLayout) view, frameLayout, gARoundedImageView,
                            textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view
                .getResources()
                .getResourceName(i))
        );
    }

    @NonNull
    public static GridCuisineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static GridCuisineBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
                                                       @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only gives layout params; z decides the add, and z
        // set to true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.grid_cuisine, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root that bind cast.
        return this.rootView;
    }
}
