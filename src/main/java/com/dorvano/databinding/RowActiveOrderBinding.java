/*
 * Gives typed access to the views of one active-order row, including a nested binding built for an
 * included layout. Unlike the other bindings here, inflate places the row_active_order content
 * directly into a required parent and then binds that parent, so rootView is the caller's
 * ViewGroup. bind checks each required ID in turn and throws on the first missing one. For the
 * included layout it finds the view and then builds the nested binding from it.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.CourierProgressBarView;

public final class RowActiveOrderBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast in bind, so any view type is accepted as the root; after
   * inflate it is the parent that was passed in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View aboveShadowView;

  @NonNull
  public final TextView addressNickNameTextView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final CourierProgressBarView courierProgressBarView;

  @NonNull
  public final TextView etaTextView;

  /**
   * Holds a binding object, not a view; the views inside the included layout are reached through
   * that binding's own fields.
   */
  @NonNull
  public final RowGetirFinanceRouteBinding getirFinanceRouteLayout;

  @NonNull
  public final FrameLayout lateIconFrameLayout;

  @NonNull
  public final ImageView lateIconImageview;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final TextView orderStatusTextView;

  @NonNull
  public final Button rightButton;

  /**
   * Stores references only; bind passes the arguments in this parameter order.
   */
  public RowActiveOrderBinding(@NonNull View rootView, @NonNull View aboveShadowView,
      @NonNull TextView addressNickNameTextView, @NonNull TextView addressTextView,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull CourierProgressBarView courierProgressBarView, @NonNull TextView etaTextView,
      @NonNull RowGetirFinanceRouteBinding getirFinanceRouteLayout,
      @NonNull FrameLayout lateIconFrameLayout, @NonNull ImageView lateIconImageview,
      @NonNull Button leftButton, @NonNull TextView orderStatusTextView,
      @NonNull Button rightButton) {
    this.rootView = rootView;
    this.aboveShadowView = aboveShadowView;
    this.addressNickNameTextView = addressNickNameTextView;
    this.addressTextView = addressTextView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.courierProgressBarView = courierProgressBarView;
    this.etaTextView = etaTextView;
    this.getirFinanceRouteLayout = getirFinanceRouteLayout;
    this.lateIconFrameLayout = lateIconFrameLayout;
    this.lateIconImageview = lateIconImageview;
    this.leftButton = leftButton;
    this.orderStatusTextView = orderStatusTextView;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same labeled-block pattern as the other bindings: id records the ID being looked up, and a
   * null result breaks to the throw with that ID. Only the included layout gets an extra step, a
   * nested bind call.
   */
  @NonNull
  public static RowActiveOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.above_shadow_View;
      View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadowView == null) {
        break missingId;
      }

      id = R.id.address_nickName_TextView;
      TextView addressNickNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressNickNameTextView == null) {
        break missingId;
      }

      id = R.id.address_TextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.courier_progressBar_View;
      CourierProgressBarView courierProgressBarView = ViewBindings.findChildViewById(rootView, id);
      if (courierProgressBarView == null) {
        break missingId;
      }

      id = R.id.eta_textView;
      TextView etaTextView = ViewBindings.findChildViewById(rootView, id);
      if (etaTextView == null) {
        break missingId;
      }

      id = R.id.getirFinanceRouteLayout;
      // The included layout is fetched as a plain View, because the field stores a binding built
      // from it rather than the view itself.
      View getirFinanceRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (getirFinanceRouteLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested class's bind propagates out of this method unchanged,
      // bypassing the missing-view message below.
      RowGetirFinanceRouteBinding binding_getirFinanceRouteLayout = RowGetirFinanceRouteBinding.bind(getirFinanceRouteLayout);

      id = R.id.late_popup_icon_frame_layout;
      FrameLayout lateIconFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lateIconFrameLayout == null) {
        break missingId;
      }

      id = R.id.late_popup_icon_imageview;
      ImageView lateIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (lateIconImageview == null) {
        break missingId;
      }

      id = R.id.leftButton;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.order_status_TextView;
      TextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = R.id.rightButton;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      return new RowActiveOrderBinding(rootView, aboveShadowView, addressNickNameTextView,
          addressTextView, containerConstraintLayout, courierProgressBarView, etaTextView,
          binding_getirFinanceRouteLayout, lateIconFrameLayout, lateIconImageview, leftButton,
          orderStatusTextView, rightButton);
    }
    // Reached only via a break, with id holding the first ID in the lookup order that had no
    // matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no attach flag and no parentless overload here: the content is always inflated into
   * parent.
   */
  @NonNull
  public static RowActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces at runtime what the @NonNull annotation only declares; a null parent fails here
    // with the message "parent" rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent
    // and returns parent, so the return value is not needed.
    inflater.inflate(R.layout.row_active_order, parent);
    // bind searches all of parent's descendants, so any views already in parent that reuse one of
    // these IDs could be found ahead of the newly inflated ones.
    return RowActiveOrderBinding.bind(parent);
  }
}
