/*
 * Gives typed access to the views of the water brand layout, found once by id so callers don't
 * repeat findViewById lookups. Both inflate methods build the layout and pass its root to bind,
 * which fetches each required child by id and hands them all to the constructor. If any child is
 * missing, bind throws with that child's resource name instead of returning a partly filled
 * object. After construction the fields never change, so the binding holds the same view objects
 * for its whole life.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.dorvano.water.temp.customviews.GAWaterRateView;

public final class WaterBrandViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAWaterRateView rateView;

  /**
   * The same object as rootView, because bind casts the root and passes it into both parameters.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final TextView additionalText;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final FrameLayout clickableFrame;

  @NonNull
  public final TextView waterClosedTextView;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final View waterDisabledImageOverlayView;

  @NonNull
  public final View waterDisabledOverlayView;

  @NonNull
  public final ImageView waterExchangeBadgeInformationIconView;

  @NonNull
  public final TextView exchangeBadgeText;

  @NonNull
  public final ImageView waterInformationIconView;

  @NonNull
  public final TextView openClosedTime;

  @NonNull
  public final ImageView overlay;

  /**
   * Stores the given references as they are, with no checks; bind is the path that makes sure none
   * is null before calling this.
   */
  public WaterBrandViewBinding(@NonNull ConstraintLayout rootView, @NonNull GAWaterRateView rateView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline horizontalGuideline,
      @NonNull TextView additionalText, @NonNull ImageView brandImage, @NonNull TextView brandName,
      @NonNull FrameLayout clickableFrame, @NonNull TextView waterClosedTextView,
      @NonNull TextView deliveryTime, @NonNull View waterDisabledImageOverlayView,
      @NonNull View waterDisabledOverlayView, @NonNull ImageView waterExchangeBadgeInformationIconView,
      @NonNull TextView exchangeBadgeText, @NonNull ImageView waterInformationIconView,
      @NonNull TextView openClosedTime, @NonNull ImageView overlay) {
    this.rootView = rootView;
    this.rateView = rateView;
    this.constraintLayout = constraintLayout;
    this.horizontalGuideline = horizontalGuideline;
    this.additionalText = additionalText;
    this.brandImage = brandImage;
    this.brandName = brandName;
    this.clickableFrame = clickableFrame;
    this.waterClosedTextView = waterClosedTextView;
    this.deliveryTime = deliveryTime;
    this.waterDisabledImageOverlayView = waterDisabledImageOverlayView;
    this.waterDisabledOverlayView = waterDisabledOverlayView;
    this.waterExchangeBadgeInformationIconView = waterExchangeBadgeInformationIconView;
    this.exchangeBadgeText = exchangeBadgeText;
    this.waterInformationIconView = waterInformationIconView;
    this.openClosedTime = openClosedTime;
    this.overlay = overlay;
  }

  /**
   * Returns the layout's top view, for callers such as setContentView or a fragment's
   * onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params come from no parent and
   * must be set by whoever adds it later.
   */
  @NonNull
  public static WaterBrandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterBrandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that inflate returns the layout's own root
    // rather than the parent, which bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.water_brand_view, parent, false);
    // When attaching, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and fails on the first one that is absent, so when
   * several are missing only the earliest in this order is reported. The root must be a
   * ConstraintLayout, or the cast below throws a ClassCastException.
   */
  @NonNull
  public static WaterBrandViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it holding the id of the view just found
    // missing, and the code after the block can name it.
    missingId: {
      id = R.id.rateView;
      GAWaterRateView rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      // Casts the root itself rather than looking up a child; this needs no null check, because
      // rootView is required to be non-null.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.rowartisanshop_horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.water_additional_text;
      TextView additionalText = ViewBindings.findChildViewById(rootView, id);
      if (additionalText == null) {
        break missingId;
      }

      id = R.id.water_brand_image_view;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.water_brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.water_clickableFrameLayout;
      FrameLayout clickableFrame = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrame == null) {
        break missingId;
      }

      id = R.id.water_closed_text_view;
      TextView waterClosedTextView = ViewBindings.findChildViewById(rootView, id);
      if (waterClosedTextView == null) {
        break missingId;
      }

      id = R.id.water_delivery_time;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.water_disabled_image_OverlayView;
      View waterDisabledImageOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (waterDisabledImageOverlayView == null) {
        break missingId;
      }

      id = R.id.water_disabledOverlayView;
      View waterDisabledOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (waterDisabledOverlayView == null) {
        break missingId;
      }

      id = R.id.water_exchange_badge_information_icon_view;
      ImageView waterExchangeBadgeInformationIconView = ViewBindings.findChildViewById(rootView, id);
      if (waterExchangeBadgeInformationIconView == null) {
        break missingId;
      }

      id = R.id.water_exchange_badge_text;
      TextView exchangeBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBadgeText == null) {
        break missingId;
      }

      id = R.id.water_information_icon_view;
      ImageView waterInformationIconView = ViewBindings.findChildViewById(rootView, id);
      if (waterInformationIconView == null) {
        break missingId;
      }

      id = R.id.water_openClosedTimeTextView;
      TextView openClosedTime = ViewBindings.findChildViewById(rootView, id);
      if (openClosedTime == null) {
        break missingId;
      }

      id = R.id.water_overlayview;
      ImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view, so every reference passed here is
      // non-null.
      return new WaterBrandViewBinding((ConstraintLayout) rootView, rateView, constraintLayout,
          horizontalGuideline, additionalText, brandImage, brandName, clickableFrame, waterClosedTextView,
          deliveryTime, waterDisabledImageOverlayView, waterDisabledOverlayView, waterExchangeBadgeInformationIconView, exchangeBadgeText,
          waterInformationIconView, openClosedTime, overlay);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.dorvano.water.temp:id/water_overlayview when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to report the missing view, so callers that catch a broader
    // layout or resource exception won't catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
