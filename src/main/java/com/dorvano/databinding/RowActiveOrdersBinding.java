/*
 * Binds the row_active_orders layout, whose root is a MaterialCardView that holds one required
 * GAActiveOrderItemContainer. bind casts the root and looks up that single child, throwing if it
 * is absent. inflate inflates the layout, attaches it only when asked, and then calls bind.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAActiveOrderItemContainer;
import com.google.android.material.card.MaterialCardView;

public final class RowActiveOrdersBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView activeOrderContainer;

  @NonNull
  public final GAActiveOrderItemContainer activeorderParentLayout;

  public RowActiveOrdersBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView activeOrderContainer,
      @NonNull GAActiveOrderItemContainer parentLayout) {
    this.rootView = rootView;
    this.activeOrderContainer = activeOrderContainer;
    this.activeorderParentLayout = parentLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActiveOrdersBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with ClassCastException
    // before any missing-view check.
    MaterialCardView rootLayout = (MaterialCardView) rootView;

    int id = R.id.activeorder_parentLayout;
    GAActiveOrderItemContainer parentLayout = ViewBindings.findChildViewById(rootView, id);
    if (parentLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root fills both rootView and activeOrderContainer, so these two fields always refer to
    // the same object.
    return new RowActiveOrdersBinding(rootLayout, rootLayout, parentLayout);
  }

  @NonNull
  public static RowActiveOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static RowActiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_active_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RowActiveOrdersBinding.bind(root);
  }
}
