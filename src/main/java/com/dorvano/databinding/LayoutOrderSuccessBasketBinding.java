/*
 * Gives typed access to the order-success basket card: the CardView root, its header text, the
 * item RecyclerView, a divider, the header frame and an arrow image. The inflate overloads inflate
 * the layout detached, optionally add it to the parent, and pass the root to bind. bind looks up
 * the five children in order and throws on the first one missing, so a returned binding never
 * holds a null field.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutOrderSuccessBasketBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView basketHeaderText;

  @NonNull
  public final RecyclerView basketRecyclerView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final FrameLayout headerFrameLayout;

  @NonNull
  public final ImageView priceSummaryArrowImageView;

  public LayoutOrderSuccessBasketBinding(@NonNull CardView rootView,
      @NonNull TextView basketHeaderText, @NonNull RecyclerView basketRecyclerView,
      @NonNull ImageView divider, @NonNull FrameLayout headerFrameLayout,
      @NonNull ImageView priceSummaryArrowImageView) {
    this.rootView = rootView;
    this.basketHeaderText = basketHeaderText;
    this.basketRecyclerView = basketRecyclerView;
    this.divider = divider;
    this.headerFrameLayout = headerFrameLayout;
    this.priceSummaryArrowImageView = priceSummaryArrowImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSuccessBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSuccessBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_success_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSuccessBasketBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in `id`.
    int id;
    // Only the first missing view is reported: if both divider and headerFrameLayout were absent,
    // the message names divider, because it is checked first.
    missingId: {
      id = R.id.basketHeaderText;
      TextView basketHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (basketHeaderText == null) {
        break missingId;
      }

      id = R.id.basketRecyclerView;
      RecyclerView basketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (basketRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerFrameLayout;
      FrameLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }

      // The resource id keeps an underscore that the field name drops, so this lookup follows the
      // layout's id, not the field name.
      id = R.id.priceSummary_arrowImageView;
      ImageView priceSummaryArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryArrowImageView == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws a ClassCastException after every child
      // lookup has already succeeded.
      return new LayoutOrderSuccessBasketBinding((CardView) rootView, basketHeaderText,
          basketRecyclerView, divider, headerFrameLayout, priceSummaryArrowImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
