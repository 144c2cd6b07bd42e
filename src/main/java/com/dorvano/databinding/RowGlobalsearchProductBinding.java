/*
 * Binds a product search row whose root is a ForegroundConstraintLayout with six required
 * descendants: four text views and two LinearLayout holders. inflate builds the row and hands its
 * root to bind. bind checks each ID in a fixed order, returns a binding with every field non-null,
 * or throws, naming the first ID not found. rootAlias and rootView end up referencing one object,
 * and the binding keeps no other state.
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

public final class RowGlobalsearchProductBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final LinearLayout priceInfoHolder;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout restInfoHolder;

  /**
   * Same object as rootView; bind casts the root it receives once and passes it in both positions.
   */
  @NonNull
  public final ForegroundConstraintLayout rootAlias;

  @NonNull
  public final TextView structAmountTextView;

  /**
   * Stores the references without checks; bind is what guarantees each one was actually found.
   */
  public RowGlobalsearchProductBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull LinearLayout priceInfoHolder,
      @NonNull TextView descriptionTextView, @NonNull TextView nameTextView,
      @NonNull LinearLayout restInfoHolder, @NonNull ForegroundConstraintLayout rootAlias,
      @NonNull TextView structAmountTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.priceInfoHolder = priceInfoHolder;
    this.descriptionTextView = descriptionTextView;
    this.nameTextView = nameTextView;
    this.restInfoHolder = restInfoHolder;
    this.rootAlias = rootAlias;
    this.structAmountTextView = structAmountTextView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGlobalsearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGlobalsearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams during inflation; addView below attaches the row when
    // asked.
    View root = inflater.inflate(R.layout.row_globalsearch_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGlobalsearchProductBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here with id still holding the ID it tried, so the exception
    // reports exactly that view.
    missingId: {
      id = R.id.foodsearchproduct_amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.foodsearchproduct_priceInfoHolder;
      LinearLayout priceInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoHolder == null) {
        break missingId;
      }

      id = R.id.foodsearchproduct_productDescription;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.foodsearchproduct_productName;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.foodsearchproduct_restInfoHolder;
      LinearLayout restInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (restInfoHolder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ForegroundConstraintLayout; it runs after
      // five lookups and before the last, so any of those five missing views is reported before a
      // wrong root type.
      ForegroundConstraintLayout rootAlias = (ForegroundConstraintLayout) rootView;

      id = R.id.foodsearchproduct_structAmountTextView;
      TextView structAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (structAmountTextView == null) {
        break missingId;
      }

      return new RowGlobalsearchProductBinding((ForegroundConstraintLayout) rootView,
          amountTextView, priceInfoHolder, descriptionTextView, nameTextView, restInfoHolder,
          rootAlias, structAmountTextView);
    }
    // Turns the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
