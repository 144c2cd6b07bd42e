/*
 * Binds a ConstraintLayout-rooted row with a divider, an icon, three text views and three
 * guidelines. Unlike a binding that inflates straight into a parent, inflate here creates a
 * standalone root view and attaches it only on request. bind checks that every child ID is present
 * before treating the root itself as a ConstraintLayout. The same object ends up in both rootView
 * and rootLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutArtisanGiftingAddressTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTypeDescriptionTextView;

  @NonNull
  public final TextView destinationAddressTextView;

  @NonNull
  public final ImageView destinationIconImageView;

  @NonNull
  public final TextView destinationTitleTextView;

  @NonNull
  public final View dividerView;

  /**
   * Guideline objects are views, so they are found by ID like the rest and must exist in the
   * layout, or bind fails.
   */
  @NonNull
  public final Guideline guidelineBottomCenter;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineTopCenter;

  /**
   * Refers to the same ConstraintLayout object as rootView; bind casts the root once for each
   * field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutArtisanGiftingAddressTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTypeDescriptionTextView,
      @NonNull TextView destinationAddressTextView, @NonNull ImageView destinationIconImageView,
      @NonNull TextView destinationTitleTextView, @NonNull View dividerView,
      @NonNull Guideline guidelineBottomCenter, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineTopCenter, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.addressTypeDescriptionTextView = addressTypeDescriptionTextView;
    this.destinationAddressTextView = destinationAddressTextView;
    this.destinationIconImageView = destinationIconImageView;
    this.destinationTitleTextView = destinationTitleTextView;
    this.dividerView = dividerView;
    this.guidelineBottomCenter = guidelineBottomCenter;
    this.guidelineCenter = guidelineCenter;
    this.guidelineTopCenter = guidelineTopCenter;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanGiftingAddressTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanGiftingAddressTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view. addView then attaches it only when asked. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_artisan_gifting_address_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so lookups stay within this layout's own views.
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanGiftingAddressTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight child lookups run before any cast. If the divider is absent, the block breaks with
      // id set to divider_view, and that name appears in the exception.
      id = R.id.adressTypeDescriptionTextView;
      TextView addressTypeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.destinationAddressTextView;
      TextView destinationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressTextView == null) {
        break missingId;
      }

      id = R.id.destinationIconImageView;
      ImageView destinationIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (destinationIconImageView == null) {
        break missingId;
      }

      id = R.id.destinationTitleTextView;
      TextView destinationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationTitleTextView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_center;
      Guideline guidelineBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomCenter == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_top_center;
      Guideline guidelineTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopCenter == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-ID error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new LayoutArtisanGiftingAddressTypeBinding((ConstraintLayout) rootView,
          addressTypeDescriptionTextView, destinationAddressTextView, destinationIconImageView,
          destinationTitleTextView, dividerView, guidelineBottomCenter, guidelineCenter,
          guidelineTopCenter, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
