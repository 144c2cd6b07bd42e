/*
 * Binds the layout_water_rate_basket_button layout, whose LinearLayout root holds a
 * ShapeableImageView and a TextView. inflate builds the tree and calls bind, which looks up both
 * children and throws naming the first one that is absent.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutWaterRateBasketButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageBasketIcon;

  @NonNull
  public final TextView textAmount;

  /**
   * The root is a LinearLayout, and bind casts the inflated root to it, so a layout with a top
   * view of another class fails with ClassCastException.
   */
  public LayoutWaterRateBasketButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageBasketIcon, @NonNull TextView textAmount) {
    this.rootView = rootView;
    this.imageBasketIcon = imageBasketIcon;
    this.textAmount = textAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Checks image_basket_icon, then text_amount. If only the text is absent, the first lookup
   * succeeds and the message names text_amount.
   */
  @NonNull
  public static LayoutWaterRateBasketButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_basket_icon;
      ShapeableImageView imageBasketIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBasketIcon == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      return new LayoutWaterRateBasketButtonBinding((LinearLayout) rootView, imageBasketIcon,
          textAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWaterRateBasketButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterRateBasketButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params without being attached; addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_water_rate_basket_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
