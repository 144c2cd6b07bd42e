/*
 * Binds the artisan_item_auto_apply_promo_summary layout: an amount text, a divider, a title
 * ConstraintLayout, a title image and a title text under a ConstraintLayout root. bind looks the
 * five children up by id in that order, reuses the root as containerLayout, and throws for the
 * first missing child; inflate always ends in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ArtisanItemAutoApplyPromoSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final View divider;

  /**
   * The root view again under a second name; it and rootView refer to the same object.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * A child ConstraintLayout found by id, distinct from containerLayout, which is the root.
   */
  @NonNull
  public final ConstraintLayout titleConstraintLayout;

  @NonNull
  public final ImageView titleImageView;

  @NonNull
  public final TextView titleTextView;

  public ArtisanItemAutoApplyPromoSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull View divider,
      @NonNull ConstraintLayout containerLayout,
      @NonNull ConstraintLayout titleConstraintLayout, @NonNull ImageView titleImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.divider = divider;
    this.containerLayout = containerLayout;
    this.titleConstraintLayout = titleConstraintLayout;
    this.titleImageView = titleImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtisanItemAutoApplyPromoSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtisanItemAutoApplyPromoSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; when attachToParent is true it
    // is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.artisan_item_auto_apply_promo_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtisanItemAutoApplyPromoSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast for the divider, so any view class carrying this id satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing; id stays at R.id.divider, but nothing
      // reads it before it is reassigned.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.titleConstraintLayout;
      ConstraintLayout titleConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      ImageView titleImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ArtisanItemAutoApplyPromoSummaryBinding((ConstraintLayout) rootView, amountTextView,
          divider, containerLayout, titleConstraintLayout, titleImageView, titleTextView);
    }
    // Example: if titleImageView is missing, then amountTextView, divider and
    // titleConstraintLayout were found, id is R.id.titleImageView, and titleTextView is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
