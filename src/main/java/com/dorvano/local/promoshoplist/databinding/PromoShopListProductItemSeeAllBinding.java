/*
 * Binds the see-all product item layout, a lone ConstraintLayout root with no bound children, so
 * the binding carries only that root. inflate builds the view detached, adds it to the parent when
 * asked and delegates to bind.
 */
package com.dorvano.local.promoshoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvano.local.promoshoplist.R;

public final class PromoShopListProductItemSeeAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PromoShopListProductItemSeeAllBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoShopListProductItemSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoShopListProductItemSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is done by hand after inflation, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.promo_shop_list_product_item_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoShopListProductItemSeeAllBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A root that is not a
    // ConstraintLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PromoShopListProductItemSeeAllBinding((ConstraintLayout) rootView);
  }
}
