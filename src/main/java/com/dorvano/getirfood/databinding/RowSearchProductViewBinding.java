/*
 * Collects the row_search_product_view layout's CardView root and seven views from its tree, among
 * them a ComposeView, several TextViews, a ConstraintLayout and a plain View, behind final fields.
 * The inflate overloads create the tree and pass it to bind. bind finds each child by id in a
 * fixed order and throws at the first one absent, so a returned object has every field set. The
 * CardView appears twice: rootView and searchProductCardView are both filled from the same root
 * view.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class RowSearchProductViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ComposeView composeStepperContainer;

  @NonNull
  public final TextView searchProductAmountTextView;

  @NonNull
  public final CardView searchProductCardView;

  @NonNull
  public final ConstraintLayout searchProductConstraintLayout;

  @NonNull
  public final TextView searchProductDiscountedTextView;

  @NonNull
  public final TextView searchProductSubTextView;

  @NonNull
  public final TextView searchProductTextView;

  /**
   * Typed as plain View, so any view carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View stepperCloserView;

  /**
   * Stores the nine references as given, without checks; the two CardView parameters are expected
   * to be the same root view when called from bind.
   */
  public RowSearchProductViewBinding(@NonNull CardView rootView,
      @NonNull ComposeView composeStepperContainer, @NonNull TextView searchProductAmountTextView,
      @NonNull CardView searchProductCardView,
      @NonNull ConstraintLayout searchProductConstraintLayout,
      @NonNull TextView searchProductDiscountedTextView,
      @NonNull TextView searchProductSubTextView, @NonNull TextView searchProductTextView,
      @NonNull View stepperCloserView) {
    this.rootView = rootView;
    this.composeStepperContainer = composeStepperContainer;
    this.searchProductAmountTextView = searchProductAmountTextView;
    this.searchProductCardView = searchProductCardView;
    this.searchProductConstraintLayout = searchProductConstraintLayout;
    this.searchProductDiscountedTextView = searchProductDiscountedTextView;
    this.searchProductSubTextView = searchProductSubTextView;
    this.searchProductTextView = searchProductTextView;
    this.stepperCloserView = stepperCloserView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params while bind
    // still receives the layout's own root.
    View root = inflater.inflate(R.layout.row_search_product_view, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchProductViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Lookups run in the order below: if composeStepperContainer is found but the amount view is
    // missing, id holds R.id.search_product_amount_text_view at the break and the exception names
    // it.
    missingId: {
      id = R.id.composeStepperContainer;
      // The result is assigned to a ComposeView, so a view with this id but another class throws
      // ClassCastException here rather than taking the missing-view path.
      ComposeView composeStepperContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeStepperContainer == null) {
        break missingId;
      }

      id = R.id.search_product_amount_text_view;
      TextView searchProductAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchProductAmountTextView == null) {
        break missingId;
      }

      // Reuses the root rather than looking up an id, so this step cannot break out. The cast
      // throws ClassCastException when the root is not a CardView.
      CardView searchProductCardView = (CardView) rootView;

      id = R.id.search_product_constraint_layout;
      ConstraintLayout searchProductConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchProductConstraintLayout == null) {
        break missingId;
      }

      id = R.id.search_product_discounted_text_view;
      TextView searchProductDiscountedTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchProductDiscountedTextView == null) {
        break missingId;
      }

      id = R.id.search_product_sub_text_view;
      TextView searchProductSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchProductSubTextView == null) {
        break missingId;
      }

      id = R.id.search_product_text_view;
      TextView searchProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchProductTextView == null) {
        break missingId;
      }

      id = R.id.stepperCloserView;
      View stepperCloserView = ViewBindings.findChildViewById(rootView, id);
      if (stepperCloserView == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object already stored as
      // searchProductCardView.
      return new RowSearchProductViewBinding((CardView) rootView, composeStepperContainer,
          searchProductAmountTextView, searchProductCardView, searchProductConstraintLayout,
          searchProductDiscountedTextView, searchProductSubTextView, searchProductTextView,
          stepperCloserView);
    }
    // The resource name of the last id tried, the one that was not found, is what the exception
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
