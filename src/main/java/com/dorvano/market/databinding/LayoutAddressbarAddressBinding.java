/*
 * Binds the layout_addressbar_address layout, a ConstraintLayout root holding a title and an
 * address TextView, two Guidelines, a right arrow ImageView and a LinearLayout. The other
 * address-bar bindings in this package reach it through their include_layoutAddress view by
 * calling its bind, while inflate serves standalone use by creating the root unattached and
 * optionally adding it to parent. bind checks the children in field order, reuses the root as
 * containerLayout, checks linear_text last, and throws naming the first id it fails to find.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutAddressbarAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView destinationAddressTextView;

  @NonNull
  public final TextView destinationTitleTextView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Same object as rootView: bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout linearTextLayout;

  public LayoutAddressbarAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView destinationAddressTextView, @NonNull TextView destinationTitleTextView,
      @NonNull Guideline leftGuideline, @NonNull ImageView rightArrowImageView,
      @NonNull Guideline rightGuideline, @NonNull ConstraintLayout containerLayout,
      @NonNull LinearLayout linearTextLayout) {
    this.rootView = rootView;
    this.destinationAddressTextView = destinationAddressTextView;
    this.destinationTitleTextView = destinationTitleTextView;
    this.leftGuideline = leftGuideline;
    this.rightArrowImageView = rightArrowImageView;
    this.rightGuideline = rightGuideline;
    this.containerLayout = containerLayout;
    this.linearTextLayout = linearTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressbarAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressbarAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated layout, not parent; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_addressbar_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressbarAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.layoutaddress_destinationAddressTextView;
      TextView destinationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressTextView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_destinationTitleTextView;
      TextView destinationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationTitleTextView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.layoutaddress_rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // No lookup for the container, since it is the root itself; a root other than a
      // ConstraintLayout throws ClassCastException here, before linear_text is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.linear_text;
      LinearLayout linearTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearTextLayout == null) {
        break missingId;
      }

      // rootView and containerLayout are passed as the same ConstraintLayout, filling both the
      // root and the container slots.
      return new LayoutAddressbarAddressBinding((ConstraintLayout) rootView,
          destinationAddressTextView, destinationTitleTextView, leftGuideline, rightArrowImageView,
          rightGuideline, containerLayout, linearTextLayout);
    }
    // Example: if all lookups up to the right guideline succeed but linear_text is absent, id was
    // last set to R.id.linear_text and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
