/*
 * Binds the row_homecategory_without_shadow layout, whose root is a LinearLayout, to three typed
 * child views: an image holder, a rounded image and a name text. inflate creates the layout and
 * passes its root to bind. bind looks each child up by id in that order, then either constructs
 * the binding or throws with the first id it did not find.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.market.R;

public final class RowHomecategoryWithoutShadowBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind, and only after all three lookups succeed.
     */
    @NonNull public final LinearLayout rootView;

    @NonNull public final ConstraintLayout rowhomecategoryImageHolderConstraintLayout;

    @NonNull public final GARoundedImageView rowhomecategoryImageView;

    @NonNull public final TextView rowhomecategoryNameTextView;

    public RowHomecategoryWithoutShadowBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout rowhomecategoryImageHolderConstraintLayout,
            @NonNull GARoundedImageView rowhomecategoryImageView,
            @NonNull TextView rowhomecategoryNameTextView) {
        this.rootView = rootView;
        this.rowhomecategoryImageHolderConstraintLayout = rowhomecategoryImageHolderConstraintLayout;
        this.rowhomecategoryImageView = rowhomecategoryImageView;
        this.rowhomecategoryNameTextView = rowhomecategoryNameTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with no parent and no attach, so the caller must add
     * getRoot to a view tree itself.
     */
    @NonNull
    public static RowHomecategoryWithoutShadowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowHomecategoryWithoutShadowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_homecategory_without_shadow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHomecategoryWithoutShadowBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            id = R.id.rowhomecategory_imageHolderConstraintLayout;
            // The found view is cast to ConstraintLayout on assignment; a view of another class
            // with this id throws ClassCastException here.
            ConstraintLayout rowhomecategoryImageHolderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowhomecategoryImageHolderConstraintLayout == null) {
                break missingId;
            }

            id = R.id.rowhomecategory_imageView;
            GARoundedImageView rowhomecategoryImageView = ViewBindings.findChildViewById(rootView, id);
            if (rowhomecategoryImageView == null) {
                break missingId;
            }

            id = R.id.rowhomecategory_nameTextView;
            TextView rowhomecategoryNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (rowhomecategoryNameTextView == null) {
                break missingId;
            }

            // All three views are non-null at this point. A root that is not a LinearLayout fails
            // here with ClassCastException.
            return new RowHomecategoryWithoutShadowBinding((LinearLayout) rootView, rowhomecategoryImageHolderConstraintLayout, rowhomecategoryImageView, rowhomecategoryNameTextView);
        }
        // id holds the last id tried, which is the one whose lookup returned null. getResourceName
        // turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
