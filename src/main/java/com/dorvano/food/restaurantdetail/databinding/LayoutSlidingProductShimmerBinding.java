/*
 * Binds a shimmer placeholder for a sliding product: a ConstraintLayout root with two
 * LinearLayouts, a ShimmerFoodImage and a name TextView found beneath it. inflate builds the
 * layout detached, adds it to the parent only on request, then calls bind. bind finds the four
 * children by id and casts the root. If any child is missing, no binding is returned, and a
 * NullPointerException names the missing id.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;
import com.dorvano.food.restaurantdetail.customview.ShimmerFoodImage;

public final class LayoutSlidingProductShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout horizontalLayout;

  @NonNull
  public final LinearLayout productFooter;

  @NonNull
  public final ShimmerFoodImage productImage;

  @NonNull
  public final TextView productNameText;

  public LayoutSlidingProductShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout horizontalLayout, @NonNull LinearLayout productFooter,
      @NonNull ShimmerFoodImage productImage, @NonNull TextView productNameText) {
    this.rootView = rootView;
    this.horizontalLayout = horizontalLayout;
    this.productFooter = productFooter;
    this.productImage = productImage;
    this.productNameText = productNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlidingProductShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlidingProductShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from adding root. Attaching happens only through addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_sliding_product_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlidingProductShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just searched for. Because
    // lookups run in field order, the first missing view is the one reported.
    missingId: {
      id = R.id.horizontalLinearLayout;
      LinearLayout horizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout == null) {
        break missingId;
      }

      id = R.id.productFooter;
      LinearLayout productFooter = ViewBindings.findChildViewById(rootView, id);
      if (productFooter == null) {
        break missingId;
      }

      id = R.id.product_image_container;
      ShimmerFoodImage productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of another type therefore fails
      // with a ClassCastException only when all four children exist.
      return new LayoutSlidingProductShimmerBinding((ConstraintLayout) rootView, horizontalLayout,
          productFooter, productImage, productNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
