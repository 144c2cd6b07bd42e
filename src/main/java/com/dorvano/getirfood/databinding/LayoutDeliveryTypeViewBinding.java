/*
 * Binds the layout_delivery_type_view layout, inflated straight into a caller's container, which
 * becomes the binding's root. inflate requires a non-null parent, adds the layout to it and binds
 * parent. bind needs an info image, an info text, a RecyclerView and a view under the id
 * dividerLogo, and throws naming the first missing one.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class LayoutDeliveryTypeViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept as a plain View, so any view type with id dividerLogo satisfies the lookup.
   */
  @NonNull
  public final View divider;

  public LayoutDeliveryTypeViewBinding(@NonNull View rootView, @NonNull ImageView infoImageView,
      @NonNull TextView infoTextView, @NonNull RecyclerView recyclerView, @NonNull View divider) {
    this.rootView = rootView;
    this.infoImageView = infoImageView;
    this.infoTextView = infoTextView;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with message parent, before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated views to it, which is why bind is given parent
    // rather than a returned view.
    inflater.inflate(R.layout.layout_delivery_type_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDeliveryTypeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delivery_type_info_imageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.delivery_type_info_textView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.delivery_type_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.dividerLogo;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new LayoutDeliveryTypeViewBinding(rootView, infoImageView, infoTextView, recyclerView,
          divider);
    }
    // id holds the failing lookup; e.g. a missing RecyclerView after both info views were found
    // gives delivery_type_recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
