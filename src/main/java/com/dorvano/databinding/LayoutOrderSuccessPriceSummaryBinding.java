/*
 * Gives typed access to the order-success price summary card. The card has a CardView root with a
 * header frame, header text, arrow image and divider, a LinearLayout to expand, a custom info box
 * view and a RecyclerView. The inflate overloads inflate the layout detached, attach it only on
 * request and hand it to bind. bind resolves seven children in a fixed order and throws a
 * NullPointerException naming the first id missing, so a returned binding never holds a null
 * field.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.feature.ordersuccess.customview.OrderSuccessInfoBoxView;

public final class LayoutOrderSuccessPriceSummaryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final LinearLayout expandLinear;

  @NonNull
  public final FrameLayout headerFrameLayout;

  @NonNull
  public final ImageView priceSummaryArrowImage;

  @NonNull
  public final TextView priceSummaryHeaderText;

  @NonNull
  public final OrderSuccessInfoBoxView priceSummaryInfoBox;

  @NonNull
  public final RecyclerView priceSummaryRecyclerView;

  /**
   * Stores the given views as they are and checks nothing; bind is the path that ensures each view
   * came from the root's tree.
   */
  public LayoutOrderSuccessPriceSummaryBinding(@NonNull CardView rootView,
      @NonNull ImageView divider, @NonNull LinearLayout expandLinear,
      @NonNull FrameLayout headerFrameLayout, @NonNull ImageView priceSummaryArrowImage,
      @NonNull TextView priceSummaryHeaderText, @NonNull OrderSuccessInfoBoxView priceSummaryInfoBox,
      @NonNull RecyclerView priceSummaryRecyclerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.expandLinear = expandLinear;
    this.headerFrameLayout = headerFrameLayout;
    this.priceSummaryArrowImage = priceSummaryArrowImage;
    this.priceSummaryHeaderText = priceSummaryHeaderText;
    this.priceSummaryInfoBox = priceSummaryInfoBox;
    this.priceSummaryRecyclerView = priceSummaryRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSuccessPriceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSuccessPriceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_success_price_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSuccessPriceSummaryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in `id`.
    int id;
    // Only the first missing view is reported: if both expand_linear and priceSummaryRecyclerView
    // were absent, the message names expand_linear.
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expand_linear;
      LinearLayout expandLinear = ViewBindings.findChildViewById(rootView, id);
      if (expandLinear == null) {
        break missingId;
      }

      id = R.id.headerFrameLayout;
      FrameLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameLayout == null) {
        break missingId;
      }

      id = R.id.priceSummaryArrowImage;
      ImageView priceSummaryArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryArrowImage == null) {
        break missingId;
      }

      id = R.id.priceSummaryHeaderText;
      TextView priceSummaryHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryHeaderText == null) {
        break missingId;
      }

      // The lookup's result is assigned to OrderSuccessInfoBoxView, so a view with this id of
      // another class fails with a ClassCastException instead of the missing-view message.
      id = R.id.priceSummaryInfoBox;
      OrderSuccessInfoBoxView priceSummaryInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryInfoBox == null) {
        break missingId;
      }

      id = R.id.priceSummaryRecyclerView;
      RecyclerView priceSummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryRecyclerView == null) {
        break missingId;
      }

      // The layout's top view must be a CardView, or this cast throws after every child lookup has
      // succeeded.
      return new LayoutOrderSuccessPriceSummaryBinding((CardView) rootView, divider, expandLinear,
          headerFrameLayout, priceSummaryArrowImage, priceSummaryHeaderText, priceSummaryInfoBox,
          priceSummaryRecyclerView);
    }
    // Reached only via a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
