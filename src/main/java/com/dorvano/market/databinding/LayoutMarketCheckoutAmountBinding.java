/*
 * Holds direct references to the seven required child views of the checkout amount layout, so
 * callers need no repeated id lookups. Both inflate overloads end in bind. bind checks every child
 * id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. The root must be a ConstraintLayout, because bind casts the view it is given to that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutMarketCheckoutAmountBinding implements ViewBinding {
  /**
   * This is the view getRoot returns; bind fills it by casting the view it was handed.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView amountBadge;

  @NonNull
  public final View amountDividerView;

  @NonNull
  public final LinearLayout amountInfoBox;

  @NonNull
  public final ImageView amountInfoIconImageView;

  @NonNull
  public final TextView amountInfoTextView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView amountTitleTextView;

  /**
   * Stores the views exactly as passed. Nothing is looked up or checked here, so bind is the path
   * that actually finds each reference in an inflated tree.
   */
  public LayoutMarketCheckoutAmountBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView amountBadge, @NonNull View amountDividerView,
      @NonNull LinearLayout amountInfoBox, @NonNull ImageView amountInfoIconImageView,
      @NonNull TextView amountInfoTextView, @NonNull TextView amountTextView,
      @NonNull TextView amountTitleTextView) {
    this.root = root;
    this.amountBadge = amountBadge;
    this.amountDividerView = amountDividerView;
    this.amountInfoBox = amountInfoBox;
    this.amountInfoIconImageView = amountInfoIconImageView;
    this.amountInfoTextView = amountInfoTextView;
    this.amountTextView = amountTextView;
    this.amountTitleTextView = amountTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMarketCheckoutAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketCheckoutAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only supplies layout params.
    // Attaching happens separately below, which keeps the returned view the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_market_checkout_amount, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketCheckoutAmountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Children are searched under rootView in this order. id is overwritten before each lookup, so
    // at a break it still holds the id that failed. A rootView that is not a ViewGroup yields no
    // children, so the badge lookup fails first.
    missingId: {
      id = R.id.checkout_amountBadge;
      ImageView amountBadge = ViewBindings.findChildViewById(rootView, id);
      if (amountBadge == null) {
        break missingId;
      }

      id = R.id.checkout_amountDividerView;
      View amountDividerView = ViewBindings.findChildViewById(rootView, id);
      if (amountDividerView == null) {
        break missingId;
      }

      id = R.id.checkout_amountInfoBox;
      LinearLayout amountInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (amountInfoBox == null) {
        break missingId;
      }

      id = R.id.checkout_amountInfoIconImageView;
      ImageView amountInfoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (amountInfoIconImageView == null) {
        break missingId;
      }

      id = R.id.checkout_amountInfoTextTextView;
      TextView amountInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountInfoTextView == null) {
        break missingId;
      }

      id = R.id.checkout_amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.checkout_amountTitleTextView;
      TextView amountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTitleTextView == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root of another type throws
      // ClassCastException here instead of the missing-view exception.
      return new LayoutMarketCheckoutAmountBinding((ConstraintLayout) rootView, amountBadge,
          amountDividerView, amountInfoBox, amountInfoIconImageView, amountInfoTextView,
          amountTextView, amountTitleTextView);
    }
    // Example: if the badge and divider are found but checkout_amountInfoBox is not, id holds the
    // info box id and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
