/*
 * Binds the destination row layout: an address image and text, a divider, and left and right
 * Guidelines, all under a ForegroundConstraintLayout root. The inflate overloads build the view
 * hierarchy and pass it to bind, which looks up five children by ID in order and throws on the
 * first one it cannot find. contentLayout is not a separate child; it is the root itself, so the
 * binding exposes that one object through two fields. Callers that already have an inflated view
 * can skip inflate and call bind directly.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class LayoutTaxiHomepageDestinationBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final TextView addressText;

  /**
   * Always the same object as rootView, since bind fills both fields from the one root reference.
   */
  @NonNull
  public final ForegroundConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Takes the views as given with no checks of its own; when bind is the caller, contentLayout and
   * rootView are the same instance.
   */
  public LayoutTaxiHomepageDestinationBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull ImageView addressImage, @NonNull TextView addressText,
      @NonNull ForegroundConstraintLayout contentLayout, @NonNull View divider,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.addressImage = addressImage;
    this.addressText = addressText;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  /**
   * Returns the root cast to ForegroundConstraintLayout, which is also what contentLayout holds.
   */
  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaxiHomepageDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so the parent is used only for layout
   * params, and attaching happens through an explicit addView when attachToParent is true; in that
   * case parent must be non-null.
   */
  @NonNull
  public static LayoutTaxiHomepageDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_taxi_homepage_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ForegroundConstraintLayout, because it is cast twice below, once for
   * contentLayout and once for the root field.
   */
  @NonNull
  public static LayoutTaxiHomepageDestinationBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.address_image_view;
      ImageView addressImage = ViewBindings.findChildViewById(rootView, id);
      if (addressImage == null) {
        break missingId;
      }

      id = R.id.address_text_view;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // The root is reused here with no ID lookup, so there is no missing-view check, and id still
      // holds R.id.address_text_view until the divider lookup replaces it.
      ForegroundConstraintLayout contentLayout = (ForegroundConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.left_guide_line;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guide_line;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      return new LayoutTaxiHomepageDestinationBinding((ForegroundConstraintLayout) rootView,
          addressImage, addressText, contentLayout, divider, leftGuideline, rightGuideline);
    }
    // For example, if only right_guide_line is missing, the four lookups before it succeed, id
    // equals R.id.right_guide_line, and the exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
