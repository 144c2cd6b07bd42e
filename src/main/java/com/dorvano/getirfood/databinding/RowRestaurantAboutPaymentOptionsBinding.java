/*
 * Binds one payment option row of a restaurant's about screen: a ConstraintLayout root with an
 * icon, a name text, a separator, a disabled overlay and two guidelines, each found by id. Both
 * inflate overloads inflate the layout and pass its root to bind. bind throws a
 * NullPointerException naming the first id it cannot find, or else stores all six views.
 */
package com.dorvano.getirfood.databinding;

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

import com.dorvano.getirfood.R;

public final class RowRestaurantAboutPaymentOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id passes; the ImageView, TextView and
   * Guideline fields instead fail with ClassCastException at assignment if the found view has
   * another class.
   */
  @NonNull
  public final View disabledOverlayView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * The guidelines are required like any other child: a layout lacking either guideline id fails
   * bind, even though guidelines only position other views.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View separatorView;

  public RowRestaurantAboutPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View disabledOverlayView, @NonNull ImageView iconImageView,
      @NonNull Guideline leftGuideline, @NonNull TextView nameTextView,
      @NonNull Guideline rightGuideline, @NonNull View separatorView) {
    this.rootView = rootView;
    this.disabledOverlayView = disabledOverlayView;
    this.iconImageView = iconImageView;
    this.leftGuideline = leftGuideline;
    this.nameTextView = nameTextView;
    this.rightGuideline = rightGuideline;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRestaurantAboutPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantAboutPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root get LayoutParams from its XML attributes,
    // and the call still returns the root for bind.
    View root = inflater.inflate(R.layout.row_restaurant_about_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantAboutPaymentOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // id is updated before every lookup, so a break leaves it on the first absent view. With both
    // the icon and separator missing, the message names the icon id, which is checked first.
    missingId: {
      id = R.id.restaurantAboutPaymentOptionDisabledOverlayView;
      View disabledOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlayView == null) {
        break missingId;
      }

      id = R.id.restaurantAboutPaymentOptionIconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.restaurantAboutPaymentOptionLeftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.restaurantAboutPaymentOptionNameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.restaurantAboutPaymentOptionRightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.restaurantAboutPaymentOptionSeperatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Casting the root happens only once all six children are found, so a non-ConstraintLayout
      // root surfaces as ClassCastException.
      return new RowRestaurantAboutPaymentOptionsBinding((ConstraintLayout) rootView,
          disabledOverlayView, iconImageView, leftGuideline, nameTextView, rightGuideline,
          separatorView);
    }
    // Reached only through a break; getResourceName turns the id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
