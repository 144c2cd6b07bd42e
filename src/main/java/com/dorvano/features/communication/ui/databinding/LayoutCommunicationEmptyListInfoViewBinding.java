/*
 * Binds the three views of the layout_communication_empty_list_info_view layout, a button, a
 * description text and a top image, for use inside a parent view. inflate() requires that parent,
 * adds the inflated content to it and then binds against the parent itself. As a result, rootView
 * is the parent, not a view created by the inflation.
 */
package com.dorvano.features.communication.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.features.communication.ui.R;

public final class LayoutCommunicationEmptyListInfoViewBinding implements ViewBinding {
    /**
     * Typed only as View because it is whatever view bind() received, kept without a cast.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final Button bottomButton;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ImageView topImageView;

    public LayoutCommunicationEmptyListInfoViewBinding(@NonNull View rootView,
            @NonNull Button bottomButton, @NonNull TextView descriptionTextView,
            @NonNull ImageView topImageView) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.descriptionTextView = descriptionTextView;
        this.topImageView = topImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up bottom_button, description_text_view and top_image_view in that order, setting id
     * first each time, so a missing view is reported by its own resource name.
     */
    @NonNull
    public static LayoutCommunicationEmptyListInfoViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_button;
            Button bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.description_text_view;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.top_image_view;
            ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
            if (topImageView == null) {
                break missingId;
            }

            return new LayoutCommunicationEmptyListInfoViewBinding(rootView, bottomButton,
                    descriptionTextView, topImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutCommunicationEmptyListInfoViewBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // @NonNull is not enforced at run time, so this check makes a null parent fail at once
        // with the message "parent".
        if (root == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to root because root is non-null. Its return value is
        // ignored and bind() runs on root, so lookups search the parent's whole subtree, including
        // any children it had before.
        inflater.inflate(R.layout.layout_communication_empty_list_info_view, root);
        return bind(root);
    }
}
