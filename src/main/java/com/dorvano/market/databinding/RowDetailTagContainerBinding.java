/*
 * Binds the views of the row_detail_tag_container layout to typed fields, either by inflating that
 * layout or by looking up children of a view already inflated from it. Both inflate overloads end
 * in bind, which checks each required child id in turn and returns a binding only when all are
 * present; otherwise it throws, naming the first missing id. The root view must be a LinearLayout,
 * because bind casts it without a check.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.GACustomFlowLayout;
import com.dorvano.market.R;

public final class RowDetailTagContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GACustomFlowLayout tagLayout;

  @NonNull
  public final TextView productDescriptionTextView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * When built by bind, containerLayout receives the same object as rootView, so the two fields
   * are interchangeable there.
   */
  public RowDetailTagContainerBinding(@NonNull LinearLayout rootView,
      @NonNull GACustomFlowLayout tagLayout, @NonNull TextView productDescriptionTextView,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.productDescriptionTextView = productDescriptionTextView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailTagContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailTagContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and the view is added below instead, so the
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_detail_tag_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailTagContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.order_detailsSectionTagLayout;
      GACustomFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.product_descriptionTextView;
      TextView productDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTextView == null) {
        break missingId;
      }

      // The root itself serves as containerLayout, so no child lookup is made for it and it can
      // never be the id reported as missing.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new RowDetailTagContainerBinding((LinearLayout) rootView, tagLayout,
          productDescriptionTextView, containerLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this line
    // is reached only after a break, so id holds the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
