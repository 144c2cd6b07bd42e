/*
 * Binds the checkout_amount layout to six children: a title and an amount TextView, a divider
 * View, an info box LinearLayout, an info icon and an info text. inflate produces the tree and
 * hands its root to bind. bind resolves the children in a fixed order, throws for the first one
 * missing, and casts the root to ConstraintLayout. The resulting instance only keeps references
 * and sets no text or visibility itself.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;

/**
 * Binding for checkout_amount.
 */
public final class CheckoutAmountBinding implements ViewBinding {
  /**
   * getRoot returns this field, so callers adding the layout to a container use it rather than any
   * child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A plain View type, so whatever widget carries this id is accepted as long as it exists.
   */
  @NonNull
  public final View checkoutAmountDividerView;

  @NonNull
  public final LinearLayout checkoutAmountInfoBox;

  @NonNull
  public final ImageView checkoutAmountInfoIconImageView;

  @NonNull
  public final TextView checkoutAmountInfoTextTextView;

  @NonNull
  public final TextView checkoutAmountTextView;

  @NonNull
  public final TextView checkoutAmountTitleTextView;

  public CheckoutAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View checkoutAmountDividerView, @NonNull LinearLayout checkoutAmountInfoBox,
      @NonNull ImageView checkoutAmountInfoIconImageView,
      @NonNull TextView checkoutAmountInfoTextTextView, @NonNull TextView checkoutAmountTextView,
      @NonNull TextView checkoutAmountTitleTextView) {
    this.rootView = rootView;
    this.checkoutAmountDividerView = checkoutAmountDividerView;
    this.checkoutAmountInfoBox = checkoutAmountInfoBox;
    this.checkoutAmountInfoIconImageView = checkoutAmountInfoIconImageView;
    this.checkoutAmountInfoTextTextView = checkoutAmountInfoTextTextView;
    this.checkoutAmountTextView = checkoutAmountTextView;
    this.checkoutAmountTitleTextView = checkoutAmountTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and handled by hand below, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAmountBinding bind(@NonNull View rootView) {
    // Keeps its value after a failed lookup so the code after the labelled block can report which
    // id was missing.
    int id;
    missingId: {
      id = R.id.checkout_amount_divider_view;
      View checkoutAmountDividerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAmountDividerView == null) {
        break missingId;
      }

      id = R.id.checkout_amount_info_box;
      LinearLayout checkoutAmountInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAmountInfoBox == null) {
        break missingId;
      }

      id = R.id.checkout_amount_info_icon_image_view;
      ImageView checkoutAmountInfoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAmountInfoIconImageView == null) {
        break missingId;
      }

      id = R.id.checkout_amount_info_text_text_view;
      TextView checkoutAmountInfoTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAmountInfoTextTextView == null) {
        break missingId;
      }

      id = R.id.checkout_amount_text_view;
      TextView checkoutAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAmountTextView == null) {
        break missingId;
      }

      id = R.id.checkout_amount_title_text_view;
      TextView checkoutAmountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAmountTitleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. A root of another type fails the cast with
      // ClassCastException.
      return new CheckoutAmountBinding((ConstraintLayout) rootView, checkoutAmountDividerView,
          checkoutAmountInfoBox, checkoutAmountInfoIconImageView, checkoutAmountInfoTextTextView,
          checkoutAmountTextView, checkoutAmountTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, so it ends in
    // checkout_amount_title_text_view when only the title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
