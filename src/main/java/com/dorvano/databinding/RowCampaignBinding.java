/*
 * Binds the row_campaign layout to typed final fields: a FrameLayout root holding campaign title
 * and description texts, a rounded campaign image, add and button icons, a clickable frame and a
 * spacing view. Callers inflate through either inflate overload, both of which end in bind, or
 * call bind on an existing root. bind looks up seven children by id in a fixed order. It either
 * returns one holder with all of them or throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class RowCampaignBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView rowcampaignAddCampaignImageView;

  @NonNull
  public final ImageView rowcampaignButtonImageView;

  @NonNull
  public final TextView rowcampaignCampaignDescriptionTextView;

  /**
   * Typed as GARoundedImageView, so the view with this id must be that class or a subclass,
   * otherwise bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final GARoundedImageView rowcampaignCampaignImageView;

  @NonNull
  public final TextView rowcampaignCampaignTitleTextView;

  /**
   * A FrameLayout child separate from rootView; bind finds it by its own id.
   */
  @NonNull
  public final FrameLayout rowcampaignClickableFrameLayout;

  @NonNull
  public final View rowcampaignSpacingView;

  public RowCampaignBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView rowcampaignAddCampaignImageView,
      @NonNull ImageView rowcampaignButtonImageView,
      @NonNull TextView rowcampaignCampaignDescriptionTextView,
      @NonNull GARoundedImageView rowcampaignCampaignImageView,
      @NonNull TextView rowcampaignCampaignTitleTextView,
      @NonNull FrameLayout rowcampaignClickableFrameLayout, @NonNull View rowcampaignSpacingView) {
    this.rootView = rootView;
    this.rowcampaignAddCampaignImageView = rowcampaignAddCampaignImageView;
    this.rowcampaignButtonImageView = rowcampaignButtonImageView;
    this.rowcampaignCampaignDescriptionTextView = rowcampaignCampaignDescriptionTextView;
    this.rowcampaignCampaignImageView = rowcampaignCampaignImageView;
    this.rowcampaignCampaignTitleTextView = rowcampaignCampaignTitleTextView;
    this.rowcampaignClickableFrameLayout = rowcampaignClickableFrameLayout;
    this.rowcampaignSpacingView = rowcampaignSpacingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no container layout params.
   */
  @NonNull
  public static RowCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; if attachToParent is true the root is
   * added by addView, so parent must be non-null.
   */
  @NonNull
  public static RowCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, which the constructor call casts to.
   */
  @NonNull
  public static RowCampaignBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its resource name.
    int id;
    // id is reassigned just before each lookup, so after a break it names the view that failed; if
    // the title and spacing views are both absent, the title's id is reported since it comes
    // first.
    missingId: {
      id = R.id.rowcampaign_addCampaignImageView;
      ImageView rowcampaignAddCampaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignAddCampaignImageView == null) {
        break missingId;
      }

      id = R.id.rowcampaign_buttonImageView;
      ImageView rowcampaignButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignButtonImageView == null) {
        break missingId;
      }

      id = R.id.rowcampaign_campaignDescriptionTextView;
      TextView rowcampaignCampaignDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignCampaignDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.rowcampaign_campaignImageView;
      GARoundedImageView rowcampaignCampaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignCampaignImageView == null) {
        break missingId;
      }

      id = R.id.rowcampaign_campaignTitleTextView;
      TextView rowcampaignCampaignTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignCampaignTitleTextView == null) {
        break missingId;
      }

      id = R.id.rowcampaign_clickableFrameLayout;
      FrameLayout rowcampaignClickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignClickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.rowcampaign_spacingView;
      View rowcampaignSpacingView = ViewBindings.findChildViewById(rootView, id);
      if (rowcampaignSpacingView == null) {
        break missingId;
      }

      return new RowCampaignBinding((FrameLayout) rootView, rowcampaignAddCampaignImageView,
          rowcampaignButtonImageView, rowcampaignCampaignDescriptionTextView,
          rowcampaignCampaignImageView, rowcampaignCampaignTitleTextView,
          rowcampaignClickableFrameLayout, rowcampaignSpacingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
