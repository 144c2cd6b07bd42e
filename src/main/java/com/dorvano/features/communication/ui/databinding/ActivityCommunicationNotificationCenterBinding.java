/*
 * Gives typed access to the ten child views of the activity_communication_notification_center
 * layout, whose root is a ConstraintLayout. Among the ten are a recycler view, an empty-list info
 * view, a Group and several notification image and text views. inflate() builds the layout and
 * hands its root to bind(). bind() looks up each child by ID and builds the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first absent ID.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.features.communication.ui.R;
import com.dorvano.features.communication.ui.view.CommunicationEmptyListInfoView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityCommunicationNotificationCenterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group draws nothing itself; it refers to sibling views by ID so their
     * visibility can be changed together, and it still has to exist for bind() to succeed.
     */
    @NonNull
    public final Group bannerGroup;

    /**
     * findChildViewById returns whatever view carries the ID, typed by this field, so a view of
     * another class at empty_info_view would fail with a ClassCastException at the assignment in
     * bind(), not with the missing-ID error.
     */
    @NonNull
    public final CommunicationEmptyListInfoView emptyInfoView;

    @NonNull
    public final View emptyViewBottomShadow;

    @NonNull
    public final ImageView notificationArrowImageView;

    /**
     * Typed as plain View, so the container may be any kind of view in the XML.
     */
    @NonNull
    public final View notificationContainer;

    @NonNull
    public final TextView notificationHeaderTextView;

    @NonNull
    public final ImageView notificationImageView;

    @NonNull
    public final TextView notificationInformationTextView;

    @NonNull
    public final RecyclerView notificationRecyclerView;

    @NonNull
    public final GetirToolBar toolbar;

    public ActivityCommunicationNotificationCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group bannerGroup, @NonNull CommunicationEmptyListInfoView emptyInfoView,
            @NonNull View emptyViewBottomShadow, @NonNull ImageView notificationArrowImageView,
            @NonNull View notificationContainer, @NonNull TextView notificationHeaderTextView,
            @NonNull ImageView notificationImageView, @NonNull TextView notificationInformationTextView,
            @NonNull RecyclerView notificationRecyclerView, @NonNull GetirToolBar toolbar) {
        this.rootView = rootView;
        this.bannerGroup = bannerGroup;
        this.emptyInfoView = emptyInfoView;
        this.emptyViewBottomShadow = emptyViewBottomShadow;
        this.notificationArrowImageView = notificationArrowImageView;
        this.notificationContainer = notificationContainer;
        this.notificationHeaderTextView = notificationHeaderTextView;
        this.notificationImageView = notificationImageView;
        this.notificationInformationTextView = notificationInformationTextView;
        this.notificationRecyclerView = notificationRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups follow the order of the fields, and id is set before each search, so after a break
     * it names the absent view. With banner_group present but empty_info_view missing, the second
     * check breaks, the message carries empty_info_view's resource name, and the later IDs are
     * never searched.
     */
    @NonNull
    public static ActivityCommunicationNotificationCenterBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.banner_group;
            Group bannerGroup = ViewBindings.findChildViewById(view, id);
            if (bannerGroup == null) {
                break missingId;
            }

            id = R.id.empty_info_view;
            CommunicationEmptyListInfoView emptyInfoView = ViewBindings.findChildViewById(view, id);
            if (emptyInfoView == null) {
                break missingId;
            }

            id = R.id.empty_view_bottom_shadow;
            View emptyViewBottomShadow = ViewBindings.findChildViewById(view, id);
            if (emptyViewBottomShadow == null) {
                break missingId;
            }

            id = R.id.notification_arrow_image_view;
            ImageView notificationArrowImageView = ViewBindings.findChildViewById(view, id);
            if (notificationArrowImageView == null) {
                break missingId;
            }

            id = R.id.notification_container;
            View notificationContainer = ViewBindings.findChildViewById(view, id);
            if (notificationContainer == null) {
                break missingId;
            }

            id = R.id.notification_header_text_view;
            TextView notificationHeaderTextView = ViewBindings.findChildViewById(view, id);
            if (notificationHeaderTextView == null) {
                break missingId;
            }

            id = R.id.notification_image_view;
            ImageView notificationImageView = ViewBindings.findChildViewById(view, id);
            if (notificationImageView == null) {
                break missingId;
            }

            id = R.id.notification_information_text_view;
            TextView notificationInformationTextView = ViewBindings.findChildViewById(view, id);
            if (notificationInformationTextView == null) {
                break missingId;
            }

            id = R.id.notification_recycler_view;
            RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(view, id);
            if (notificationRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            GetirToolBar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // Unchecked cast of the root; a root that is not a ConstraintLayout throws
            // ClassCastException here, after all children were found.
            return new ActivityCommunicationNotificationCenterBinding((ConstraintLayout) view,
                    bannerGroup, emptyInfoView, emptyViewBottomShadow, notificationArrowImageView,
                    notificationContainer, notificationHeaderTextView, notificationImageView,
                    notificationInformationTextView, notificationRecyclerView, toolbar);
        }
        // Converts the stored numeric ID into its resource name for the exception text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCommunicationNotificationCenterBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so root layout attributes that depend on a parent
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunicationNotificationCenterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when a parent is given, so inflate returns the layout root, which
        // is what bind() must receive.
        View root = inflater.inflate(R.layout.activity_communication_notification_center, parent, false);
        // Attaching with a null parent fails at addView; attachToParent true needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so on a missing ID the root is already in the parent when bind()
        // throws.
        return bind(root);
    }
}
