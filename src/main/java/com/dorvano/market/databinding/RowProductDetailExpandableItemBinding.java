/*
 * Holds typed references to the views of the row_product_detail_expandable_item layout so callers
 * reach them without repeated id lookups. inflate creates the layout and passes its root to bind;
 * bind can also be called on a root inflated elsewhere. bind resolves all six child views in a
 * fixed order and stops at the first one it cannot find, so a binding it returns never holds a
 * null view.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.view.GAExpandableLayout;

public final class RowProductDetailExpandableItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAExpandableLayout expandableLayout;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView rowproductdetailContainerTextView;

  @NonNull
  public final RecyclerView rowproductdetailNutritionDetails;

  public RowProductDetailExpandableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAExpandableLayout expandableLayout, @NonNull Barrier headerBarrier,
      @NonNull ImageView headerImage, @NonNull TextView headerText,
      @NonNull TextView rowproductdetailContainerTextView, @NonNull RecyclerView rowproductdetailNutritionDetails) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.headerBarrier = headerBarrier;
    this.headerImage = headerImage;
    this.headerText = headerText;
    this.rowproductdetailContainerTextView = rowproductdetailContainerTextView;
    this.rowproductdetailNutritionDetails = rowproductdetailNutritionDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductDetailExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, and the root is
    // returned detached for the caller to add wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductDetailExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params for
    // the root. Attaching happens separately through addView when attachToParent is true, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.row_product_detail_expandable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductDetailExpandableItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming exactly the
    // view that was absent. When all six are found, the method returns from inside the block and
    // the error path below never runs.
    missingId: {
      id = R.id.row_product_detail_expandable_content;
      GAExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.row_product_detail_header_barrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.row_product_detail_header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.row_product_detail_header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.rowproductdetail_containerTextView;
      TextView rowproductdetailContainerTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowproductdetailContainerTextView == null) {
        break missingId;
      }

      id = R.id.rowproductdetail_nutritionDetails;
      RecyclerView rowproductdetailNutritionDetails = ViewBindings.findChildViewById(rootView, id);
      if (rowproductdetailNutritionDetails == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RowProductDetailExpandableItemBinding((ConstraintLayout) rootView,
          expandableLayout, headerBarrier, headerImage, headerText, rowproductdetailContainerTextView, rowproductdetailNutritionDetails
      );
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so an absent
    // header text gives a message ending in id/row_product_detail_header_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
