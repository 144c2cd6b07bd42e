/*
 * Gives typed access to the item_food_checkout_selectable_view layout: a card, two images and a
 * text view under a ConstraintLayout root. inflate creates the layout and calls bind. bind
 * resolves four child ids in order and reuses the root as containerLayout. The first missing child
 * aborts binding with a NullPointerException that carries its resource name.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class ItemFoodCheckoutSelectableViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.cvCard.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView cardImageView;

  /**
   * The same object as rootView. It is taken from the cast root, not found by id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView selectTextView;

  public ItemFoodCheckoutSelectableViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView arrowImageView,
      @NonNull ImageView cardImageView, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView selectTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.arrowImageView = arrowImageView;
    this.cardImageView = cardImageView;
    this.containerLayout = containerLayout;
    this.selectTextView = selectTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodCheckoutSelectableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodCheckoutSelectableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attachment waits for addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_food_checkout_selectable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodCheckoutSelectableViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the view is missing.
    int id;
    // A null lookup breaks out with id naming that view. Only a full set reaches the return.
    missingId: {
      id = R.id.cvCard;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      // R.id.ivCard is also bound in the payment option row. Lookups search only under this root,
      // so the shared id does not mix up views from the two layouts.
      id = R.id.ivCard;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      // Cannot break. The only failure here is ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tvSelectText;
      TextView selectTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectTextView == null) {
        break missingId;
      }

      return new ItemFoodCheckoutSelectableViewBinding((ConstraintLayout) rootView, cardView,
          arrowImageView, cardImageView, containerLayout, selectTextView);
    }
    // Example: a missing arrow leaves id at R.id.ivArrow, so the message ends with
    // package:id/ivArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
