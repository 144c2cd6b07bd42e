/*
 * Holds typed references to the views of the campaign-select row layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up seven child views by id in a fixed order. It builds the instance only when all seven are
 * present, and otherwise throws, naming the first missing id. Every field is final and set once in
 * the constructor, so an instance always reflects the view tree it was bound to.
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
   * The view passed to bind, cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Button rowcampaignapplyButtonTextView;

  @NonNull
  public final ImageView rowcampaignselectAddCampaignImageView;

  /**
   * Looked up by the id rowcampaignselect_clickableFrameLayout, so this field name lacks the
   * prefix the other fields share with their ids.
   */
  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final TextView rowcampaignselectDescriptionTextView;

  @NonNull
  public final TextView rowcampaignselectTextTextView;

  @NonNull
  public final GARoundedImageView rowcampaignselectThumbnailImageView;

  @NonNull
  public final TextView rowcampaignselectTitleTextView;

  /**
   * Stores the given views as is, with no lookup or check; bind is the path that verifies each one
   * exists first.
   */
  public RowMarketcampaignselectBinding(@NonNull FrameLayout root, @NonNull Button rowcampaignapplyButtonTextView,
      @NonNull ImageView rowcampaignselectAddCampaignImageView, @NonNull FrameLayout clickableFrameLayout,
      @NonNull TextView rowcampaignselectDescriptionTextView, @NonNull TextView rowcampaignselectTextTextView,
      @NonNull GARoundedImageView rowcampaignselectThumbnailImageView, @NonNull TextView rowcampaignselectTitleTextView) {
    this.root = root;
    this.rowcampaignapplyButtonTextView = rowcampaignapplyButtonTextView;
    this.rowcampaignselectAddCampaignImageView = rowcampaignselectAddCampaignImageView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.rowcampaignselectDescriptionTextView = rowcampaignselectDescriptionTextView;
    this.rowcampaignselectTextTextView = rowcampaignselectTextTextView;
    this.rowcampaignselectThumbnailImageView = rowcampaignselectThumbnailImageView;
    this.rowcampaignselectTitleTextView = rowcampaignselectTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RowMarketcampaignselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketcampaignselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is only used to build
    // layout params. Attaching is done by hand below, which keeps the returned view as the row
    // root rather than the parent.
    View root = inflater.inflate(R.layout.row_marketcampaignselect, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketcampaignselectBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error below; the first missing view in this order is the one
    // reported.
    missingId: {
      id = R.id.rowcampaignapply_buttonTextView;
      Button rowcampaignapplyButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignapplyButtonTextView == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_addCampaignImageView;
      ImageView rowcampaignselectAddCampaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignselectAddCampaignImageView == null) {
        break missingId;
      }

      id = R.id.rowcampaignselect_clickableFrameLayout;
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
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

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new RowMarketcampaignselectBinding((FrameLayout) rootView, rowcampaignapplyButtonTextView,
          rowcampaignselectAddCampaignImageView, clickableFrameLayout, rowcampaignselectDescriptionTextView, rowcampaignselectTextTextView,
          rowcampaignselectThumbnailImageView, rowcampaignselectTitleTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
