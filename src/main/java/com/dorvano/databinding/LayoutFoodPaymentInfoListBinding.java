/*
 * Binds a payment info list, made of a CardView and a card RecyclerView, that is inflated straight
 * into a caller's parent; the parent becomes the root. inflate attaches the layout and calls bind
 * on the parent. bind finds the card view and then the list, and builds the binding only when both
 * exist; otherwise it throws with the first missing ID.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutFoodPaymentInfoListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CardView invoiceCardView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  public LayoutFoodPaymentInfoListBinding(@NonNull View rootView,
      @NonNull CardView invoiceCardView, @NonNull RecyclerView cardRecyclerView) {
    this.rootView = rootView;
    this.invoiceCardView = invoiceCardView;
    this.cardRecyclerView = cardRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodPaymentInfoListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names invoiceCardView.
      id = R.id.invoiceCardView;
      CardView invoiceCardView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCardView == null) {
        break missingId;
      }

      id = R.id.paymentInfoList_cardRecyclerView;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      return new LayoutFoodPaymentInfoListBinding(rootView, invoiceCardView, cardRecyclerView);
    }
    // Reached only after a break, with id still holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFoodPaymentInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout to parent and discards the return value. The binding is built over
    // parent, which getRoot then returns.
    inflater.inflate(R.layout.layout_food_payment_info_list, parent);
    return bind(parent);
  }
}
