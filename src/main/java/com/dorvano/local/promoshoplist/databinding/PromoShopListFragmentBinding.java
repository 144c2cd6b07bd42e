/*
 * Wraps the promo shop list fragment layout, whose root is a ConstraintLayout with no other bound
 * children. Callers get an instance from inflate, which inflates the layout detached and adds it
 * to the parent only if asked, or from bind on a view already inflated. getRoot returns that same
 * root.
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

public final class PromoShopListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PromoShopListFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoShopListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoShopListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. Adding happens
    // below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.promo_shop_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoShopListFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PromoShopListFragmentBinding((ConstraintLayout) rootView);
  }
}
