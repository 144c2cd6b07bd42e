/*
 * Wraps the row_marketcampaignselect layout by holding its FrameLayout root and seven child views
 * as final fields, so callers reach each view without their own lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up every child by ID and builds the
 * instance only when all of them are found. A binding is therefore only returned fully populated;
 * a layout lacking any expected ID raises a NullPointerException that names that ID.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.market.R;

@SuppressWarnings("unchecked")
public final class RowMarketcampaignselectBinding implements ViewBinding {
  /**
   * The row's top-level view, returned by getRoot; this is the view a caller attaches to a parent
   * or gives to a list holder.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageView addCampaignImage;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView textTextView;

  @NonNull
  public final GARoundedImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the views as given, with no checks of its own; bind is the path that resolves them all
   * from one inflated row.
   */
  public RowMarketcampaignselectBinding(@NonNull FrameLayout root, @NonNull Button applyButton,
      @NonNull ImageView addCampaignImage, @NonNull FrameLayout clickableFrameLayout,
      @NonNull TextView descriptionTextView, @NonNull TextView textTextView,
      @NonNull GARoundedImageView thumbnailImageView, @NonNull TextView titleTextView) {
    this.root = root;
    this.applyButton = applyButton;
    this.addCampaignImage = addCampaignImage;
    this.clickableFrameLayout = clickableFrameLayout;
    this.descriptionTextView = descriptionTextView;
    this.textTextView = textTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowMarketcampaignselectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout
    // root's layout_* attributes are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketcampaignselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params from that
    // parent and still returns the row view itself. Passing true here would return the parent,
    // which bind could not resolve the row's children from in the same way.
    View root = inflater.inflate(R.layout.row_marketcampaignselect, parent, false);
    // Passing true requires a non-null parent, because the row is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketcampaignselectBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break, id still holds the ID that was not
    // found. Lookups run in the listed order, so the first missing ID is the one reported.
    missingId: {
      id = R.id.rowcampaignapply_buttonTextView;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_addCampaignImageView;
      ImageView addCampaignImage = ViewBindings.findChildViewById(rootView, id);
      if (addCampaignImage == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_clickableFrameLayout;
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_textTextView;
      TextView textTextView = ViewBindings.findChildViewById(rootView, id);
      if (textTextView == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_thumbnailImageView;
      GARoundedImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level element is not a FrameLayout.
      return new RowMarketcampaignselectBinding((FrameLayout) rootView, applyButton,
          addCampaignImage, clickableFrameLayout, descriptionTextView, textTextView,
          thumbnailImageView, titleTextView);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message carries
    // a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
