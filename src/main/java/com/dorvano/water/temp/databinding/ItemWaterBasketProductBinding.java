/*
 * Binds the basket product item layout, whose root is a ForegroundConstraintLayout holding a
 * ComposeView and an included product layout. bind finds the two children by id, hands the
 * included view to LayoutWaterProductBinding.bind to get a nested binding, then builds the
 * instance. The same root object fills both rootView and foregroundRoot.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class ItemWaterBasketProductBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final ComposeView composeStepperContainer;

  @NonNull
  public final LayoutWaterProductBinding includeLayoutWaterProduct;

  /**
   * Same object as rootView; bind passes the one cast root into both constructor slots.
   */
  @NonNull
  public final ForegroundConstraintLayout foregroundRoot;

  public ItemWaterBasketProductBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull ComposeView composeStepperContainer,
      @NonNull LayoutWaterProductBinding includeLayoutWaterProduct,
      @NonNull ForegroundConstraintLayout foregroundRoot) {
    this.rootView = rootView;
    this.composeStepperContainer = composeStepperContainer;
    this.includeLayoutWaterProduct = includeLayoutWaterProduct;
    this.foregroundRoot = foregroundRoot;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterBasketProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_water_basket_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterBasketProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.composeStepperContainer;
      ComposeView composeStepperContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeStepperContainer == null) {
        break missingId;
      }

      id = R.id.include_layout_water_product;
      View includeLayoutWaterProduct = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutWaterProduct == null) {
        break missingId;
      }
      // This block checks only that the include itself was found; any view missing inside it is
      // left to LayoutWaterProductBinding.bind.
      LayoutWaterProductBinding binding_includeLayoutWaterProduct = LayoutWaterProductBinding.bind(includeLayoutWaterProduct);

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // would throw ClassCastException.
      ForegroundConstraintLayout foregroundRoot = (ForegroundConstraintLayout) rootView;

      return new ItemWaterBasketProductBinding(foregroundRoot,
          composeStepperContainer, binding_includeLayoutWaterProduct, foregroundRoot);
    }
    // id still holds whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
