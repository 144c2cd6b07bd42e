/*
 * Holds the four child views of the row_communication_notification_item layout under a
 * ConstraintLayout root: a date text, a header text, an information text and an image. bind()
 * finds them by ID in declaration order and throws a NullPointerException naming the first one
 * that is absent. The inflate() overloads build the row from resources, optionally add it to a
 * parent, and then bind it.
 */
package com.dorvano.features.communication.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.features.communication.ui.R;

public final class RowCommunicationNotificationItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final TextView informationTextView;

    /**
     * Typed as ImageView, so any ImageView subclass at notification_image satisfies the lookup.
     */
    @NonNull
    public final ImageView notificationImage;

    public RowCommunicationNotificationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dateTextView, @NonNull TextView headerTextView,
            @NonNull TextView informationTextView, @NonNull ImageView notificationImage) {
        this.rootView = rootView;
        this.dateTextView = dateTextView;
        this.headerTextView = headerTextView;
        this.informationTextView = informationTextView;
        this.notificationImage = notificationImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each block sets id before searching, so the throw reports the right view. With
     * date_text_view, header_text_view and information_text_view found but notification_image
     * missing, the fourth check breaks and the message names notification_image.
     */
    @NonNull
    public static RowCommunicationNotificationItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.date_text_view;
            TextView dateTextView = ViewBindings.findChildViewById(view, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.header_text_view;
            TextView headerTextView = ViewBindings.findChildViewById(view, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.information_text_view;
            TextView informationTextView = ViewBindings.findChildViewById(view, id);
            if (informationTextView == null) {
                break missingId;
            }

            id = R.id.notification_image;
            ImageView notificationImage = ViewBindings.findChildViewById(view, id);
            if (notificationImage == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check; another root type fails here
            // with ClassCastException.
            return new RowCommunicationNotificationItemBinding((ConstraintLayout) view, dateTextView,
                    headerTextView, informationTextView, notificationImage);
        }
        // Builds the message from the resource name of the ID that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RowCommunicationNotificationItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so layout attributes on the row root that need a parent are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCommunicationNotificationItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so the returned view is the row root rather than the parent, and
        // attaching is left to addView.
        View root = inflater.inflate(R.layout.row_communication_notification_item, parent, false);
        // Requires a non-null parent when the flag is true; otherwise addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows attachment, so a missing ID leaves the row already added to the parent
        // when the exception is thrown.
        return bind(root);
    }
}
