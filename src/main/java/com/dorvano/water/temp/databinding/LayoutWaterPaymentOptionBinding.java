/*
 * Inflates the payment option row and collects its change button, shaped icon and two card text
 * views into an immutable holder. inflate feeds the root to bind, which looks up the four children
 * in order. bind stops at the first one absent and throws a NullPointerException carrying its
 * resource name.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutWaterPaymentOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button changePaymentButton;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView textCardNo;

  public LayoutWaterPaymentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changePaymentButton, @NonNull ShapeableImageView iconImage,
      @NonNull TextView cardNameText, @NonNull TextView textCardNo) {
    this.rootView = rootView;
    this.changePaymentButton = changePaymentButton;
    this.iconImage = iconImage;
    this.cardNameText = cardNameText;
    this.textCardNo = textCardNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, leaving the row without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflation; attaching happens below
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_water_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterPaymentOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_change_payment_option;
      Button changePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentButton == null) {
        break missingId;
      }

      id = R.id.image_icon;
      // The generic lookup casts to ShapeableImageView, so a view with this id but of a different
      // class throws ClassCastException rather than being treated as missing.
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.text_card_name;
      TextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      // Last lookup; if only text_cardNo is absent, the three earlier views were found and the
      // message names text_cardNo.
      id = R.id.text_cardNo;
      TextView textCardNo = ViewBindings.findChildViewById(rootView, id);
      if (textCardNo == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after all four views are found.
      return new LayoutWaterPaymentOptionBinding((ConstraintLayout) rootView, changePaymentButton,
          iconImage, cardNameText, textCardNo);
    }
    // id holds whichever lookup broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
