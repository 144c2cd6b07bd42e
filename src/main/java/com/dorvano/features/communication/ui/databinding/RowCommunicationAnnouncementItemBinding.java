/*
 * Gives typed access to the five child views of the row_communication_announcement_item layout
 * under a ConstraintLayout root: an announcement image, an arrow container, an arrow image, and
 * header and information texts. bind() resolves the children by ID and throws a
 * NullPointerException naming the first missing one. inflate() builds the row from resources,
 * optionally adds it to a parent, and binds it.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class RowCommunicationAnnouncementItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Declared as ShapeableImageView, so the view at announcement_image_view must be that class or
     * a subclass; a plain ImageView there fails with a ClassCastException during bind().
     */
    @NonNull
    public final ShapeableImageView announcementImageView;

    /**
     * Plain View, so any view type at arrow_container satisfies the lookup.
     */
    @NonNull
    public final View arrowContainer;

    @NonNull
    public final ImageView arrowImageView;

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final TextView informationTextView;

    public RowCommunicationAnnouncementItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView announcementImageView, @NonNull View arrowContainer,
            @NonNull ImageView arrowImageView, @NonNull TextView headerTextView,
            @NonNull TextView informationTextView) {
        this.rootView = rootView;
        this.announcementImageView = announcementImageView;
        this.arrowContainer = arrowContainer;
        this.arrowImageView = arrowImageView;
        this.headerTextView = headerTextView;
        this.informationTextView = informationTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each step stores the ID before searching, so a break identifies the absent view. If
     * announcement_image_view and arrow_container are found but arrow_image_view is missing, the
     * third check breaks with id equal to R.id.arrow_image_view, and that name appears in the
     * message.
     */
    @NonNull
    public static RowCommunicationAnnouncementItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.announcement_image_view;
            ShapeableImageView announcementImageView = ViewBindings.findChildViewById(view, id);
            if (announcementImageView == null) {
                break missingId;
            }

            id = R.id.arrow_container;
            View arrowContainer = ViewBindings.findChildViewById(view, id);
            if (arrowContainer == null) {
                break missingId;
            }

            id = R.id.arrow_image_view;
            ImageView arrowImageView = ViewBindings.findChildViewById(view, id);
            if (arrowImageView == null) {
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

            // Casts the root without checking; binding a view that is not a ConstraintLayout
            // throws ClassCastException here.
            return new RowCommunicationAnnouncementItemBinding((ConstraintLayout) view,
                    announcementImageView, arrowContainer, arrowImageView, headerTextView,
                    informationTextView);
        }
        // Runs only after a break and turns the stored ID into a readable resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RowCommunicationAnnouncementItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes null as the parent, so root layout attributes that need a parent are not applied;
        // the three-argument form with a parent and false keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCommunicationAnnouncementItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the parent only supplies layout parameters and inflate returns the
        // row root for bind().
        View root = inflater.inflate(R.layout.row_communication_announcement_item, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // The row is already attached when bind() runs, so a missing ID throws after the row has
        // been added.
        return bind(root);
    }
}
