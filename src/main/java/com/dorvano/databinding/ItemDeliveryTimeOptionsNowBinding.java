/*
 * Binds the item_delivery_time_options_now layout, rooted at a ConstraintLayout, into one object
 * with a typed field for each of its views. The inflate overloads inflate that layout and hand its
 * root to bind. bind looks the children up in a fixed order and either returns a complete binding
 * or throws NullPointerException naming the first missing id, so callers never receive a partly
 * filled instance.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class ItemDeliveryTimeOptionsNowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView costTextView;

  @NonNull
  public final View disabledView;

  @NonNull
  public final TextView finalCostTextView;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both fields rather
   * than looking up a separate view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Typed as the GARadioButton imported at the top of this file, so the view with id radioButton
   * in the layout must be that class or a subclass.
   */
  @NonNull
  public final GARadioButton radioButton;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  public ItemDeliveryTimeOptionsNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView costTextView, @NonNull View disabledView,
      @NonNull TextView finalCostTextView, @NonNull Guideline guidelineRight,
      @NonNull ImageView logoImageView, @NonNull ConstraintLayout containerLayout,
      @NonNull GARadioButton radioButton, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.costTextView = costTextView;
    this.disabledView = disabledView;
    this.finalCostTextView = finalCostTextView;
    this.guidelineRight = guidelineRight;
    this.logoImageView = logoImageView;
    this.containerLayout = containerLayout;
    this.radioButton = radioButton;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTimeOptionsNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTimeOptionsNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only supplies layout params for the root; the root is attached
    // below when asked, and then parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_delivery_time_options_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTimeOptionsNowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run one at a time and stop at the first null, leaving id on the view that failed.
    // For example, if both costTextView and titleTextView are absent, only costTextView's name
    // reaches the message.
    missingId: {
      id = R.id.costTextView;
      TextView costTextView = ViewBindings.findChildViewById(rootView, id);
      if (costTextView == null) {
        break missingId;
      }

      id = R.id.disabledView;
      View disabledView = ViewBindings.findChildViewById(rootView, id);
      if (disabledView == null) {
        break missingId;
      }

      id = R.id.finalCostTextView;
      TextView finalCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalCostTextView == null) {
        break missingId;
      }

      // The resource id is guideline_right while the field is guidelineRight. A Guideline is a
      // view in the hierarchy, so it is found the same way as the other children.
      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The container has no lookup of its own because it is the root itself; this cast and the
      // one in the return both need a ConstraintLayout root or throw ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.radioButton;
      GARadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemDeliveryTimeOptionsNowBinding((ConstraintLayout) rootView, costTextView,
          disabledView, finalCostTextView, guidelineRight, logoImageView, containerLayout,
          radioButton, subTitleTextView, titleTextView);
    }
    // getResourceName gives the full package:type/entry form, so a failure at the first lookup
    // yields a message ending in id/costTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
