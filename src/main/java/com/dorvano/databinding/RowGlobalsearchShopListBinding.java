/*
 * Binds a shop list row: a ConstraintLayout root holding a clickable FrameLayout and a
 * ShopListItemView. inflate builds the layout and hands its root to bind. bind looks up both
 * children by ID and either returns a binding with all fields set or throws, naming the missing
 * ID.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirartisan.ui.customview.shopview.list.ShopListItemView;

public final class RowGlobalsearchShopListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  /**
   * Same object as rootView; bind casts the root it receives and passes it in both positions.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final ShopListItemView shopView;

  public RowGlobalsearchShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clickableFrameLayout, @NonNull ConstraintLayout rootAlias,
      @NonNull ShopListItemView shopView) {
    this.rootView = rootView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.rootAlias = rootAlias;
    this.shopView = shopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGlobalsearchShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGlobalsearchShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachment depends on attachToParent.
    View root = inflater.inflate(R.layout.row_globalsearch_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGlobalsearchShopListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming that view for the exception.
    missingId: {
      id = R.id.rowartisanshop_clickableFrameLayout;
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; it runs between the two
      // lookups, so a missing clickable frame is reported before a wrong root type.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.shopView;
      ShopListItemView shopView = ViewBindings.findChildViewById(rootView, id);
      if (shopView == null) {
        break missingId;
      }

      return new RowGlobalsearchShopListBinding((ConstraintLayout) rootView, clickableFrameLayout,
          rootAlias, shopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
