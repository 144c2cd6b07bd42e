/*
 * Binds a status layout that is inflated into a required parent, so the parent doubles as the
 * binding root. inflate attaches the layout's children to parent and calls bind on parent. bind
 * finds the status container and three text views by id and throws on the first one missing.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class LayoutWaterOrderStatusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView deliveryDateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView textTitle;

  public LayoutWaterOrderStatusBinding(@NonNull View rootView,
      @NonNull ConstraintLayout statusLayout, @NonNull TextView deliveryDateText,
      @NonNull TextView statusText, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.deliveryDateText = deliveryDateText;
    this.statusText = statusText;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations alone do not stop a null at run time; this check fails fast with the message
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the content to parent, which
    // is why parent, not the inflated view, is passed to bind.
    inflater.inflate(R.layout.layout_water_order_status, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWaterOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // statusLayout is a child found by id, not the root; no cast of rootView is made, so getRoot
      // returns it as a plain View.
      id = R.id.constraint_order_status;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.text_delivery_date;
      TextView deliveryDateText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateText == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutWaterOrderStatusBinding(rootView, statusLayout, deliveryDateText, statusText,
          textTitle);
    }
    // Reached by break only; if text_status is missing, the message names it and text_title is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
