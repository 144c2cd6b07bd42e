/*
 * Binds the opportunity zone detail layout: a ConstraintLayout root with close and icon images,
 * description and open-details texts, a title LinearLayout, a title text, and a plain View under
 * viewExtraHeightForLpButton. inflate creates the tree from layout_moov_opportunity_zone_detail
 * and hands its root to bind. bind resolves seven ids in order and builds the binding only when
 * every one is found.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMoovOpportunityZoneDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView openDetailsTextView;

  /**
   * Held as a LinearLayout; a view with this id of another class fails bind with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as plain View, so any widget class under this id passes bind.
   */
  @NonNull
  public final View viewExtraHeightForLpButton;

  public LayoutMoovOpportunityZoneDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView descriptionTextView,
      @NonNull ImageView iconImageView, @NonNull TextView openDetailsTextView,
      @NonNull LinearLayout titleLinearLayout, @NonNull TextView titleTextView,
      @NonNull View viewExtraHeightForLpButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.openDetailsTextView = openDetailsTextView;
    this.titleLinearLayout = titleLinearLayout;
    this.titleTextView = titleTextView;
    this.viewExtraHeightForLpButton = viewExtraHeightForLpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root from the constructor; when inflate was told not to attach, this is the view
    // callers add themselves.
    return rootView;
  }

  @NonNull
  public static LayoutMoovOpportunityZoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovOpportunityZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done by the addView below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_moov_opportunity_zone_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovOpportunityZoneDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_image_view;
      // Lookups run in alphabetical id order; the first null ends the block and later ids are
      // skipped.
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.open_details_text_view;
      TextView openDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (openDetailsTextView == null) {
        break missingId;
      }

      id = R.id.title_linear_layout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewExtraHeightForLpButton;
      View viewExtraHeightForLpButton = ViewBindings.findChildViewById(rootView, id);
      if (viewExtraHeightForLpButton == null) {
        break missingId;
      }

      // The root cast is the final check; a root other than ConstraintLayout throws
      // ClassCastException only after all seven children resolve.
      return new LayoutMoovOpportunityZoneDetailBinding((ConstraintLayout) rootView, closeImageView,
          descriptionTextView, iconImageView, openDetailsTextView, titleLinearLayout, titleTextView,
          viewExtraHeightForLpButton);
    }
    // Example: if title_linear_layout and viewExtraHeightForLpButton are both absent, id stops at
    // title_linear_layout and the message names only that one. getResourceName expands it to the
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
