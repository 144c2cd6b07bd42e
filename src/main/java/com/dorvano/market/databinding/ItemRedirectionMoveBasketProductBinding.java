/*
 * Binds an item layout with a FrameLayout root, a rounded product image and an item count text.
 * bind requires both children, throwing with the resource name of the absent id, and casts the
 * root for the holder. The inflate overloads delegate to bind after inflating.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.market.R;

public final class ItemRedirectionMoveBasketProductBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GARoundedImageView imageProductItem;

  @NonNull
  public final TextView itemCountTextView;

  public ItemRedirectionMoveBasketProductBinding(@NonNull FrameLayout rootView,
      @NonNull GARoundedImageView imageProductItem, @NonNull TextView itemCountTextView) {
    this.rootView = rootView;
    this.imageProductItem = imageProductItem;
    this.itemCountTextView = itemCountTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedirectionMoveBasketProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params for the root and it comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedirectionMoveBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_redirection_move_basket_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedirectionMoveBasketProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.imageProductItem;
      // A child with this id that is not a GARoundedImageView throws ClassCastException at this
      // assignment, since the generic lookup casts where its result is stored.
      GARoundedImageView imageProductItem = ViewBindings.findChildViewById(rootView, id);
      if (imageProductItem == null) {
        break missingId;
      }

      id = R.id.textItemCount;
      TextView itemCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCountTextView == null) {
        break missingId;
      }

      return new ItemRedirectionMoveBasketProductBinding((FrameLayout) rootView, imageProductItem,
          itemCountTextView);
    }
    // Only reached through a break, so id holds the lookup that failed. For instance, an absent
    // count text yields a message naming the textItemCount id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
