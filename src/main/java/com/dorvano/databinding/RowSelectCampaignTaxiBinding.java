package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for row_select_campaign_taxi.
 */
public final class RowSelectCampaignTaxiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView rowcampaignapplyButtonTextView;

  @NonNull
  public final ImageView rowcampaignselectAddCampaignImageView;

  @NonNull
  public final TextView rowcampaignselectDescriptionTextView;

  @NonNull
  public final TextView rowcampaignselectTextTextView;

  @NonNull
  public final ImageView rowcampaignselectThumbnailImageView;

  @NonNull
  public final TextView rowcampaignselectTitleTextView;

  @NonNull
  public final View taxiCampaignThumbnailRootView;

  public RowSelectCampaignTaxiBinding(@NonNull FrameLayout rootView,
      @NonNull TextView rowcampaignapplyButtonTextView,
      @NonNull ImageView rowcampaignselectAddCampaignImageView,
      @NonNull TextView rowcampaignselectDescriptionTextView,
      @NonNull TextView rowcampaignselectTextTextView,
      @NonNull ImageView rowcampaignselectThumbnailImageView,
      @NonNull TextView rowcampaignselectTitleTextView,
      @NonNull View taxiCampaignThumbnailRootView) {
    this.rootView = rootView;
    this.rowcampaignapplyButtonTextView = rowcampaignapplyButtonTextView;
    this.rowcampaignselectAddCampaignImageView = rowcampaignselectAddCampaignImageView;
    this.rowcampaignselectDescriptionTextView = rowcampaignselectDescriptionTextView;
    this.rowcampaignselectTextTextView = rowcampaignselectTextTextView;
    this.rowcampaignselectThumbnailImageView = rowcampaignselectThumbnailImageView;
    this.rowcampaignselectTitleTextView = rowcampaignselectTitleTextView;
    this.taxiCampaignThumbnailRootView = taxiCampaignThumbnailRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectCampaignTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectCampaignTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_select_campaign_taxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectCampaignTaxiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rowcampaignapply_buttonTextView;
      TextView rowcampaignapplyButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignapplyButtonTextView == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_addCampaignImageView;
      ImageView rowcampaignselectAddCampaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignselectAddCampaignImageView == null) {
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
      ImageView rowcampaignselectThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignselectThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_titleTextView;
      TextView rowcampaignselectTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignselectTitleTextView == null) {
        break missingId;
      }

      id = R.id.taxiCampaignThumbnailRootView;
      View taxiCampaignThumbnailRootView = ViewBindings.findChildViewById(rootView, id);
      if (taxiCampaignThumbnailRootView == null) {
        break missingId;
      }

      return new RowSelectCampaignTaxiBinding((FrameLayout) rootView, rowcampaignapplyButtonTextView,
          rowcampaignselectAddCampaignImageView, rowcampaignselectDescriptionTextView,
          rowcampaignselectTextTextView, rowcampaignselectThumbnailImageView,
          rowcampaignselectTitleTextView, taxiCampaignThumbnailRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
