/*
 * Binds the layout_checkout_payment_option_list_view layout: a ConstraintLayout root with two
 * MaterialCardView cards, a current payment option item view, a RecyclerView and two text views.
 * The inflate overloads end in bind, which can also be handed an existing view. bind resolves the
 * six children in a fixed order and builds the holder, or throws naming the first absent id.
 * Several field names differ from their ids, so the ids in bind are the link to the layout.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.feature.checkout.customviews.CheckoutPaymentOptionItemView;
import com.dorvano.getirfood.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutCheckoutPaymentOptionListViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * If the view under this id is of another class, the implicit cast on the generic lookup result
   * throws ClassCastException.
   */
  @NonNull
  public final CheckoutPaymentOptionItemView currentPaymentOptionItem;

  @NonNull
  public final MaterialCardView currentOptionsCard;

  @NonNull
  public final MaterialCardView suggestedOptionsCard;

  /**
   * Only the list view itself is bound; its adapter and items are left to the caller.
   */
  @NonNull
  public final RecyclerView suggestedPaymentOptionsList;

  @NonNull
  public final TextView currentOptionsText;

  @NonNull
  public final TextView suggestedOptionsText;

  public LayoutCheckoutPaymentOptionListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckoutPaymentOptionItemView currentPaymentOptionItem,
      @NonNull MaterialCardView currentOptionsCard,
      @NonNull MaterialCardView suggestedOptionsCard,
      @NonNull RecyclerView suggestedPaymentOptionsList, @NonNull TextView currentOptionsText,
      @NonNull TextView suggestedOptionsText) {
    this.rootView = rootView;
    this.currentPaymentOptionItem = currentPaymentOptionItem;
    this.currentOptionsCard = currentOptionsCard;
    this.suggestedOptionsCard = suggestedOptionsCard;
    this.suggestedPaymentOptionsList = suggestedPaymentOptionsList;
    this.currentOptionsText = currentOptionsText;
    this.suggestedOptionsText = suggestedOptionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutPaymentOptionListViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, no container layout parameters are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutPaymentOptionListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root is returned; addView joins it to parent only when asked,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_checkout_payment_option_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutPaymentOptionListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.currentPaymentOptionItem;
      CheckoutPaymentOptionItemView currentPaymentOptionItem = ViewBindings.findChildViewById(rootView, id);
      if (currentPaymentOptionItem == null) {
        break missingId;
      }

      // Field currentOptionsCard comes from id cvCurrentOptions; the tv and rv ids below map to
      // the text and list fields in the same way.
      id = R.id.cvCurrentOptions;
      MaterialCardView currentOptionsCard = ViewBindings.findChildViewById(rootView, id);
      if (currentOptionsCard == null) {
        break missingId;
      }

      id = R.id.cvSuggestedOptions;
      MaterialCardView suggestedOptionsCard = ViewBindings.findChildViewById(rootView, id);
      if (suggestedOptionsCard == null) {
        break missingId;
      }

      id = R.id.rvSuggestedPaymentOptions;
      RecyclerView suggestedPaymentOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPaymentOptionsList == null) {
        break missingId;
      }

      id = R.id.tvCurrentOptionsText;
      TextView currentOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (currentOptionsText == null) {
        break missingId;
      }

      id = R.id.tvSuggestedOptions;
      TextView suggestedOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (suggestedOptionsText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups pass, so a missing child
      // is reported first.
      return new LayoutCheckoutPaymentOptionListViewBinding((ConstraintLayout) rootView,
          currentPaymentOptionItem, currentOptionsCard, suggestedOptionsCard,
          suggestedPaymentOptionsList, currentOptionsText, suggestedOptionsText);
    }
    // id is the failing lookup; e.g. a missing list after both cards were found gives
    // rvSuggestedPaymentOptions.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
