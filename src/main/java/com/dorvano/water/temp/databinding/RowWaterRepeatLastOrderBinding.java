/*
 * Wraps the row_water_repeat_last_order layout: a CardView root with a repeat button, an icon, a
 * name and an extra-product-count text. inflate builds the tree and delegates to bind, which looks
 * up the four children in order and builds the binding only if all are found.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowWaterRepeatLastOrderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button buttonRepeat;

  @NonNull
  public final ShapeableImageView imageIcon;

  @NonNull
  public final TextView textExtraProductCount;

  @NonNull
  public final TextView textName;

  public RowWaterRepeatLastOrderBinding(@NonNull CardView rootView,
      @NonNull Button buttonRepeat, @NonNull ShapeableImageView imageIcon,
      @NonNull TextView textExtraProductCount, @NonNull TextView textName) {
    this.rootView = rootView;
    this.buttonRepeat = buttonRepeat;
    this.imageIcon = imageIcon;
    this.textExtraProductCount = textExtraProductCount;
    this.textName = textName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterRepeatLastOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterRepeatLastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view the root. attachToParent true
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.row_water_repeat_last_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RowWaterRepeatLastOrderBinding.bind(root);
  }

  @NonNull
  public static RowWaterRepeatLastOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups go button, icon, extra count, name. The first null jumps past the return with id
      // still set to that view's id.
      id = R.id.button_repeat;
      Button buttonRepeat = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeat == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ShapeableImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_extra_product_count;
      TextView textExtraProductCount = ViewBindings.findChildViewById(rootView, id);
      if (textExtraProductCount == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The CardView cast runs only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new RowWaterRepeatLastOrderBinding((CardView) rootView, buttonRepeat, imageIcon,
          textExtraProductCount, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
