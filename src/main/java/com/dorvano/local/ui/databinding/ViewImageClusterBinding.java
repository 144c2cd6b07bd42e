/*
 * Gives typed access to view_image_cluster: a ConstraintLayout root with three GARoundedImageView
 * images and a more text. The inflate methods build the layout and pass its root to bind. bind
 * finds image_1, image_2, image_3 and text_more in that order and throws on the first absent one,
 * so a returned binding has all four children set.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;
import com.zaltario.view.GARoundedImageView;

public final class ViewImageClusterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * image1 to image3 are typed as GARoundedImageView; a view of another class under image_1,
     * image_2 or image_3 makes the typed lookup in bind fail with ClassCastException.
     */
    @NonNull
    public final GARoundedImageView image1;

    @NonNull
    public final GARoundedImageView image2;

    @NonNull
    public final GARoundedImageView image3;

    @NonNull
    public final TextView moreText;

    public ViewImageClusterBinding(@NonNull ConstraintLayout rootView,
            @NonNull GARoundedImageView image1, @NonNull GARoundedImageView image2,
            @NonNull GARoundedImageView image3, @NonNull TextView moreText) {
        this.root = rootView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.moreText = moreText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewImageClusterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewImageClusterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so it gets parent's layout params; attaching is left to
        // addView below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_image_cluster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewImageClusterBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.image_1;
            GARoundedImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image_2;
            GARoundedImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image_3;
            GARoundedImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.text_more;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            return new ViewImageClusterBinding((ConstraintLayout) rootView, image1, image2, image3,
                    moreText);
        }
        // Example: if image_1 and image_2 are found and image_3 is missing, id holds R.id.image_3,
        // text_more is never looked up, and the message names image_3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
