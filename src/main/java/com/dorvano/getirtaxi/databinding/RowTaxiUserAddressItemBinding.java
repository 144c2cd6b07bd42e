/*
 * Inflates or wraps the row_taxi_user_address_item layout and exposes its root and five child
 * views as typed final fields. Both inflate overloads end in bind, which looks up each child by ID
 * in a fixed order. bind then either builds the binding or throws, naming the first ID it could
 * not find.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

/**
 * Binding for row_taxi_user_address_item.
 */
public final class RowTaxiUserAddressItemBinding implements ViewBinding {
  /**
   * Taken from the view passed to bind, which casts it, so that view must be a ConstraintLayout or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressImageView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView nameTextView;

  public RowTaxiUserAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressImageView, @NonNull TextView addressTextView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView headerTextView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.addressImageView = addressImageView;
    this.addressTextView = addressTextView;
    this.containerLayout = containerLayout;
    this.headerTextView = headerTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaxiUserAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaxiUserAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent type. It also returns the inflated root itself rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.row_taxi_user_address_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaxiUserAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block reports exactly that one.
    missingId: {
      id = R.id.address_image_view;
      ImageView addressImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressImageView == null) {
        break missingId;
      }

      id = R.id.address_text_view;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new RowTaxiUserAddressItemBinding((ConstraintLayout) rootView, addressImageView,
          addressTextView, containerLayout, headerTextView, nameTextView);
    }
    // If address_image_view and name_text_view were both absent, the first check already breaks
    // out, so only address_image_view's full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
