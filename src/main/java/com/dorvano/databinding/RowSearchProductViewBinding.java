/*
 * Binds a search product card whose root is a CardView holding a ConstraintLayout and four text
 * views. inflate builds the tree from row_search_product_view and passes it to bind. bind looks up
 * each child by ID in order and casts the root for the cardView field. It returns the binding only
 * when every lookup succeeds, and otherwise throws a NullPointerException naming the first missing
 * ID.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowSearchProductViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView amountTextView;

  /**
   * The same object as rootView: bind casts the root instead of searching for it by ID.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView discountedTextView;

  @NonNull
  public final TextView subTextView;

  /**
   * Found through R.id.search_product_text_view; the other text views have their own
   * search_product_ IDs.
   */
  @NonNull
  public final TextView textView;

  public RowSearchProductViewBinding(@NonNull CardView rootView,
      @NonNull TextView amountTextView, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView discountedTextView,
      @NonNull TextView subTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.discountedTextView = discountedTextView;
    this.subTextView = subTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters; with attachToParent
    // true, the following addView requires a non-null parent.
    View root = inflater.inflate(R.layout.row_search_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchProductViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported after the block.
    int id;
    // A missing amount text view exits before the root is cast, so in that case the error names
    // search_product_amount_text_view even if the root is not a CardView.
    missingId: {
      id = R.id.search_product_amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      // The root itself is taken by cast, since the ID lookups only search the views below it; a
      // root that is not a CardView throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.search_product_constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.search_product_discounted_text_view;
      TextView discountedTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountedTextView == null) {
        break missingId;
      }

      id = R.id.search_product_sub_text_view;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.search_product_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the already-cast cardView, so both
      // fields hold one object.
      return new RowSearchProductViewBinding((CardView) rootView, amountTextView, cardView,
          constraintLayout, discountedTextView, subTextView, textView);
    }
    // id still holds the ID of the lookup that returned null; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
