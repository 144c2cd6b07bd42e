/*
 * Holds typed references to the views of the layout_water_payment_option_gmoney layout: a
 * checkbox, an icon and three text views under a ConstraintLayout root. A caller either inflates
 * the layout through inflate, which then calls bind, or passes an already inflated root straight
 * to bind. bind looks up every child by id and throws as soon as one is absent. An instance that
 * bind returns therefore has all six fields set.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class LayoutWaterPaymentOptionGmoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxUseGmoney;

  @NonNull
  public final ImageView imageGmoneyIcon;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTitle;

  public LayoutWaterPaymentOptionGmoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxUseGmoney, @NonNull ImageView imageGmoneyIcon,
      @NonNull TextView textDescription, @NonNull TextView textPrice, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.checkboxUseGmoney = checkboxUseGmoney;
    this.imageGmoneyIcon = imageGmoneyIcon;
    this.textDescription = textDescription;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Looks up the five children in a fixed order and keeps the id being searched in id. The first
   * lookup that returns null leaves the labeled block with id still naming that view, so the
   * thrown message reports it. For example, a layout without text_price fails after three
   * successful lookups, and the message names that id. A child of the wrong class fails with
   * ClassCastException instead.
   */
  @NonNull
  public static LayoutWaterPaymentOptionGmoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox_use_gmoney;
      CheckBox checkboxUseGmoney = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxUseGmoney == null) {
        break missingId;
      }

      id = R.id.image_gmoney_icon;
      ImageView imageGmoneyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageGmoneyIcon == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root itself is cast, so bind accepts only a layout whose top view is a
      // ConstraintLayout.
      return new LayoutWaterPaymentOptionGmoneyBinding((ConstraintLayout) rootView, checkboxUseGmoney,
          imageGmoneyIcon, textDescription, textPrice, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWaterPaymentOptionGmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterPaymentOptionGmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_water_payment_option_gmoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
