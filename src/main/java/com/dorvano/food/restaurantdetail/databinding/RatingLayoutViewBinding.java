/*
 * Binds a rating layout made of an image, a main text and a sub text, inflated into a parent that
 * then serves as root. inflateInto attaches the views and calls bind. bind finds the three
 * children in the order image, sub text, text, and wraps them.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;

public final class RatingLayoutViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView text;

  public RatingLayoutViewBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView subText, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.subText = subText;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingLayoutViewBinding bind(@NonNull View rootView) {
    int id;
    // The block is left without returning only through a break, and id then names the missing
    // view. A layout lacking both texts reports rating_layout_view_sub_text_view, because that
    // lookup runs earlier.
    missingId: {
      id = R.id.rating_layout_view_image_view;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rating_layout_view_sub_text_view;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.rating_layout_view_text_view;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new RatingLayoutViewBinding(rootView, image, subText, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RatingLayoutViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message "parent" before anything is
    // inflated, so nothing is attached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rating_layout_view, parent);
    return bind(parent);
  }
}
