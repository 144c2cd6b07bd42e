/*
 * Wraps the item_food_title_payment_option layout in a holder of typed view references. Both
 * inflate overloads end in bind, which can also take a view inflated elsewhere. bind requires a
 * ConstraintLayout root holding both text views, and otherwise throws.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class ItemFoodTitlePaymentOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout layoutAlias;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public ItemFoodTitlePaymentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAlias, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layoutAlias = layoutAlias;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodTitlePaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodTitlePaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the parent only supplies layout parameters;
    // with attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_food_title_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodTitlePaymentOptionBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException, not
    // the missing-view error.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.itemfoodtitle_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.itemfoodtitle_textView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemFoodTitlePaymentOptionBinding(rootLayout, rootLayout, subtitleText,
        titleText);
    }
    // Reached only by a break, so id still holds the lookup that failed; a found subtitle but
    // missing title names itemfoodtitle_textView.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
