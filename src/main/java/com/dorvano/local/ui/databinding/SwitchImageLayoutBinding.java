/*
 * Gives typed access to the views of the switch_image_layout layout: a ConstraintLayout root
 * holding a divider plus a left and a right image, each with its own clickable area. Both inflate
 * methods end in bind, which can also be called on a view inflated elsewhere. bind looks up the
 * five children by id in a fixed order and either returns a binding with every field set or
 * throws, so a returned instance holds no null field.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

public final class SwitchImageLayoutBinding implements ViewBinding {
    /**
     * Same object as getRoot returns; bind casts rootView to ConstraintLayout after all lookups
     * succeed, so a root of another class fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final View leftClickableArea;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final View rightClickableArea;

    @NonNull
    public final ImageView rightImage;

    public SwitchImageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull View leftClickableArea, @NonNull ImageView leftImage,
            @NonNull View rightClickableArea, @NonNull ImageView rightImage) {
        this.root = rootView;
        this.divider = divider;
        this.leftClickableArea = leftClickableArea;
        this.leftImage = leftImage;
        this.rightClickableArea = rightClickableArea;
        this.rightImage = rightImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SwitchImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView is called on it.
     */
    @NonNull
    public static SwitchImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root layout params
        // from parent, while attaching stays under the flag below.
        View root = inflater.inflate(R.layout.switch_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchImageLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.leftClickableArea;
            View leftClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (leftClickableArea == null) {
                break missingId;
            }

            id = R.id.leftImage;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.rightClickableArea;
            View rightClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (rightClickableArea == null) {
                break missingId;
            }

            id = R.id.rightImage;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            return new SwitchImageLayoutBinding((ConstraintLayout) rootView, divider,
                    leftClickableArea, leftImage, rightClickableArea, rightImage);
        }
        // Example: if divider and leftClickableArea are found but leftImage is absent, id is left
        // at R.id.leftImage, so the message names the leftImage resource in the form
        // package:id/leftImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
