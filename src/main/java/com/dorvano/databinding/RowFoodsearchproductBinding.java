/*
 * Wraps the product search row, whose root is a ForegroundConstraintLayout, together with six
 * children found by id: three text views for amounts and name, a description text view, and two
 * LinearLayout holders. inflate builds R.layout.row_foodsearchproduct and passes the root to bind.
 * bind checks the children in a fixed order and casts the root partway through. Any missing child
 * stops the build with an error naming its id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowFoodsearchproductBinding implements ViewBinding {
  /**
   * The root cast appears mid-sequence in bind, so its type is checked before the last child is
   * looked up.
   */
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView foodsearchproductAmountTextView;

  @NonNull
  public final LinearLayout foodsearchproductPriceInfoHolder;

  @NonNull
  public final TextView foodsearchproductProductDescription;

  @NonNull
  public final TextView foodsearchproductProductName;

  @NonNull
  public final LinearLayout foodsearchproductRestInfoHolder;

  /**
   * Same object as rootView, taken from the same cast of the root. It is not a separate child
   * view.
   */
  @NonNull
  public final ForegroundConstraintLayout foodsearchproductcontainer;

  @NonNull
  public final TextView foodsearchproductStructAmountTextView;

  /**
   * The container is passed separately even though it is the root itself. The parameter order
   * matches the order of the fields.
   */
  public RowFoodsearchproductBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView foodsearchproductAmountTextView,
      @NonNull LinearLayout foodsearchproductPriceInfoHolder,
      @NonNull TextView foodsearchproductProductDescription,
      @NonNull TextView foodsearchproductProductName,
      @NonNull LinearLayout foodsearchproductRestInfoHolder,
      @NonNull ForegroundConstraintLayout foodsearchproductcontainer,
      @NonNull TextView foodsearchproductStructAmountTextView) {
    this.rootView = rootView;
    this.foodsearchproductAmountTextView = foodsearchproductAmountTextView;
    this.foodsearchproductPriceInfoHolder = foodsearchproductPriceInfoHolder;
    this.foodsearchproductProductDescription = foodsearchproductProductDescription;
    this.foodsearchproductProductName = foodsearchproductProductName;
    this.foodsearchproductRestInfoHolder = foodsearchproductRestInfoHolder;
    this.foodsearchproductcontainer = foodsearchproductcontainer;
    this.foodsearchproductStructAmountTextView = foodsearchproductStructAmountTextView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFoodsearchproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoodsearchproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, and not the parent, reaches bind. If
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.row_foodsearchproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFoodsearchproductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so its id is reported whenever it is missing, whatever else is absent.
      id = R.id.foodsearchproduct_amountTextView;
      TextView foodsearchproductAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodsearchproductAmountTextView == null) {
        break missingId;
      }

      id = R.id.foodsearchproduct_priceInfoHolder;
      LinearLayout foodsearchproductPriceInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (foodsearchproductPriceInfoHolder == null) {
        break missingId;
      }

      id = R.id.foodsearchproduct_productDescription;
      TextView foodsearchproductProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (foodsearchproductProductDescription == null) {
        break missingId;
      }

      id = R.id.foodsearchproduct_productName;
      TextView foodsearchproductProductName = ViewBindings.findChildViewById(rootView, id);
      if (foodsearchproductProductName == null) {
        break missingId;
      }

      id = R.id.foodsearchproduct_restInfoHolder;
      LinearLayout foodsearchproductRestInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (foodsearchproductRestInfoHolder == null) {
        break missingId;
      }

      // The cast sits between the restInfoHolder and structAmountTextView lookups. Example: if the
      // root is some other layout type and structAmountTextView is also missing, the caller gets
      // ClassCastException, not the NullPointerException naming the id.
      ForegroundConstraintLayout foodsearchproductcontainer =
          (ForegroundConstraintLayout) rootView;

      // Checked last of the six children, so it is reported only when the five before it exist and
      // the root cast has passed.
      id = R.id.foodsearchproduct_structAmountTextView;
      TextView foodsearchproductStructAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodsearchproductStructAmountTextView == null) {
        break missingId;
      }

      return new RowFoodsearchproductBinding((ForegroundConstraintLayout) rootView,
          foodsearchproductAmountTextView, foodsearchproductPriceInfoHolder,
          foodsearchproductProductDescription, foodsearchproductProductName,
          foodsearchproductRestInfoHolder, foodsearchproductcontainer,
          foodsearchproductStructAmountTextView);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
