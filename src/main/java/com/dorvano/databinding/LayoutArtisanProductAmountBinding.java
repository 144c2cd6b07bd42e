/*
 * Holds direct references to the divider, list and title views of a ConstraintLayout-rooted
 * layout, so callers can reach them without repeated lookups. Both inflate methods end in bind,
 * and bind can also be called on a view inflated elsewhere; bind builds an instance only after
 * every child is found, so no field of a constructed binding is null.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutArtisanProductAmountBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final View amountItemDivider;
  public final RecyclerView productAmountList;
  public final TextView productAmountSectionTitle;
  public LayoutArtisanProductAmountBinding(ConstraintLayout rootView,
      View amountItemDivider, RecyclerView productAmountList,
      TextView productAmountSectionTitle) {
    this.rootView = rootView;
    this.amountItemDivider = amountItemDivider;
    this.productAmountList = productAmountList;
    this.productAmountSectionTitle = productAmountSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanProductAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanProductAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout params for the
    // root while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.layout_artisan_product_amount, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanProductAmountBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Each id is assigned before its lookup, so leaving this block early leaves id holding the
    // view that was not found.
    missingId: {
      id = R.id.amount_item_divider;
      View amountItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountItemDivider == null) {
        break missingId;
      }

      id = R.id.product_amount_list;
      RecyclerView productAmountList = ViewBindings.findChildViewById(rootView, id);
      if (productAmountList == null) {
        break missingId;
      }

      id = R.id.product_amount_section_title;
      TextView productAmountSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (productAmountSectionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a ConstraintLayout.
      return new LayoutArtisanProductAmountBinding((ConstraintLayout) rootView, amountItemDivider,
          productAmountList, productAmountSectionTitle);
    }
    // getResourceName turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
