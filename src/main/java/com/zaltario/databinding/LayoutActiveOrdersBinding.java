/*
 * Binds the active-orders card layout to typed references. The root CardView is exposed both as
 * rootView and as cardView, and the single required child is the order item container. inflate
 * builds the layout and hands its root to bind, which throws NullPointerException naming the ID if
 * that child is missing.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;
import com.zaltario.view.activeorder.ActiveOrderItemContainer;

public final class LayoutActiveOrdersBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ActiveOrderItemContainer parentLayout;

  public LayoutActiveOrdersBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ActiveOrderItemContainer parentLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActiveOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_active_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActiveOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, so no lookup is needed and it can never be reported missing;
      // a non-CardView root fails this cast.
      CardView cardView = (CardView) rootView;

      // This is the only lookup, so any break here always reports this ID.
      id = R.id.activeorder_parentLayout;
      ActiveOrderItemContainer parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      return new LayoutActiveOrdersBinding((CardView) rootView, cardView, parentLayout);
    }
    // Reached only through the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
