/*
 * Wraps one line item of a food order detail: a ConstraintLayout root with a barrier, count,
 * description, name and price labels, and an info holder. inflate creates the row and passes it to
 * bind. bind looks up six children in order inside a labeled block and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;

/**
 * Layout binding class for row_food_product_order_detail.
 */
@SuppressWarnings("unused")
public final class RowFoodProductOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The Barrier only positions other views, but bind still treats it as required.
   */
  @NonNull
  public final Barrier orderDetailBarrier;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout infoHolder;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * count and description are adjacent TextViews, as are name and price. Arguments swapped between
   * such neighbours compile without error, so keep the order matching the call in bind.
   */
  public RowFoodProductOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier orderDetailBarrier, @NonNull TextView count, @NonNull TextView description,
      @NonNull LinearLayout infoHolder, @NonNull TextView name, @NonNull TextView price) {
    this.root = rootView;
    this.orderDetailBarrier = orderDetailBarrier;
    this.count = count;
    this.description = description;
    this.infoHolder = infoHolder;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowFoodProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoodProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row itself rather than parent. The manual addView below is what
    // attaches it.
    View root = inflater.inflate(R.layout.row_food_product_order_detail, parent, false);
    // parent must be non-null here because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFoodProductOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set. For example, a layout lacking
    // roworderdetail_priceTextView passes the other five checks and fails naming that ID.
    missingId: {
      // IDs carry a roworderdetail_ prefix and a view-type suffix, and both are dropped from the
      // field names.
      id = R.id.roworderdetail_barrier;
      Barrier orderDetailBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailBarrier == null) {
        break missingId;
      }

      id = R.id.roworderdetail_countTextView;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.roworderdetail_descriptionTextView;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.roworderdetail_infoHolderLinearLayout;
      LinearLayout infoHolder = ViewBindings.findChildViewById(rootView, id);
      if (infoHolder == null) {
        break missingId;
      }

      id = R.id.roworderdetail_nameTextView;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.roworderdetail_priceTextView;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root cast happens only after every child is found.
      return new RowFoodProductOrderDetailBinding((ConstraintLayout) rootView, orderDetailBarrier,
          count, description, infoHolder, name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
