/*
 * Inflates a brand row layout and collects its image, three text views and two custom views into
 * an immutable holder. The inflate methods pass the new root to bind. bind looks up the six
 * children in a fixed order and stops at the first one missing, reporting its resource name in a
 * NullPointerException. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.dorvano.water.temp.customviews.WaterBrandDeliveryInfoView;
import com.dorvano.water.temp.customviews.WaterHomeRateView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutWaterHomeBrandsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageBrand;

  @NonNull
  public final TextView sponsoredView;

  @NonNull
  public final TextView textBrandClosed;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final WaterBrandDeliveryInfoView deliveryInfoView;

  @NonNull
  public final WaterHomeRateView rateView;

  public LayoutWaterHomeBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageBrand, @NonNull TextView sponsoredView,
      @NonNull TextView textBrandClosed, @NonNull TextView textTitle,
      @NonNull WaterBrandDeliveryInfoView deliveryInfoView, @NonNull WaterHomeRateView rateView) {
    this.rootView = rootView;
    this.imageBrand = imageBrand;
    this.sponsoredView = sponsoredView;
    this.textBrandClosed = textBrandClosed;
    this.textTitle = textTitle;
    this.deliveryInfoView = deliveryInfoView;
    this.rateView = rateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterHomeBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the row is inflated without a parent's layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterHomeBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind gets the row's
    // own root, not the parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_water_home_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterHomeBrandsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path while
    // id still holds the failing id.
    missingId: {
      id = R.id.image_brand;
      ShapeableImageView imageBrand = ViewBindings.findChildViewById(rootView, id);
      if (imageBrand == null) {
        break missingId;
      }

      id = R.id.sponsored_view;
      TextView sponsoredView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredView == null) {
        break missingId;
      }

      id = R.id.text_brand_closed;
      TextView textBrandClosed = ViewBindings.findChildViewById(rootView, id);
      if (textBrandClosed == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_delivery_info;
      // findChildViewById is generic, so its result is cast to the declared custom view type here;
      // a view with this id but of another class throws ClassCastException instead of reaching the
      // null check.
      WaterBrandDeliveryInfoView deliveryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoView == null) {
        break missingId;
      }

      id = R.id.view_rate;
      WaterHomeRateView rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a missing child is reported
      // before a root of the wrong type is detected.
      return new LayoutWaterHomeBrandsBinding((ConstraintLayout) rootView, imageBrand, sponsoredView,
          textBrandClosed, textTitle, deliveryInfoView, rateView);
    }
    // Only reachable by break; when the first three lookups succeed and text_title is absent, for
    // example, the message names text_title and the two later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
