/*
 * Binds the move-basket card layout, which has a FrameLayout root, and keeps its button, product
 * container and two text views in final fields. Both inflate overloads inflate the layout and hand
 * the root to bind, which looks up each child by id. bind returns a binding only when all four are
 * found. Otherwise it throws a NullPointerException that names the first id in lookup order that
 * has no view.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class ItemRedirectionMoveBasketComponentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from R.id.btnMoveBasket; the field name and the id differ.
   */
  @NonNull
  public final Button moveBasketButton;

  @NonNull
  public final LinearLayout productsContainer;

  @NonNull
  public final TextView textCardSubtitle;

  /**
   * Bound from R.id.textCardTitle, while textCardSubtitle keeps the same name as its id.
   */
  @NonNull
  public final TextView cardTitleTextView;

  public ItemRedirectionMoveBasketComponentBinding(@NonNull FrameLayout rootView,
      @NonNull Button moveBasketButton, @NonNull LinearLayout productsContainer,
      @NonNull TextView textCardSubtitle, @NonNull TextView cardTitleTextView) {
    this.rootView = rootView;
    this.moveBasketButton = moveBasketButton;
    this.productsContainer = productsContainer;
    this.textCardSubtitle = textCardSubtitle;
    this.cardTitleTextView = cardTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedirectionMoveBasketComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedirectionMoveBasketComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the inflated root as the result even when a parent is
    // given, because bind must receive the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_redirection_move_basket_component, parent, false);
    // This needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedirectionMoveBasketComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out to the throw with id still set. For example, if both
    // productsContainer and textCardTitle are absent, the message names productsContainer because
    // it is checked first.
    missingId: {
      id = R.id.btnMoveBasket;
      Button moveBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (moveBasketButton == null) {
        break missingId;
      }

      id = R.id.productsContainer;
      LinearLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.textCardSubtitle;
      TextView textCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardSubtitle == null) {
        break missingId;
      }

      id = R.id.textCardTitle;
      TextView cardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new ItemRedirectionMoveBasketComponentBinding((FrameLayout) rootView,
          moveBasketButton, productsContainer, textCardSubtitle, cardTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
