/*
 * Wraps one inflated order-detail product row and holds typed references to its child views, so
 * callers reach them without their own lookups. The path runs from either inflate overload through
 * bind into the constructor. bind resolves each required child by id in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name. The root layout is exposed
 * twice, as rootView and as contentLayout, and both point at the same object.
 */
package com.dorvano.local.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.dorvano.local.orderdetail.R;
import com.dorvano.local.ui.customview.circlecount.CircleCountView;
import com.dorvano.local.ui.customview.shortinfocard.ShortInfoCardView;
import com.zaltario.view.ForegroundConstraintLayout;
import com.zaltario.view.GARoundedImageView;

public final class AdapterRowArtisanOrderDetailProductBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind casts the root view itself instead of looking
   * up a child.
   */
  @NonNull
  public final ForegroundConstraintLayout contentLayout;

  @NonNull
  public final Barrier barrierProductAmountsStart;

  @NonNull
  public final Barrier barrierProductBottom;

  @NonNull
  public final GARoundedImageView ivProduct;

  @NonNull
  public final LinearLayout layoutProductInfo;

  @NonNull
  public final ShortInfoCardView provisionInfo;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final GaStrikeThroughTextView tvProductOldPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductReturnInfo;

  @NonNull
  public final GaStrikeThroughTextView tvTotalOldProductAmount;

  @NonNull
  public final TextView tvTotalProductAmount;

  @NonNull
  public final TextView tvTotalProductAmountWithDetail;

  /**
   * Declared as a plain View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View viewOverlay;

  @NonNull
  public final CircleCountView viewProductCount;

  /**
   * Stores the references exactly as given, with no checks; bind is the path that guarantees each
   * one was found.
   */
  public AdapterRowArtisanOrderDetailProductBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull ForegroundConstraintLayout contentLayout, @NonNull Barrier barrierProductAmountsStart,
      @NonNull Barrier barrierProductBottom, @NonNull GARoundedImageView ivProduct,
      @NonNull LinearLayout layoutProductInfo, @NonNull ShortInfoCardView provisionInfo,
      @NonNull TextView tvProductDescription, @NonNull TextView tvProductName,
      @NonNull GaStrikeThroughTextView tvProductOldPrice, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductReturnInfo, @NonNull GaStrikeThroughTextView tvTotalOldProductAmount,
      @NonNull TextView tvTotalProductAmount, @NonNull TextView tvTotalProductAmountWithDetail,
      @NonNull View viewOverlay, @NonNull CircleCountView viewProductCount) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.barrierProductAmountsStart = barrierProductAmountsStart;
    this.barrierProductBottom = barrierProductBottom;
    this.ivProduct = ivProduct;
    this.layoutProductInfo = layoutProductInfo;
    this.provisionInfo = provisionInfo;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvProductOldPrice = tvProductOldPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductReturnInfo = tvProductReturnInfo;
    this.tvTotalOldProductAmount = tvTotalOldProductAmount;
    this.tvTotalProductAmount = tvTotalProductAmount;
    this.tvTotalProductAmountWithDetail = tvTotalProductAmountWithDetail;
    this.viewOverlay = viewOverlay;
    this.viewProductCount = viewProductCount;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static AdapterRowArtisanOrderDetailProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowArtisanOrderDetailProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the inflated row itself rather than the
    // parent, which bind needs; the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.adapter_row_artisan_order_detail_product, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowArtisanOrderDetailProductBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    ForegroundConstraintLayout contentLayout = (ForegroundConstraintLayout) rootView;
    // Declared outside the labeled block so that, after a break, it still holds the id that failed
    // the lookup.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control only reaches
    // the throw below with one id missing.
    missingId: {
      // Lookup order decides which id is reported: if iv_product and provision_info are both
      // absent, the two barrier checks pass, the break happens at iv_product, and only that name
      // appears in the message.
      id = R.id.barrier_product_amounts_start;
      Barrier barrierProductAmountsStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierProductAmountsStart == null) {
        break missingId;
      }

      id = R.id.barrier_product_bottom;
      Barrier barrierProductBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierProductBottom == null) {
        break missingId;
      }

      id = R.id.iv_product;
      GARoundedImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.layout_product_info;
      LinearLayout layoutProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductInfo == null) {
        break missingId;
      }

      id = R.id.provision_info;
      ShortInfoCardView provisionInfo = ViewBindings.findChildViewById(rootView, id);
      if (provisionInfo == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_old_price;
      GaStrikeThroughTextView tvProductOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_return_info;
      TextView tvProductReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductReturnInfo == null) {
        break missingId;
      }

      id = R.id.tv_total_old_product_amount;
      GaStrikeThroughTextView tvTotalOldProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOldProductAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_product_amount;
      TextView tvTotalProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProductAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_product_amount_with_detail;
      TextView tvTotalProductAmountWithDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProductAmountWithDetail == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      id = R.id.view_product_count;
      CircleCountView viewProductCount = ViewBindings.findChildViewById(rootView, id);
      if (viewProductCount == null) {
        break missingId;
      }

      // The root is cast once more here; the earlier cast to contentLayout has already failed with
      // ClassCastException if the root is another type.
      return new AdapterRowArtisanOrderDetailProductBinding((ForegroundConstraintLayout) rootView,
          contentLayout, barrierProductAmountsStart, barrierProductBottom, ivProduct,
          layoutProductInfo, provisionInfo, tvProductDescription, tvProductName, tvProductOldPrice,
          tvProductPrice, tvProductReturnInfo, tvTotalOldProductAmount, tvTotalProductAmount,
          tvTotalProductAmountWithDetail, viewOverlay, viewProductCount);
    }
    // Only reached through a break; getResourceName gives the full name in the form
    // package:id/entry for the id that was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
