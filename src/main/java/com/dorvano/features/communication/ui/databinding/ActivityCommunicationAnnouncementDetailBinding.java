/*
 * Gives typed access to the views of the activity_communication_announcement_detail layout, whose
 * root is a CoordinatorLayout. inflate() builds the layout from resources and passes its root to
 * bind(). bind() looks up eighteen child views by ID and, once all are found, stores them in final
 * fields through the constructor. A caller may also call bind() on a tree it inflated itself. A
 * missing view stops binding with a NullPointerException naming the first absent ID, so the layout
 * file and this class must list the same IDs.
 */
package com.dorvano.features.communication.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GANestedWebView;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.features.communication.ui.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityCommunicationAnnouncementDetailBinding implements ViewBinding {
    /**
     * The view given to bind(), returned by getRoot(); it is what gets attached to a window or
     * parent, and every other field is a descendant found under it.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Barrier and Guideline are ConstraintLayout helpers that draw nothing, yet they are bound
     * like the rest, so removing one from the XML makes bind() throw.
     */
    @NonNull
    public final Barrier announcementBarrier;

    @NonNull
    public final Button announcementButton;

    @NonNull
    public final LinearLayout announcementButtonContainer;

    @NonNull
    public final ConstraintLayout announcementHeaderConstraintLayout;

    @NonNull
    public final Guideline announcementHeaderLeftGuideline;

    @NonNull
    public final Guideline announcementHeaderRightGuideline;

    @NonNull
    public final GARoundedImageView announcementImageView;

    @NonNull
    public final GANestedWebView announcementNestedWebView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView detailHeaderTextView;

    /**
     * The shadow fields are plain View, so a widget of any type with the matching ID satisfies
     * them.
     */
    @NonNull
    public final View detailSectionAboveShadow;

    @NonNull
    public final View detailSectionBelowShadow;

    @NonNull
    public final LinearLayout detailSectionHeaderContainer;

    @NonNull
    public final TextView detailSectionHeaderTextView;

    @NonNull
    public final View saveButtonContainerAboveShadow;

    @NonNull
    public final GetirToolBar toolbar;

    /**
     * Stores the views as given without checks; bind() is the path that ensures none is null, and
     * calling this constructor directly skips that.
     */
    public ActivityCommunicationAnnouncementDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Barrier announcementBarrier, @NonNull Button announcementButton,
            @NonNull LinearLayout announcementButtonContainer,
            @NonNull ConstraintLayout announcementHeaderConstraintLayout,
            @NonNull Guideline announcementHeaderLeftGuideline,
            @NonNull Guideline announcementHeaderRightGuideline,
            @NonNull GARoundedImageView announcementImageView,
            @NonNull GANestedWebView announcementNestedWebView, @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView descriptionTextView,
            @NonNull TextView detailHeaderTextView, @NonNull View detailSectionAboveShadow,
            @NonNull View detailSectionBelowShadow,
            @NonNull LinearLayout detailSectionHeaderContainer,
            @NonNull TextView detailSectionHeaderTextView,
            @NonNull View saveButtonContainerAboveShadow, @NonNull GetirToolBar toolbar) {
        this.rootView = rootView;
        this.announcementBarrier = announcementBarrier;
        this.announcementButton = announcementButton;
        this.announcementButtonContainer = announcementButtonContainer;
        this.announcementHeaderConstraintLayout = announcementHeaderConstraintLayout;
        this.announcementHeaderLeftGuideline = announcementHeaderLeftGuideline;
        this.announcementHeaderRightGuideline = announcementHeaderRightGuideline;
        this.announcementImageView = announcementImageView;
        this.announcementNestedWebView = announcementNestedWebView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.descriptionTextView = descriptionTextView;
        this.detailHeaderTextView = detailHeaderTextView;
        this.detailSectionAboveShadow = detailSectionAboveShadow;
        this.detailSectionBelowShadow = detailSectionBelowShadow;
        this.detailSectionHeaderContainer = detailSectionHeaderContainer;
        this.detailSectionHeaderTextView = detailSectionHeaderTextView;
        this.saveButtonContainerAboveShadow = saveButtonContainerAboveShadow;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Walks the IDs in a fixed order inside the labelled block missingId. Each step writes the ID
     * into id before the lookup, so a break leaves id holding exactly the view that was not found.
     * For example, if the barrier and the button are found but announcement_button_container is
     * absent, the third check breaks with id equal to R.id.announcement_button_container, and the
     * message names that ID. Only the first missing ID is reported, even when several are absent.
     */
    @NonNull
    public static ActivityCommunicationAnnouncementDetailBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.announcement_barrier;
            // findChildViewById searches the children of view and their subtrees, not view itself,
            // so the root's own ID is never matched here.
            Barrier announcementBarrier = ViewBindings.findChildViewById(view, id);
            if (announcementBarrier == null) {
                break missingId;
            }

            id = R.id.announcement_button;
            Button announcementButton = ViewBindings.findChildViewById(view, id);
            if (announcementButton == null) {
                break missingId;
            }

            id = R.id.announcement_button_container;
            LinearLayout announcementButtonContainer = ViewBindings.findChildViewById(view, id);
            if (announcementButtonContainer == null) {
                break missingId;
            }

            id = R.id.announcement_header_constraint_layout;
            ConstraintLayout announcementHeaderConstraintLayout = ViewBindings.findChildViewById(view, id);
            if (announcementHeaderConstraintLayout == null) {
                break missingId;
            }

            id = R.id.announcement_header_left_guideline;
            Guideline announcementHeaderLeftGuideline = ViewBindings.findChildViewById(view, id);
            if (announcementHeaderLeftGuideline == null) {
                break missingId;
            }

            id = R.id.announcement_header_right_guideline;
            Guideline announcementHeaderRightGuideline = ViewBindings.findChildViewById(view, id);
            if (announcementHeaderRightGuideline == null) {
                break missingId;
            }

            id = R.id.announcement_image_view;
            GARoundedImageView announcementImageView = ViewBindings.findChildViewById(view, id);
            if (announcementImageView == null) {
                break missingId;
            }

            id = R.id.announcement_nested_web_view;
            GANestedWebView announcementNestedWebView = ViewBindings.findChildViewById(view, id);
            if (announcementNestedWebView == null) {
                break missingId;
            }

            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(view, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.description_text_view;
            TextView descriptionTextView = ViewBindings.findChildViewById(view, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.detail_header_text_view;
            TextView detailHeaderTextView = ViewBindings.findChildViewById(view, id);
            if (detailHeaderTextView == null) {
                break missingId;
            }

            id = R.id.detail_section_above_shadow;
            View detailSectionAboveShadow = ViewBindings.findChildViewById(view, id);
            if (detailSectionAboveShadow == null) {
                break missingId;
            }

            id = R.id.detail_section_below_shadow;
            View detailSectionBelowShadow = ViewBindings.findChildViewById(view, id);
            if (detailSectionBelowShadow == null) {
                break missingId;
            }

            id = R.id.detail_section_header_container;
            LinearLayout detailSectionHeaderContainer = ViewBindings.findChildViewById(view, id);
            if (detailSectionHeaderContainer == null) {
                break missingId;
            }

            id = R.id.detail_section_header_text_view;
            TextView detailSectionHeaderTextView = ViewBindings.findChildViewById(view, id);
            if (detailSectionHeaderTextView == null) {
                break missingId;
            }

            id = R.id.save_button_container_above_shadow;
            View saveButtonContainerAboveShadow = ViewBindings.findChildViewById(view, id);
            if (saveButtonContainerAboveShadow == null) {
                break missingId;
            }

            id = R.id.toolbar;
            GetirToolBar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout without a check; a root of another type that
            // still holds all these IDs fails here with a ClassCastException, not with the
            // missing-ID error.
            return new ActivityCommunicationAnnouncementDetailBinding((CoordinatorLayout) view,
                    announcementBarrier, announcementButton, announcementButtonContainer,
                    announcementHeaderConstraintLayout, announcementHeaderLeftGuideline,
                    announcementHeaderRightGuideline, announcementImageView,
                    announcementNestedWebView, appBar, collapsingToolbar, descriptionTextView,
                    detailHeaderTextView, detailSectionAboveShadow, detailSectionBelowShadow,
                    detailSectionHeaderContainer, detailSectionHeaderTextView,
                    saveButtonContainerAboveShadow, toolbar);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name so the message can be read.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCommunicationAnnouncementDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so root layout attributes that need a parent to be resolved are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunicationAnnouncementDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false: the parent only supplies layout parameters,
        // and addView does the attaching below, so bind() always gets the inflated root rather
        // than the parent that attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_communication_announcement_detail, parent, false);
        // attachToParent true requires a non-null parent; with null, addView is called on null and
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if an ID is missing the root is already inside the
        // parent when the exception is thrown.
        return bind(root);
    }
}
