/*
 * Keeps direct references to the reorder layout's text view and stock icon, so callers do not
 * repeat id lookups. inflateInto attaches the layout to a parent the caller supplies, then passes
 * that parent to bind. bind finds both views below it, or throws naming the first one it could not
 * find. The parent itself becomes the binding's root, so getRoot returns the caller's container.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class LayoutFoodorderlistReorderButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView reOrderButton;

  @NonNull
  public final ImageView stockIconImageView;

  public LayoutFoodorderlistReorderButtonBinding(@NonNull View rootView,
      @NonNull TextView reOrderButton, @NonNull ImageView stockIconImageView) {
    this.rootView = rootView;
    this.reOrderButton = reOrderButton;
    this.stockIconImageView = stockIconImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the views in a fixed order: text view first, then icon. The first lookup that comes
   * back null stops the search, so a later view is not checked.
   */
  @NonNull
  public static LayoutFoodorderlistReorderButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the exception code, and id still holds the lookup that
    // failed.
    missingId: {
      id = R.id.layoutorder_reOrderButton;
      TextView reOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (reOrderButton == null) {
        break missingId;
      }

      id = R.id.reorder_stockIconImageView;
      ImageView stockIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (stockIconImageView == null) {
        break missingId;
      }

      return new LayoutFoodorderlistReorderButtonBinding(rootView, reOrderButton, stockIconImageView);
    }
    // getResourceName gives the full resource name, so a missing icon yields a message ending in
    // id/reorder_stockIconImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFoodorderlistReorderButtonBinding inflateInto(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup outerViewGroup) {
    if (outerViewGroup == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to outerViewGroup. That is why bind
    // receives the parent rather than the return value of inflate.
    layoutInflater.inflate(R.layout.layout_foodorderlist_reorder_button, outerViewGroup);
    return LayoutFoodorderlistReorderButtonBinding.bind(outerViewGroup);
  }
}
