/*
 * Inflates row_select_campaign_artisan, rooted at a ConstraintLayout, and binds a thumbnail frame,
 * a thumbnail image and four text views. It also binds the root a second time as rootLayout.
 * inflate creates a detached root, optionally adds it to parent, and hands it to bind. bind looks
 * up the frame, casts the root, then looks up the remaining five children. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for row_select_campaign_artisan.
 */
public final class RowSelectCampaignArtisanBinding implements ViewBinding {
  /**
   * When created by bind, this is the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout artisanCampaignThumbnailRootView;

  /**
   * Set from the root by a cast rather than by a lookup, so it has no missing-ID check.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView rowcampaignapplyButtonTextView;

  @NonNull
  public final TextView rowcampaignselectDescriptionTextView;

  @NonNull
  public final TextView rowcampaignselectTextTextView;

  @NonNull
  public final ImageView rowcampaignselectThumbnailImageView;

  @NonNull
  public final TextView rowcampaignselectTitleTextView;

  public RowSelectCampaignArtisanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout artisanCampaignThumbnailRootView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView rowcampaignapplyButtonTextView,
      @NonNull TextView rowcampaignselectDescriptionTextView,
      @NonNull TextView rowcampaignselectTextTextView,
      @NonNull ImageView rowcampaignselectThumbnailImageView,
      @NonNull TextView rowcampaignselectTitleTextView) {
    this.rootView = rootView;
    this.artisanCampaignThumbnailRootView = artisanCampaignThumbnailRootView;
    this.rootLayout = rootLayout;
    this.rowcampaignapplyButtonTextView = rowcampaignapplyButtonTextView;
    this.rowcampaignselectDescriptionTextView = rowcampaignselectDescriptionTextView;
    this.rowcampaignselectTextTextView = rowcampaignselectTextTextView;
    this.rowcampaignselectThumbnailImageView = rowcampaignselectThumbnailImageView;
    this.rowcampaignselectTitleTextView = rowcampaignselectTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectCampaignArtisanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectCampaignArtisanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root is only created here. Attaching happens in the addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_select_campaign_artisan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectCampaignArtisanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.artisan_campaign_thumbnail_root_view;
      FrameLayout artisanCampaignThumbnailRootView = ViewBindings.findChildViewById(rootView, id);
      if (artisanCampaignThumbnailRootView == null) {
        break missingId;
      }

      // The cast happens after the first lookup, so a root of the wrong type throws a
      // ClassCastException only when the thumbnail frame was found; a missing frame still yields
      // the NullPointerException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The rootLayout step above assigns no id, so the failure path still names the most recent
      // lookup that failed.
      id = R.id.rowcampaignapply_button_text_view;
      TextView rowcampaignapplyButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignapplyButtonTextView == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_description_text_view;
      TextView rowcampaignselectDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignselectDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_text_text_view;
      TextView rowcampaignselectTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignselectTextTextView == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_thumbnail_image_view;
      ImageView rowcampaignselectThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignselectThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_title_text_view;
      TextView rowcampaignselectTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignselectTitleTextView == null) {
        break missingId;
      }

      // The same root is passed twice, once cast as rootView and once as rootLayout.
      return new RowSelectCampaignArtisanBinding((ConstraintLayout) rootView,
          artisanCampaignThumbnailRootView, rootLayout, rowcampaignapplyButtonTextView,
          rowcampaignselectDescriptionTextView, rowcampaignselectTextTextView,
          rowcampaignselectThumbnailImageView, rowcampaignselectTitleTextView);
    }
    // For example, if the description and title views are both absent, the description is looked
    // up first, so its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
