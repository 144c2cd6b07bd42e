/*
 * Holds typed references to the leading image and the two text views of a restaurant rate card, so
 * callers need no findViewById calls of their own. inflate adds the layout's views straight into a
 * caller-supplied parent and then hands that parent to bind, so the parent itself becomes
 * rootView. bind looks the three views up in a fixed order and either builds the holder or throws,
 * naming the first id it could not find.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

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
   * Stores the given views as they are, with no lookup or check, so bind is the path that
   * guarantees every field was actually found.
   */
  public LayoutRestaurantCardRateViewBinding(@NonNull View rootView,
      @NonNull ImageView leadingImageView, @NonNull TextView subTextView,
      @NonNull TextView textView) {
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
    // Set before each lookup, so after a break it names the view that was missing; e.g. if the
    // image is found but the sub text is not, id is restaurant_rate_sub_text_view when the message
    // is built.
    int id;
    // Breaks out with the id of the first view that is missing.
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
    // Turns the numeric id into its resource name, so the error shows the layout's id name instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutRestaurantCardRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout's views are added into parent and bound there; this
    // class offers no inflate form without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_restaurant_card_rate_view, parent);
    // parent is bound, not a new root, so rootView is the caller's ViewGroup, which may also hold
    // children that are not part of this layout.
    return bind(parent);
  }
}
