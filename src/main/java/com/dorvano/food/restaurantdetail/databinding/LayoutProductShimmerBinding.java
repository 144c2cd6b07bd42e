/*
 * Holds typed references to the layout_product_shimmer layout: a ConstraintLayout root with a
 * nested ConstraintLayout, a FrameLayout, an ImageFilterView and two TextViews. The layout is
 * either inflated on its own or into a parent through inflate, or wrapped afterwards through bind;
 * both routes finish in bind. bind resolves the five children by ID in a fixed order and reports
 * the first missing one by resource name in a NullPointerException.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;

public final class LayoutProductShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutProductList;

  /**
   * Looked up by R.id.productFooter, the same ID constant that ItemSlidingProductBinding uses for
   * its ProductFooterCustomView; here the view is typed as a FrameLayout.
   */
  @NonNull
  public final FrameLayout productFooter;

  @NonNull
  public final ImageFilterView productListImage;

  @NonNull
  public final TextView productListSubText;

  @NonNull
  public final TextView productListText;

  public LayoutProductShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutProductList, @NonNull FrameLayout productFooter,
      @NonNull ImageFilterView productListImage, @NonNull TextView productListSubText,
      @NonNull TextView productListText) {
    this.rootView = rootView;
    this.constraintLayoutProductList = constraintLayoutProductList;
    this.productFooter = productFooter;
    this.productListImage = productListImage;
    this.productListSubText = productListSubText;
    this.productListText = productListText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, with the parent only supplying layout parameters, then attaches through
   * addView when attachToParent is true. Passing true with a null parent throws at addView.
   */
  @NonNull
  public static LayoutProductShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every search is what lets the code after the block know which view was
    // missing. For example, if only product_list_sub_text_view is absent, the first three lookups
    // succeed and the message names that ID.
    missingId: {
      id = R.id.constraint_layout_product_list;
      ConstraintLayout constraintLayoutProductList = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutProductList == null) {
        break missingId;
      }

      id = R.id.productFooter;
      FrameLayout productFooter = ViewBindings.findChildViewById(rootView, id);
      if (productFooter == null) {
        break missingId;
      }

      id = R.id.product_list_image_view;
      ImageFilterView productListImage = ViewBindings.findChildViewById(rootView, id);
      if (productListImage == null) {
        break missingId;
      }

      id = R.id.product_list_sub_text_view;
      TextView productListSubText = ViewBindings.findChildViewById(rootView, id);
      if (productListSubText == null) {
        break missingId;
      }

      id = R.id.product_list_text_view;
      TextView productListText = ViewBindings.findChildViewById(rootView, id);
      if (productListText == null) {
        break missingId;
      }

      // The cast runs only after all five children were found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new LayoutProductShimmerBinding((ConstraintLayout) rootView,
          constraintLayoutProductList, productFooter, productListImage, productListSubText,
          productListText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
