/*
 * Gives typed access to the row_artisan_campaign_select layout: a button, a clickable FrameLayout,
 * description, text and title views, and a rounded thumbnail under a ConstraintLayout root. bind
 * resolves all six children by id beneath the root in a fixed order, throwing with the resource
 * name of the id that fails. inflate creates the layout, optionally adds it to a parent, and
 * always finishes through bind.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class RowArtisanCampaignSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to the view with id R.id.rowCampaignApply_buttonTextView; the field name does not follow
   * that id, so trace it in the layout by the id.
   */
  @NonNull
  public final Button rowApplicablePromoButtonTextView;

  /**
   * Found by id like the other children; unlike the root it is a FrameLayout, and a view of
   * another type under that id fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rowcampaignselectClickableFrameLayout;

  @NonNull
  public final TextView rowcampaignselectDescriptionTextView;

  @NonNull
  public final TextView rowcampaignselectTextTextView;

  @NonNull
  public final GARoundedImageView rowcampaignselectThumbnailImageView;

  @NonNull
  public final TextView rowcampaignselectTitleTextView;

  public RowArtisanCampaignSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button rowApplicablePromoButtonTextView,
      @NonNull FrameLayout rowcampaignselectClickableFrameLayout,
      @NonNull TextView rowcampaignselectDescriptionTextView,
      @NonNull TextView rowcampaignselectTextTextView,
      @NonNull GARoundedImageView rowcampaignselectThumbnailImageView,
      @NonNull TextView rowcampaignselectTitleTextView) {
    this.rootView = rootView;
    this.rowApplicablePromoButtonTextView = rowApplicablePromoButtonTextView;
    this.rowcampaignselectClickableFrameLayout = rowcampaignselectClickableFrameLayout;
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

  /**
   * Six lookups in the order button, clickable frame, description, text, thumbnail, title, with id
   * reassigned before each. If the frame and the thumbnail are both absent, only the frame is
   * reported, since the block is left at its check.
   */
  @NonNull
  public static RowArtisanCampaignSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.rowCampaignApply_buttonTextView;
      Button rowApplicablePromoButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowApplicablePromoButtonTextView == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_clickableFrameLayout;
      FrameLayout rowcampaignselectClickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignselectClickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_descriptionTextView;
      TextView rowcampaignselectDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignselectDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_textTextView;
      TextView rowcampaignselectTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignselectTextTextView == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_thumbnailImageView;
      GARoundedImageView rowcampaignselectThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignselectThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_titleTextView;
      TextView rowcampaignselectTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignselectTitleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast here throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new RowArtisanCampaignSelectBinding((ConstraintLayout) rootView,
          rowApplicablePromoButtonTextView, rowcampaignselectClickableFrameLayout,
          rowcampaignselectDescriptionTextView, rowcampaignselectTextTextView,
          rowcampaignselectThumbnailImageView, rowcampaignselectTitleTextView);
    }
    // id holds the failed lookup's id; getResourceName turns it into the package:type/entry name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowArtisanCampaignSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanCampaignSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation without attaching; addView then attaches
    // the root when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_artisan_campaign_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
