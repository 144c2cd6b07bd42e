/*
 * Binds item_food_choose_payment_option, rooted at a ForegroundConstraintLayout, into an object
 * holding a Button, a title TextView, a RadioButtonFoodCheckout, a CardView and an ImageView. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds each child by id in
 * declaration order and either returns a fully populated binding or throws NullPointerException
 * naming the first missing id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.RadioButtonFoodCheckout;
import com.zaltario.view.ForegroundConstraintLayout;

public final class ItemFoodChoosePaymentOptionBinding implements ViewBinding {
  public final ForegroundConstraintLayout rootView;

  /**
   * Typed as Button despite its name, so the view with id itemfoodchoose_rightArrowImageView must
   * be a Button or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button rightArrowImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Backed by RadioButtonFoodCheckout, not GARadioButton, even though the id ends in
   * gaRadioButton.
   */
  @NonNull
  public final RadioButtonFoodCheckout gaRadioButton;

  /**
   * Resolved from itemfoodonline_iconCardView_new. That differs from itemfoodonline_iconCardView
   * used by ItemFoodAddCardButtonBinding, so the two layouts need different ids.
   */
  @NonNull
  public final CardView iconCardView;

  @NonNull
  public final ImageView iconImageView;

  public ItemFoodChoosePaymentOptionBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull Button rightArrowImageView, @NonNull TextView titleTextView,
      @NonNull RadioButtonFoodCheckout gaRadioButton, @NonNull CardView iconCardView,
      @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.rightArrowImageView = rightArrowImageView;
    this.titleTextView = titleTextView;
    this.gaRadioButton = gaRadioButton;
    this.iconCardView = iconCardView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodChoosePaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodChoosePaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with layout params from parent; addView runs only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_food_choose_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodChoosePaymentOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first null and leave id on it. A layout lacking both the title text and
    // the icon image fails naming itemfoodchoose_titleTextView.
    missingId: {
      id = R.id.itemfoodchoose_rightArrowImageView;
      Button rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.itemfoodchoose_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.itemfoodonline_gaRadioButton;
      RadioButtonFoodCheckout gaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (gaRadioButton == null) {
        break missingId;
      }

      id = R.id.itemfoodonline_iconCardView_new;
      CardView iconCardView = ViewBindings.findChildViewById(rootView, id);
      if (iconCardView == null) {
        break missingId;
      }

      id = R.id.itemfoodonline_iconImageView_new;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The cast needs a ForegroundConstraintLayout root; any other type throws ClassCastException
      // here rather than NullPointerException.
      return new ItemFoodChoosePaymentOptionBinding((ForegroundConstraintLayout) rootView,
          rightArrowImageView, titleTextView, gaRadioButton, iconCardView, iconImageView);
    }
    // The message carries the full resource name, for example one ending in
    // id/itemfoodonline_iconImageView_new when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
