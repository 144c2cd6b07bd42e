/*
 * Gathers typed references to an image view and two text views from the restaurant card rate
 * layout. inflate adds the layout's content to a caller-supplied parent and then binds that
 * parent, so getRoot returns the caller's container, not a new view. bind alone works on any
 * hierarchy that already holds the three ids.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutRestaurantCardRateViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView leadingImageView;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView textView;

  /**
   * subTextView and textView share a type, so swapping them here compiles yet wires each field to
   * the other view.
   */
  public LayoutRestaurantCardRateViewBinding(@NonNull View rootView, @NonNull ImageView leadingImageView,
      @NonNull TextView subTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.leadingImageView = leadingImageView;
    this.subTextView = subTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestaurantCardRateViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found, checked in
    // the order image, sub text, text; the views after it are never looked up.
    missingId: {
      id = R.id.restaurant_rate_leading_image_view;
      ImageView leadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (leadingImageView == null) {
        break missingId;
      }

      id = R.id.restaurant_rate_sub_text_view;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.restaurant_rate_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutRestaurantCardRateViewBinding(rootView, leadingImageView, subTextView,
          textView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutRestaurantCardRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_restaurant_card_rate_view, parent);
    return bind(parent);
  }
}
