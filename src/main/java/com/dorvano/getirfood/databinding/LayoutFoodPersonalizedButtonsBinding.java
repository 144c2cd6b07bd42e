/*
 * Holds references to the four GAPersonalizedButtonView children of
 * layout_food_personalized_buttons. inflate adds the layout's views straight into the caller's
 * parent and then binds against that parent, so getRoot returns the parent itself. bind can also
 * be called on any view that already holds the four buttons.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.ui.customview.GAPersonalizedButtonView;
import com.dorvano.getirfood.R;

public final class LayoutFoodPersonalizedButtonsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GAPersonalizedButtonView firstButton;

  @NonNull
  public final GAPersonalizedButtonView fourthButton;

  @NonNull
  public final GAPersonalizedButtonView secondButton;

  @NonNull
  public final GAPersonalizedButtonView thirdButton;

  /**
   * Arguments come in the order first, fourth, second, third, not in numeric order. All four share
   * one type, so passing them in numeric order compiles but swaps the fields.
   */
  public LayoutFoodPersonalizedButtonsBinding(@NonNull View rootView,
      @NonNull GAPersonalizedButtonView firstButton, @NonNull GAPersonalizedButtonView fourthButton,
      @NonNull GAPersonalizedButtonView secondButton, @NonNull GAPersonalizedButtonView thirdButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.fourthButton = fourthButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodPersonalizedButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the two-argument inflate below attaches the inflated views to it,
    // and bind then searches it for the buttons.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_food_personalized_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFoodPersonalizedButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run first, fourth, second, third. On the first null the block is left with id set to
    // that lookup, so the exception names the earliest missing button in this order.
    missingId: {
      id = R.id.firstbutton;
      GAPersonalizedButtonView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.fourthbutton;
      GAPersonalizedButtonView fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.secondbutton;
      GAPersonalizedButtonView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdbutton;
      GAPersonalizedButtonView thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      return new LayoutFoodPersonalizedButtonsBinding(rootView, firstButton, fourthButton,
          secondButton, thirdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
