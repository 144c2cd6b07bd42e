/*
 * Gives typed access to the views of the floating ready-basket button, whose root is a
 * MaterialCardView. Inflation ends in bind, which finds three required children by id, treats the
 * root itself as the card, and throws naming the first absent id. The holder's rootView and card
 * fields end up as the same object.
 */
package com.dorvano.market.databinding;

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

import com.dorvano.market.R;
import com.google.android.material.card.MaterialCardView;

public final class HomeReadyBasketFloatingButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final LinearLayout productsContainer;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * Parameters run in a different order from the fields: products container, then background, then
   * card. bind passes them in this parameter order, and the two LinearLayout parameters could be
   * swapped without a compile error.
   */
  public HomeReadyBasketFloatingButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView buttonText, @NonNull LinearLayout productsContainer,
      @NonNull ImageView backgroundImageView, @NonNull MaterialCardView card,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.card = card;
    this.backgroundImageView = backgroundImageView;
    this.productsContainer = productsContainer;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeReadyBasketFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeReadyBasketFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the layout root, then attached by hand. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.home_ready_basket_floating_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeReadyBasketFloatingButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.productsContainer;
      LinearLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.ready_basket_flaoting_button_background;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      // No lookup for the card: the root is cast, so it is the same object as rootView. A root of
      // another type throws ClassCastException here.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      return new HomeReadyBasketFloatingButtonBinding((MaterialCardView) rootView, buttonText,
          productsContainer, backgroundImageView, card, textContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
