/*
 * Binds a product list row with a ConstraintLayout root and seven views looked up beneath it,
 * among them a Compose host, a custom footer, an image, two texts and an overlay. inflate builds
 * the layout detached, optionally adds the root to a parent, and calls bind. bind finds all seven
 * views by id before building a holder whose fields are final. Any missing view aborts with a
 * NullPointerException that names it.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;
import com.dorvano.food.restaurantdetail.customview.ProductFooterCustomView;

public final class RowProductListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView stepperContainer;

  @NonNull
  public final ProductFooterCustomView productFooter;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final ImageFilterView listImage;

  @NonNull
  public final TextView listSubText;

  @NonNull
  public final TextView listText;

  @NonNull
  public final View overlayView;

  /**
   * Parameters follow the same order as the lookups in bind. The constructor itself checks
   * nothing.
   */
  public RowProductListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView stepperContainer, @NonNull ProductFooterCustomView productFooter,
      @NonNull ConstraintLayout listLayout, @NonNull ImageFilterView listImage,
      @NonNull TextView listSubText, @NonNull TextView listText, @NonNull View overlayView) {
    this.rootView = rootView;
    this.stepperContainer = stepperContainer;
    this.productFooter = productFooter;
    this.listLayout = listLayout;
    this.listImage = listImage;
    this.listSubText = listSubText;
    this.listText = listText;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only provides layout parameters. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ComposeView is found like any other view, and no content is set on it here.
      id = R.id.composeStepperContainer;
      ComposeView stepperContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepperContainer == null) {
        break missingId;
      }

      // The view under this id is cast to ProductFooterCustomView on assignment. A view of another
      // type under this id fails here with a ClassCastException.
      id = R.id.productFooter;
      ProductFooterCustomView productFooter = ViewBindings.findChildViewById(rootView, id);
      if (productFooter == null) {
        break missingId;
      }

      id = R.id.product_list_constraint_layout;
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.product_list_image_view;
      ImageFilterView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.product_list_sub_text_view;
      TextView listSubText = ViewBindings.findChildViewById(rootView, id);
      if (listSubText == null) {
        break missingId;
      }

      id = R.id.product_list_text_view;
      TextView listText = ViewBindings.findChildViewById(rootView, id);
      if (listText == null) {
        break missingId;
      }

      // The overlay is typed as a plain View, so any view type under this id is accepted.
      id = R.id.restaurant_detail_products_overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a wrong root type shows up only
      // when every view exists.
      return new RowProductListItemBinding((ConstraintLayout) rootView, stepperContainer,
          productFooter, listLayout, listImage, listSubText, listText, overlayView);
    }
    // id holds the first absent view's id. For example, with the footer missing it still equals
    // R.id.productFooter, since the later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
