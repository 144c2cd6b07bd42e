/*
 * Binds the recommended-products row layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each child by id, stops at the first one that is absent, and otherwise passes
 * every reference to the constructor. Callers can also call bind directly on a root inflated
 * elsewhere. The binding keeps no state beyond these references, and rootView and rootLayout hold
 * the same object because both come from the one root view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.dorvano.water.temp.customviews.GAWaterProductView;
import com.zaltario.view.GADrawBorderView;

public final class RowWaterHomeRecommendedProductsBinding implements ViewBinding {
  @NonNull
  public final GAWaterProductView rootView;

  @NonNull
  public final ComposeView composeStepperContainer;

  @NonNull
  public final GADrawBorderView drawborderView;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ConstraintLayout outerLayout;

  /**
   * Not a child lookup: bind fills this with the root view cast to GAWaterProductView, so it is
   * the same object that getRoot returns.
   */
  @NonNull
  public final GAWaterProductView rootLayout;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  public RowWaterHomeRecommendedProductsBinding(@NonNull GAWaterProductView rootView,
      @NonNull ComposeView composeStepperContainer, @NonNull GADrawBorderView drawborderView,
      @NonNull ImageView imageProduct, @NonNull ConstraintLayout outerLayout,
      @NonNull GAWaterProductView rootLayout, @NonNull TextView textName,
      @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.composeStepperContainer = composeStepperContainer;
    this.drawborderView = drawborderView;
    this.imageProduct = imageProduct;
    this.outerLayout = outerLayout;
    this.rootLayout = rootLayout;
    this.textName = textName;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public GAWaterProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterHomeRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterHomeRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the next step. Calling this with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_water_home_recommended_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterHomeRecommendedProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it still names the view that was not
      // found. If several views are missing, the first one in this order is the one reported.
      id = R.id.composeStepperContainer;
      // findChildViewById searches the views below the root but never the root itself, which is
      // why rootLayout comes from a cast instead.
      ComposeView composeStepperContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeStepperContainer == null) {
        break missingId;
      }

      id = R.id.drawborder_view;
      GADrawBorderView drawborderView = ViewBindings.findChildViewById(rootView, id);
      if (drawborderView == null) {
        break missingId;
      }

      id = R.id.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.outer_layout;
      ConstraintLayout outerLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerLayout == null) {
        break missingId;
      }

      // If the root is not a GAWaterProductView, this cast throws ClassCastException. It runs only
      // after the four earlier children were found, and before text_name and text_price are
      // checked.
      GAWaterProductView rootLayout = (GAWaterProductView) rootView;

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      return new RowWaterHomeRecommendedProductsBinding((GAWaterProductView) rootView,
          composeStepperContainer, drawborderView, imageProduct, outerLayout, rootLayout, textName,
          textPrice);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
