/*
 * Exposes the views of the item_artisan_loyalty_order_history layout through final fields: a dot
 * image and texts for merchant type name, order amount and shop name, under a ConstraintLayout
 * root. Both inflate overloads end in bind. bind finds the four children one after another, by id.
 * If any one is missing, it throws instead of returning a partly filled holder. Fields never
 * change after construction.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ItemArtisanLoyaltyOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dotImageView;

  @NonNull
  public final TextView merchantTypeNameTextView;

  @NonNull
  public final TextView orderAmountTextView;

  @NonNull
  public final TextView shopNameTextView;

  public ItemArtisanLoyaltyOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dotImageView, @NonNull TextView merchantTypeNameTextView,
      @NonNull TextView orderAmountTextView, @NonNull TextView shopNameTextView) {
    this.rootView = rootView;
    this.dotImageView = dotImageView;
    this.merchantTypeNameTextView = merchantTypeNameTextView;
    this.orderAmountTextView = orderAmountTextView;
    this.shopNameTextView = shopNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanLoyaltyOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanLoyaltyOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. It is attached by the explicit addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_artisan_loyalty_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanLoyaltyOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id to id before the lookup, so a break out of this block leaves id
    // naming the child that was not found.
    missingId: {
      id = R.id.dotImageView;
      ImageView dotImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView == null) {
        break missingId;
      }

      id = R.id.merchantTypeNameTextView;
      TextView merchantTypeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (merchantTypeNameTextView == null) {
        break missingId;
      }

      id = R.id.orderAmountTextView;
      TextView orderAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTextView == null) {
        break missingId;
      }

      // This is the last of four checks. If it is reached and fails, the three earlier views were
      // found, but the method still throws and none of them is returned.
      id = R.id.shopNameTextView;
      TextView shopNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTextView == null) {
        break missingId;
      }

      return new ItemArtisanLoyaltyOrderHistoryBinding((ConstraintLayout) rootView, dotImageView,
          merchantTypeNameTextView, orderAmountTextView, shopNameTextView);
    }
    // For example, if orderAmountTextView is absent, the break happens at the third check, and the
    // message names orderAmountTextView, even when shopNameTextView is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
