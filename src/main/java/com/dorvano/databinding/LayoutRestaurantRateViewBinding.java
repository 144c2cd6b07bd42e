/*
 * Binds a count text view, an info image view and a rate text view from the restaurant rate
 * layout. inflate places the layout's content into a non-null parent and binds that parent, so
 * getRoot is the caller's container. bind needs a root under which all three ids exist.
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

public final class LayoutRestaurantRateViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView rateCountTextView;

  @NonNull
  public final ImageView rateInfoImageView;

  @NonNull
  public final TextView rateTextView;

  /**
   * rateCountTextView and rateTextView share a type, so passing them in swapped order compiles but
   * crosses the fields.
   */
  public LayoutRestaurantRateViewBinding(@NonNull View rootView,
      @NonNull TextView rateCountTextView, @NonNull ImageView rateInfoImageView,
      @NonNull TextView rateTextView) {
    this.rootView = rootView;
    this.rateCountTextView = rateCountTextView;
    this.rateInfoImageView = rateInfoImageView;
    this.rateTextView = rateTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestaurantRateViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run count, info image, rate text. id is updated before each one, so after a break it
    // names the first view missing, and the views after it are never checked.
    missingId: {
      id = R.id.rowfoodrestaurant_rateCountTextView;
      TextView rateCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateCountTextView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_rateInfoImageView;
      ImageView rateInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (rateInfoImageView == null) {
        break missingId;
      }

      id = R.id.rowfoodrestaurant_rateTextView;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      return new LayoutRestaurantRateViewBinding(rootView, rateCountTextView, rateInfoImageView,
          rateTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutRestaurantRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here because the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_restaurant_rate_view, parent);
    return bind(parent);
  }
}
