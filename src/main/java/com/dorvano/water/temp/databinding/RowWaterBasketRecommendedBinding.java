/*
 * Gives typed access to the views of the recommended basket row, whose root is a
 * GAWaterProductView. Either inflate overload builds the row from its layout and passes it to
 * bind, which finds each child by id and builds the binding. bind also works on a row that already
 * exists. No field is left null: if any child is not found, bind throws instead.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.dorvano.water.temp.customviews.GAWaterProductView;
import com.zaltario.view.GADrawBorderView;

public final class RowWaterBasketRecommendedBinding implements ViewBinding {
  @NonNull
  public final GAWaterProductView rootView;

  @NonNull
  public final ComposeView composeStepper;

  @NonNull
  public final GADrawBorderView drawBorderView;

  @NonNull
  public final ImageView imageProduct;

  /**
   * bind does not look this view up by id; it casts the root view, so this field and rootView hold
   * the same object.
   */
  @NonNull
  public final GAWaterProductView productView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  public RowWaterBasketRecommendedBinding(@NonNull GAWaterProductView rootView,
      @NonNull ComposeView composeStepper, @NonNull GADrawBorderView drawBorderView,
      @NonNull ImageView imageProduct, @NonNull GAWaterProductView productView,
      @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.composeStepper = composeStepper;
    this.drawBorderView = drawBorderView;
    this.imageProduct = imageProduct;
    this.productView = productView;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public GAWaterProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterBasketRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the layout params of the root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterBasketRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so root is the inflated row
    // and not the parent. parent must not be null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.row_water_basket_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterBasketRecommendedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it names the view that was missing. Lookups
      // run in this order: stepper, border, image, name, price.
      id = R.id.composeStepper;
      ComposeView composeStepper = ViewBindings.findChildViewById(rootView, id);
      if (composeStepper == null) {
        break missingId;
      }

      id = R.id.drawborder_view;
      GADrawBorderView drawBorderView = ViewBindings.findChildViewById(rootView, id);
      if (drawBorderView == null) {
        break missingId;
      }

      id = R.id.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      // If the root is of another type, this cast throws ClassCastException rather than the
      // missing-view error. It runs before the name and price lookups.
      GAWaterProductView productView = (GAWaterProductView) rootView;

      id = R.id.text_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new RowWaterBasketRecommendedBinding((GAWaterProductView) rootView, composeStepper,
          drawBorderView, imageProduct, productView, nameText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
