/*
 * Binds one status item row whose root is a LinearLayout holding an image view and a text view,
 * with the root exposed a second time as container. It can be inflated on its own or into a
 * parent. bind resolves the two children by ID and throws with the resource name of the first one
 * absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutMarketOrderStatusViewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public LayoutMarketOrderStatusViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout container, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketOrderStatusViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // caller must add the view to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketOrderStatusViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes layout parameters and the
    // returned view is the item root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_market_order_status_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketOrderStatusViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // container is the root cast, not a lookup, so container and rootView are the same object; a
      // root of another class throws ClassCastException here, after imageView was found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutMarketOrderStatusViewItemBinding((LinearLayout) rootView, imageView,
          container, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
