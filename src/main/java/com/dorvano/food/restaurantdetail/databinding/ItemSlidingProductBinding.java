/*
 * Holds typed references to the nine child views of the item_sliding_product layout, whose root is
 * a ConstraintLayout. The children include a ComposeView, a horizontal scroll area and two custom
 * views from the restaurantdetail customview package. Instances come from inflate, which creates
 * the layout and then calls bind, or from bind called directly on an existing root. bind looks up
 * each child by ID in a fixed order and throws as soon as one is missing, so a binding returned by
 * bind or inflate has every field set.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;
import com.dorvano.food.restaurantdetail.customview.ProductFooterCustomView;
import com.dorvano.food.restaurantdetail.customview.ProductImageContainerCustomView;

public final class ItemSlidingProductBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to ConstraintLayout only after all
   * lookups succeed, so any other root type raises ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeStepperContainer;

  @NonNull
  public final LinearLayout horizontalLinearLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ProductFooterCustomView productFooter;

  @NonNull
  public final ProductImageContainerCustomView productImageContainer;

  @NonNull
  public final TextView productNameText;

  /**
   * Typed only as View, so callers get no widget-specific methods; the same holds for
   * stepperCloserView.
   */
  @NonNull
  public final View restaurantDetailSlidingProductsOverlayView;

  @NonNull
  public final TextView rowSectiontitleTextView;

  @NonNull
  public final View stepperCloserView;

  public ItemSlidingProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeStepperContainer, @NonNull LinearLayout horizontalLinearLayout,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ProductFooterCustomView productFooter,
      @NonNull ProductImageContainerCustomView productImageContainer,
      @NonNull TextView productNameText, @NonNull View restaurantDetailSlidingProductsOverlayView,
      @NonNull TextView rowSectiontitleTextView, @NonNull View stepperCloserView) {
    this.rootView = rootView;
    this.composeStepperContainer = composeStepperContainer;
    this.horizontalLinearLayout = horizontalLinearLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.productFooter = productFooter;
    this.productImageContainer = productImageContainer;
    this.productNameText = productNameText;
    this.restaurantDetailSlidingProductsOverlayView = restaurantDetailSlidingProductsOverlayView;
    this.rowSectiontitleTextView = rowSectiontitleTextView;
    this.stepperCloserView = stepperCloserView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the inflated root gets no parent-derived layout parameters and is
   * left unattached.
   */
  @NonNull
  public static ItemSlidingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater in every case and does the attach with addView afterwards, so a
   * null parent is acceptable only when attachToParent is false.
   */
  @NonNull
  public static ItemSlidingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sliding_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlidingProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress. Breaking out of the labeled block skips the
    // constructor and leaves id pointing at the first absent view. For example, if productFooter
    // is missing, the three earlier views were found and the error names productFooter's ID.
    missingId: {
      id = R.id.composeStepperContainer;
      ComposeView composeStepperContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeStepperContainer == null) {
        break missingId;
      }

      id = R.id.horizontalLinearLayout;
      LinearLayout horizontalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLinearLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.productFooter;
      ProductFooterCustomView productFooter = ViewBindings.findChildViewById(rootView, id);
      if (productFooter == null) {
        break missingId;
      }

      // Field names and resource IDs differ here and in the next three lookups; for example, the
      // productImageContainer field is bound to R.id.product_image_container. Renaming an ID in
      // the layout must be matched in these constants.
      id = R.id.product_image_container;
      ProductImageContainerCustomView productImageContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (productImageContainer == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.restaurant_detail_sliding_products_overlay_view;
      View restaurantDetailSlidingProductsOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailSlidingProductsOverlayView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_textView;
      TextView rowSectiontitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowSectiontitleTextView == null) {
        break missingId;
      }

      id = R.id.stepperCloserView;
      View stepperCloserView = ViewBindings.findChildViewById(rootView, id);
      if (stepperCloserView == null) {
        break missingId;
      }

      return new ItemSlidingProductBinding((ConstraintLayout) rootView, composeStepperContainer,
          horizontalLinearLayout, horizontalScrollView, productFooter, productImageContainer,
          productNameText, restaurantDetailSlidingProductsOverlayView, rowSectiontitleTextView,
          stepperCloserView);
    }
    // Resolves the numeric ID to its resource name so the NullPointerException message identifies
    // the missing view by name. getResourceName itself throws if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
