/*
 * Binds the row_campaignselect layout to typed final fields: a FrameLayout root with a Button, an
 * add icon, a clickable frame, a rounded thumbnail and a title text. The inflate overloads inflate
 * the layout and delegate to bind, which looks up the five children by id in a fixed order. On
 * success it returns a holder with final fields; at the first absent id it throws a
 * NullPointerException carrying that id's resource name.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class RowCampaignselectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as Button, so the view found by its id must be a Button, otherwise bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final Button rowcampaignapplyButtonTextView;

  @NonNull
  public final ImageView rowcampaignselectAddCampaignImageView;

  @NonNull
  public final FrameLayout rowcampaignselectClickableFrameLayout;

  @NonNull
  public final GARoundedImageView rowcampaignselectThumbnailImageView;

  @NonNull
  public final TextView rowcampaignselectTitleTextView;

  public RowCampaignselectBinding(@NonNull FrameLayout rootView,
      @NonNull Button rowcampaignapplyButtonTextView,
      @NonNull ImageView rowcampaignselectAddCampaignImageView,
      @NonNull FrameLayout rowcampaignselectClickableFrameLayout,
      @NonNull GARoundedImageView rowcampaignselectThumbnailImageView,
      @NonNull TextView rowcampaignselectTitleTextView) {
    this.rootView = rootView;
    this.rowcampaignapplyButtonTextView = rowcampaignapplyButtonTextView;
    this.rowcampaignselectAddCampaignImageView = rowcampaignselectAddCampaignImageView;
    this.rowcampaignselectClickableFrameLayout = rowcampaignselectClickableFrameLayout;
    this.rowcampaignselectThumbnailImageView = rowcampaignselectThumbnailImageView;
    this.rowcampaignselectTitleTextView = rowcampaignselectTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation without container layout params.
   */
  @NonNull
  public static RowCampaignselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params only; when attachToParent is true the root is added by addView, so
   * parent must then be non-null.
   */
  @NonNull
  public static RowCampaignselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_campaignselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout for the cast in the constructor call.
   */
  @NonNull
  public static RowCampaignselectBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its resource name.
    int id;
    // The button is checked first and the title last, so a layout missing both reports the
    // button's id, which id still holds at the break.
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
      FrameLayout rowcampaignselectClickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignselectClickableFrameLayout == null) {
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

      return new RowCampaignselectBinding((FrameLayout) rootView, rowcampaignapplyButtonTextView,
          rowcampaignselectAddCampaignImageView, rowcampaignselectClickableFrameLayout,
          rowcampaignselectThumbnailImageView, rowcampaignselectTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
