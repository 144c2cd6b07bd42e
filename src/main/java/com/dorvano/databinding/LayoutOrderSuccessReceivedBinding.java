/*
 * Gives typed access to the order-received section: a ConstraintLayout root with a Lottie
 * animation, a title, a subtitle and a custom track-order view. inflate builds the layout
 * detached, adds it to the parent only when asked and calls bind. bind finds the four children by
 * id in order and throws on the first one missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.R;
import com.dorvano.core.feature.ordersuccess.customview.OrderSuccessTrackOrderView;

public final class LayoutOrderSuccessReceivedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView orderSuccessImage;

  @NonNull
  public final TextView orderSuccessSubtitle;

  @NonNull
  public final TextView orderSuccessTitle;

  @NonNull
  public final OrderSuccessTrackOrderView orderSuccessTrackOrderView;

  public LayoutOrderSuccessReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView orderSuccessImage, @NonNull TextView orderSuccessSubtitle,
      @NonNull TextView orderSuccessTitle,
      @NonNull OrderSuccessTrackOrderView orderSuccessTrackOrderView) {
    this.rootView = rootView;
    this.orderSuccessImage = orderSuccessImage;
    this.orderSuccessSubtitle = orderSuccessSubtitle;
    this.orderSuccessTitle = orderSuccessTitle;
    this.orderSuccessTrackOrderView = orderSuccessTrackOrderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSuccessReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSuccessReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; the parent only shapes its layout params, and
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.layout_order_success_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSuccessReceivedBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in `id`.
    int id;
    // With several children missing, the message names only the first checked, for example
    // orderSuccessImage before orderSuccessTitle.
    missingId: {
      id = R.id.orderSuccessImage;
      LottieAnimationView orderSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessImage == null) {
        break missingId;
      }

      id = R.id.orderSuccessSubtitle;
      TextView orderSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.orderSuccessTitle;
      TextView orderSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessTitle == null) {
        break missingId;
      }

      // This lookup is assigned to the custom OrderSuccessTrackOrderView type, so a view with this
      // id of any other class fails with a ClassCastException.
      id = R.id.orderSuccessTrackOrderView;
      OrderSuccessTrackOrderView orderSuccessTrackOrderView = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessTrackOrderView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be a ConstraintLayout.
      return new LayoutOrderSuccessReceivedBinding((ConstraintLayout) rootView, orderSuccessImage,
          orderSuccessSubtitle, orderSuccessTitle, orderSuccessTrackOrderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
