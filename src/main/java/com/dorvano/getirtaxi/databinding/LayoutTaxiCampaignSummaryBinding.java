/*
 * Holds typed references to the three child views of the campaign summary layout under its
 * ConstraintLayout root. The inflate methods inflate the layout and pass the root to bind. bind
 * looks up each child by ID in a fixed order and builds the holder only once all three are found.
 * If any lookup returns null, it throws with that view's resource name instead of returning a
 * partial holder.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutTaxiCampaignSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageCampaign;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  public LayoutTaxiCampaignSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageCampaign, @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageCampaign = imageCampaign;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaxiCampaignSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaxiCampaignSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout root rather than the parent, so
    // attaching is done by hand below. Passing true here requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_taxi_campaign_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaxiCampaignSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the constructor call. id still holds the ID
    // that was not found, so a missing title leaves id at text_campaign_title.
    missingId: {
      id = R.id.image_campaign;
      ShapeableImageView imageCampaign = ViewBindings.findChildViewById(rootView, id);
      if (imageCampaign == null) {
        break missingId;
      }

      id = R.id.text_campaign_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_campaign_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutTaxiCampaignSummaryBinding((ConstraintLayout) rootView, imageCampaign,
          descriptionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
