/*
 * Binds the layout_product_footer layout, which inflate adds directly into a caller-supplied
 * parent that then serves as the root. bind locates a ProductAddButtonCustomView and three
 * TextViews by ID, in the order add button, price, sold out, struck price. It throws naming the
 * first ID it cannot find.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;
import com.dorvano.food.restaurantdetail.customview.ProductAddButtonCustomView;

public final class LayoutProductFooterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Uses the same R.id.product_add_button constant as the ConstraintLayout in
   * LayoutProductAddButtonBinding, so both bindings search for the same ID value.
   */
  @NonNull
  public final ProductAddButtonCustomView productAddButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView soldOutText;

  @NonNull
  public final TextView struckPriceText;

  public LayoutProductFooterBinding(@NonNull View rootView,
      @NonNull ProductAddButtonCustomView productAddButton, @NonNull TextView priceText,
      @NonNull TextView soldOutText, @NonNull TextView struckPriceText) {
    this.rootView = rootView;
    this.productAddButton = productAddButton;
    this.priceText = priceText;
    this.soldOutText = soldOutText;
    this.struckPriceText = struckPriceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the three-argument inflate of other bindings, this one cannot produce a detached view.
   * The content always ends up inside parent, and the returned binding's getRoot is parent.
   */
  @NonNull
  public static LayoutProductFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.layout_product_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutProductFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.product_add_button;
      ProductAddButtonCustomView productAddButton = ViewBindings.findChildViewById(rootView, id);
      if (productAddButton == null) {
        break missingId;
      }

      // Field names drop the restaurantmenuitem_ prefix of their IDs; for example, priceText maps
      // to R.id.restaurantmenuitem_priceTextView. Keep both sides in step when renaming.
      id = R.id.restaurantmenuitem_priceTextView;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.restaurantmenuitem_soldout;
      TextView soldOutText = ViewBindings.findChildViewById(rootView, id);
      if (soldOutText == null) {
        break missingId;
      }

      id = R.id.restaurantmenuitem_struckPriceTextView;
      TextView struckPriceText = ViewBindings.findChildViewById(rootView, id);
      if (struckPriceText == null) {
        break missingId;
      }

      return new LayoutProductFooterBinding(rootView, productAddButton, priceText, soldOutText,
          struckPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
