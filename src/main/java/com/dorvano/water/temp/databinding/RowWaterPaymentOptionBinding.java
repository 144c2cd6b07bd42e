/*
 * Binds the payment-option row layout, exposing the root and six child views as typed fields. bind
 * casts the root first, then resolves the six children by id in a fixed order. It stops at the
 * first child that is absent and reports it by resource name in a NullPointerException.
 * contentLayout and rootView end up as the same ConstraintLayout, and getRoot returns it. The
 * inflate overloads only produce the tree and delegate to bind.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.water.temp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowWaterPaymentOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView image3dSecure;

  @NonNull
  public final ShapeableImageView imageIcon;

  @NonNull
  public final ImageButton imagebuttonDelete;

  @NonNull
  public final GARadioButton radioButton;

  @NonNull
  public final TextView textCardName;

  @NonNull
  public final TextView textCardNo;

  public RowWaterPaymentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView image3dSecure,
      @NonNull ShapeableImageView imageIcon, @NonNull ImageButton imagebuttonDelete,
      @NonNull GARadioButton radioButton, @NonNull TextView textCardName,
      @NonNull TextView textCardNo) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.image3dSecure = image3dSecure;
    this.imageIcon = imageIcon;
    this.imagebuttonDelete = imagebuttonDelete;
    this.radioButton = radioButton;
    this.textCardName = textCardName;
    this.textCardNo = textCardNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params, and attachment happens
    // below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.row_water_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterPaymentOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any id is set. A root that is not a ConstraintLayout throws
      // ClassCastException here, ahead of every missing-view check. No break can occur before id
      // is first assigned, so the later read of id is always defined.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, so if several ids are missing, image_3d_secure is reported
      // before any of the others.
      id = R.id.image_3d_secure;
      ImageView image3dSecure = ViewBindings.findChildViewById(rootView, id);
      if (image3dSecure == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ShapeableImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imagebutton_delete;
      ImageButton imagebuttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (imagebuttonDelete == null) {
        break missingId;
      }

      id = R.id.radio_button;
      GARadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text_card_name;
      TextView textCardName = ViewBindings.findChildViewById(rootView, id);
      if (textCardName == null) {
        break missingId;
      }

      id = R.id.text_cardNo;
      TextView textCardNo = ViewBindings.findChildViewById(rootView, id);
      if (textCardNo == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new RowWaterPaymentOptionBinding((ConstraintLayout) rootView, contentLayout,
          image3dSecure, imageIcon, imagebuttonDelete, radioButton, textCardName, textCardNo);
    }
    // getResourceName converts the id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
