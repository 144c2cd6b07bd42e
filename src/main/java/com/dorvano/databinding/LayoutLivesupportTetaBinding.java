/*
 * Gives typed access to the layout_livesupport_teta layout: a ConstraintLayout root with a
 * ShapeableImageView and two text views. Both inflate overloads create the tree detached and add
 * it to parent only when asked. They pass the root to bind, which resolves the three children by
 * id in a fixed order. A missing child stops binding with an exception naming it, so any binding
 * returned by bind has every field set.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutLivesupportTetaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView deliveryIconImageView;

  @NonNull
  public final TextView estimatedDeliveryTimeTextView;

  @NonNull
  public final TextView titleTextView;

  public LayoutLivesupportTetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView deliveryIconImageView,
      @NonNull TextView estimatedDeliveryTimeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.deliveryIconImageView = deliveryIconImageView;
    this.estimatedDeliveryTimeTextView = estimatedDeliveryTimeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivesupportTetaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, which skips the addView call that would need
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivesupportTetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the check below decides instead, and it
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_livesupport_teta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivesupportTetaBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Fields and ids are named differently: deliveryIconImageView is found under
      // R.id.image_delivery_icon, and the text views under text_estimated_delivery_time and
      // text_title.
      ShapeableImageView deliveryIconImageView = ViewBindings.findChildViewById(rootView, R.id.image_delivery_icon);
      if (deliveryIconImageView == null) {
        id = R.id.image_delivery_icon;
        break missingId;
      }
      TextView estimatedDeliveryTimeTextView = ViewBindings.findChildViewById(rootView, R.id.text_estimated_delivery_time);
      if (estimatedDeliveryTimeTextView == null) {
        id = R.id.text_estimated_delivery_time;
        break missingId;
      }
      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.text_title);
      if (titleTextView == null) {
        id = R.id.text_title;
        break missingId;
      }
      // The root cast requires a ConstraintLayout and runs only after all three children are
      // found.
      return new LayoutLivesupportTetaBinding((ConstraintLayout) rootView, deliveryIconImageView,
          estimatedDeliveryTimeTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
