/*
 * Binds the payment-options layout to its single RecyclerView. inflateInto inflates the layout
 * into a parent the caller provides, and bind then searches that parent for the list. The parent
 * serves as the binding's root, and any failed lookup ends in a NullPointerException that names
 * the missing id.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class LayoutFoodpaymentoptionsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  public LayoutFoodpaymentoptionsBinding(@NonNull View rootView,
      @NonNull RecyclerView optionsRecyclerView) {
    this.rootView = rootView;
    this.optionsRecyclerView = optionsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is only one required view, so a null lookup always reports
   * foodCheckout_optionsRecyclerView.
   */
  @NonNull
  public static LayoutFoodpaymentoptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.foodCheckout_optionsRecyclerView;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      return new LayoutFoodpaymentoptionsBinding(rootView, optionsRecyclerView);
    }
    // id is set just before the lookup, so the resource name here always belongs to the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFoodpaymentoptionsBinding inflateInto(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup outerViewGroup) {
    if (outerViewGroup == null) {
      throw new NullPointerException("parent");
    }
    // outerViewGroup is both the attach target and the root that bind searches. Calling bind with
    // any other view would miss the inflated list.
    layoutInflater.inflate(R.layout.layout_foodpaymentoptions, outerViewGroup);
    return LayoutFoodpaymentoptionsBinding.bind(outerViewGroup);
  }
}
