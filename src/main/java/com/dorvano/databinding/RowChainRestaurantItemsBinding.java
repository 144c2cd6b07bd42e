/*
 * Keeps references to the root LinearLayout of the row_chain_restaurant_items layout plus its
 * image and name views. inflate creates the tree and passes the root to bind. bind looks the two
 * children up by id and fails with an exception naming the first missing one.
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

public final class RowChainRestaurantItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView chainRestaurantImageView;

  @NonNull
  public final TextView chainRestaurantNameTextView;

  public RowChainRestaurantItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chainRestaurantImageView,
      @NonNull TextView chainRestaurantNameTextView) {
    this.rootView = rootView;
    this.chainRestaurantImageView = chainRestaurantImageView;
    this.chainRestaurantNameTextView = chainRestaurantNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChainRestaurantItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChainRestaurantItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's own root, which bind needs. If
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.row_chain_restaurant_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChainRestaurantItemsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and a break leaves id holding the id just searched. The
    // code after the block turns it into a readable resource name for the message; for example, it
    // names text_chain_restaurant_name when only the name view is absent.
    missingId: {
      id = R.id.image_chain_restaurant;
      ImageView chainRestaurantImageView = ViewBindings.findChildViewById(rootView, id);
      if (chainRestaurantImageView == null) {
        break missingId;
      }

      id = R.id.text_chain_restaurant_name;
      TextView chainRestaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (chainRestaurantNameTextView == null) {
        break missingId;
      }

      return new RowChainRestaurantItemsBinding((LinearLayout) rootView, chainRestaurantImageView,
          chainRestaurantNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
