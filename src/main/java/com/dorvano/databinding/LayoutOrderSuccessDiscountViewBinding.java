/*
 * Gives typed access to the order-success discount row, a FrameLayout root holding an icon and a
 * text. The inflate overloads inflate the layout without attaching it, add it to a parent only
 * when asked, and then call bind. bind finds both children by id or throws at the first missing
 * one.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutOrderSuccessDiscountViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView discountIcon;

  @NonNull
  public final TextView discountText;

  public LayoutOrderSuccessDiscountViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView discountIcon, @NonNull TextView discountText) {
    this.rootView = rootView;
    this.discountIcon = discountIcon;
    this.discountText = discountText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSuccessDiscountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSuccessDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; the parent only shapes its layout params, and addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.layout_order_success_discount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSuccessDiscountViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in `id`.
    int id;
    // The order of checks decides the message: with both children absent, only discountIcon is
    // named.
    missingId: {
      id = R.id.discountIcon;
      ImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      // Unlike most of these bindings, the root here is cast to FrameLayout, so the layout's top
      // view must be a FrameLayout.
      return new LayoutOrderSuccessDiscountViewBinding((FrameLayout) rootView, discountIcon,
          discountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
