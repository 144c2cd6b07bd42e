/*
 * Binds the layout_animated_basket_button views, which are inflated straight into a caller's
 * container, so the container becomes the binding's root. inflate requires a non-null parent, adds
 * the layout to it and binds parent. bind then needs seven children, among them a frame layout, a
 * continue area with its text, two amount texts and two plain views. Any missing child stops the
 * binding with an error naming its id.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class LayoutAnimatedBasketButtonBinding implements ViewBinding {
  /**
   * A plain View because it is the container passed to inflate or bind, not a view this layout
   * creates.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout addToBasketButtonFrameLayout;

  @NonNull
  public final TextView basketAmountTextView;

  @NonNull
  public final ConstraintLayout basketContinueConstraintLayout;

  @NonNull
  public final TextView basketContinueTextView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView fullBasketAmountTextView;

  @NonNull
  public final View amountBackgroundView;

  public LayoutAnimatedBasketButtonBinding(@NonNull View rootView,
      @NonNull FrameLayout addToBasketButtonFrameLayout, @NonNull TextView basketAmountTextView,
      @NonNull ConstraintLayout basketContinueConstraintLayout,
      @NonNull TextView basketContinueTextView, @NonNull View shadowView,
      @NonNull TextView fullBasketAmountTextView, @NonNull View amountBackgroundView) {
    this.rootView = rootView;
    this.addToBasketButtonFrameLayout = addToBasketButtonFrameLayout;
    this.basketAmountTextView = basketAmountTextView;
    this.basketContinueConstraintLayout = basketContinueConstraintLayout;
    this.basketContinueTextView = basketContinueTextView;
    this.shadowView = shadowView;
    this.fullBasketAmountTextView = fullBasketAmountTextView;
    this.amountBackgroundView = amountBackgroundView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimatedBasketButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check gives a null parent the message parent instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes LayoutInflater attach the inflated views to
    // parent, so no separate addView is needed.
    inflater.inflate(R.layout.layout_animated_basket_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAnimatedBasketButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are matched exactly as declared, including the double underscore in this one and the
      // foodproduct_ prefix on the last, so renaming one in the layout breaks its lookup.
      id = R.id.animatedBasket__addToBasketButtonFrameLayout;
      FrameLayout addToBasketButtonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.animatedBasket_basketAmountTextView;
      TextView basketAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (basketAmountTextView == null) {
        break missingId;
      }

      id = R.id.animatedBasket_basketContinueConstraintLayout;
      ConstraintLayout basketContinueConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketContinueConstraintLayout == null) {
        break missingId;
      }

      id = R.id.animatedBasket_basketContinueTextView;
      TextView basketContinueTextView = ViewBindings.findChildViewById(rootView, id);
      if (basketContinueTextView == null) {
        break missingId;
      }

      id = R.id.animatedBasket_shadowView;
      // Looked up as a plain View, so any view type under this id satisfies it.
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.animatedFullBasketAmountTextView;
      TextView fullBasketAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullBasketAmountTextView == null) {
        break missingId;
      }

      id = R.id.foodproduct_amountBackgroundView;
      View amountBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (amountBackgroundView == null) {
        break missingId;
      }

      // No cast is applied, so the container can be any View; all seven lookups must have
      // succeeded to get here.
      return new LayoutAnimatedBasketButtonBinding(rootView, addToBasketButtonFrameLayout,
          basketAmountTextView, basketContinueConstraintLayout, basketContinueTextView, shadowView,
          fullBasketAmountTextView, amountBackgroundView);
    }
    // id holds the lookup that failed; e.g. a missing shadow view gives the name of
    // animatedBasket_shadowView.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
