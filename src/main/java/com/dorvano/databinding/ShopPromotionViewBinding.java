/*
 * Binds the shop_promotion_view layout, a ConstraintLayout root holding a RecyclerView of
 * promotions and a title text. Inflate builds the tree and passes it to bind. Bind looks up the
 * list and then the title, and throws with the first missing id.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;

public final class ShopPromotionViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView promoList;

  @NonNull
  public final TextView viewTitle;

  public ShopPromotionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView promoList, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.promoList = promoList;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPromotionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attaching happens only in the
    // addView below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.shop_promotion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPromotionViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The list is checked before the title, so a layout lacking both reports
      // shopDetailPromoList.
      id = R.id.shopDetailPromoList;
      RecyclerView promoList = ViewBindings.findChildViewById(rootView, id);
      if (promoList == null) {
        break missingId;
      }

      id = R.id.shopDetailPromoViewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast only after both children were found, so a root of another type throws
      // ClassCastException rather than the missing-id error.
      return new ShopPromotionViewBinding((ConstraintLayout) rootView, promoList, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
