/*
 * Wraps one inflated return-request row and holds typed references to its five required child
 * views. The path and failure rule match the product-row binding: inflate leads to bind, which
 * resolves each child in a fixed order and throws on the first absent id, naming that id. Here the
 * root is not exposed a second time, and it is cast only after every child has been found.
 */
package com.dorvano.local.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.orderdetail.R;
import com.dorvano.local.ui.customview.imagecluster.ImageClusterView;

public final class AdapterRowReturnRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageClusterView productCluster;

  @NonNull
  public final TextView tvReturnCode;

  @NonNull
  public final TextView tvReturnRequestDate;

  @NonNull
  public final TextView tvReturnRequestStatus;

  /**
   * Assigns the references as passed, with no null checks; bind is the path that has already
   * verified them.
   */
  public AdapterRowReturnRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icArrow, @NonNull ImageClusterView productCluster,
      @NonNull TextView tvReturnCode, @NonNull TextView tvReturnRequestDate,
      @NonNull TextView tvReturnRequestStatus) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.productCluster = productCluster;
    this.tvReturnCode = tvReturnCode;
    this.tvReturnRequestDate = tvReturnRequestDate;
    this.tvReturnRequestStatus = tvReturnRequestStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRowReturnRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowReturnRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the row itself, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_row_return_request, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowReturnRequestBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    missingId: {
      // The ids in this layout are camelCase, unlike the snake_case ids of the product row; a
      // mismatch in either spelling reaches the throw.
      id = R.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.productCluster;
      ImageClusterView productCluster = ViewBindings.findChildViewById(rootView, id);
      if (productCluster == null) {
        break missingId;
      }

      id = R.id.tvReturnCode;
      TextView tvReturnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnCode == null) {
        break missingId;
      }

      id = R.id.tvReturnRequestDate;
      TextView tvReturnRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRequestDate == null) {
        break missingId;
      }

      id = R.id.tvReturnRequestStatus;
      TextView tvReturnRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRequestStatus == null) {
        break missingId;
      }

      // A root of another type passes all five child checks and then fails here with
      // ClassCastException rather than the missing-view message.
      return new AdapterRowReturnRequestBinding((ConstraintLayout) rootView, icArrow,
          productCluster, tvReturnCode, tvReturnRequestDate, tvReturnRequestStatus);
    }
    // Reached only by a break, with id holding the first lookup that returned null in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
