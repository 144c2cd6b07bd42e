/*
 * Binds the bottom_basket_layout: a go-to-basket text, a price ConstraintLayout, a
 * GaStrikeThroughTextView and a total price text under a ConstraintLayout root. bind requires all
 * four children, found by id in that order, and throws, naming the first missing one; inflate
 * always hands its fresh root to bind.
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
import com.dorvano.core.ui.customview.GaStrikeThroughTextView;

public final class BottomBasketLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView goToBasketText;

  @NonNull
  public final ConstraintLayout priceConstraintLayout;

  @NonNull
  public final GaStrikeThroughTextView struckPriceTextView;

  @NonNull
  public final TextView totalPrice;

  public BottomBasketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goToBasketText, @NonNull ConstraintLayout priceConstraintLayout,
      @NonNull GaStrikeThroughTextView struckPriceTextView, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.goToBasketText = goToBasketText;
    this.priceConstraintLayout = priceConstraintLayout;
    this.struckPriceTextView = struckPriceTextView;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBasketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBasketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's root, not the parent, is returned; attaching is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_basket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBasketLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is R.id.goTobasketText with a lowercase b while the field is goToBasketText;
      // renaming either side must keep this lookup matching the layout's id.
      id = R.id.goTobasketText;
      TextView goToBasketText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goToBasketText == null) {
        break missingId;
      }

      id = R.id.priceConstraintLayout;
      ConstraintLayout priceConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.struckPriceTextView;
      GaStrikeThroughTextView struckPriceTextView = (GaStrikeThroughTextView) ViewBindings.findChildViewById(rootView, id);
      if (struckPriceTextView == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Every child was found; the root is cast to ConstraintLayout, which throws
      // ClassCastException for a root of another type.
      return new BottomBasketLayoutBinding((ConstraintLayout) rootView, goToBasketText,
          priceConstraintLayout, struckPriceTextView, totalPrice);
    }
    // Example: when struckPriceTextView is absent, goTobasketText and priceConstraintLayout were
    // found, id holds R.id.struckPriceTextView, totalPrice is skipped, and the message carries
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
