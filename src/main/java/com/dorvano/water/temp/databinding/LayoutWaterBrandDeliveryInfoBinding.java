/*
 * Binds the brand delivery info layout: a LinearLayout root with a delivery icon and three texts
 * for duration, info and type. inflate creates the tree and passes it to bind, which looks up the
 * four views by id and builds the instance, or throws a NullPointerException naming the first id
 * it did not find.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class LayoutWaterBrandDeliveryInfoBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageDeliveryIcon;

  @NonNull
  public final TextView textDeliveryDuration;

  @NonNull
  public final TextView textDeliveryInfo;

  @NonNull
  public final TextView textDeliveryType;

  public LayoutWaterBrandDeliveryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDeliveryIcon, @NonNull TextView textDeliveryDuration,
      @NonNull TextView textDeliveryInfo, @NonNull TextView textDeliveryType) {
    this.rootView = rootView;
    this.imageDeliveryIcon = imageDeliveryIcon;
    this.textDeliveryDuration = textDeliveryDuration;
    this.textDeliveryInfo = textDeliveryInfo;
    this.textDeliveryType = textDeliveryType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterBrandDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterBrandDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_water_brand_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterBrandDeliveryInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run icon, duration, info, type; with info and type both missing, id ends as
    // text_delivery_info.
    missingId: {
      id = R.id.image_delivery_icon;
      ImageView imageDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.text_delivery_duration;
      TextView textDeliveryDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryDuration == null) {
        break missingId;
      }

      id = R.id.text_delivery_info;
      TextView textDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.text_delivery_type;
      TextView textDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryType == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a missing child is reported before a wrong root
      // type.
      return new LayoutWaterBrandDeliveryInfoBinding((LinearLayout) rootView, imageDeliveryIcon,
          textDeliveryDuration, textDeliveryInfo, textDeliveryType);
    }
    // getResourceName turns the stored numeric id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
