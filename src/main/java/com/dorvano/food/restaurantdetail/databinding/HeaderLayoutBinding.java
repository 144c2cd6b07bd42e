/*
 * Binds the header's views, which are placed straight into a caller-supplied parent rather than
 * under a root of their own. inflate adds the layout's views to parent and then runs bind on
 * parent itself, so the binding's root is that parent. bind resolves seven image and text views in
 * a fixed order and throws on the first id it cannot find.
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

public final class HeaderLayoutBinding implements ViewBinding {
  /**
   * Whatever view bind was given, which after inflate is the parent; it stays typed as View, so
   * bind does no cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView defaultDotsImage;

  @NonNull
  public final ImageView defaultFavoriteImage;

  @NonNull
  public final ImageView defaultLeftArrowImage;

  @NonNull
  public final ImageView defaultSearchImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView transitionsLeftArrowImage;

  @NonNull
  public final ImageView transitionsSearchImage;

  public HeaderLayoutBinding(@NonNull View rootView, @NonNull ImageView defaultDotsImage,
      @NonNull ImageView defaultFavoriteImage, @NonNull ImageView defaultLeftArrowImage,
      @NonNull ImageView defaultSearchImage, @NonNull TextView textView,
      @NonNull ImageView transitionsLeftArrowImage, @NonNull ImageView transitionsSearchImage) {
    this.rootView = rootView;
    this.defaultDotsImage = defaultDotsImage;
    this.defaultFavoriteImage = defaultFavoriteImage;
    this.defaultLeftArrowImage = defaultLeftArrowImage;
    this.defaultSearchImage = defaultSearchImage;
    this.textView = textView;
    this.transitionsLeftArrowImage = transitionsLeftArrowImage;
    this.transitionsSearchImage = transitionsSearchImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, because this layout's views must be added into one.
   */
  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected explicitly
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent; its
    // return value is not needed because bind works on parent.
    inflater.inflate(R.layout.header_layout, parent);
    // bind runs on parent, so the lookups cover every child of parent, not only the views just
    // added.
    return bind(parent);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in this order; id is set before each one so that a break leaves it
    // naming the first missing view.
    missingId: {
      id = R.id.header_layout_default_dots_image_view;
      // The generic lookup is cast at this assignment, so a view of the wrong class under this id
      // throws ClassCastException rather than breaking out.
      ImageView defaultDotsImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultDotsImage == null) {
        break missingId;
      }

      id = R.id.header_layout_default_favorite_image_view;
      ImageView defaultFavoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultFavoriteImage == null) {
        break missingId;
      }

      id = R.id.header_layout_default_left_arrow_image_view;
      ImageView defaultLeftArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultLeftArrowImage == null) {
        break missingId;
      }

      id = R.id.header_layout_default_search_image_view;
      ImageView defaultSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultSearchImage == null) {
        break missingId;
      }

      id = R.id.header_layout_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.header_layout_transitions_left_arrow_image_view;
      ImageView transitionsLeftArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (transitionsLeftArrowImage == null) {
        break missingId;
      }

      id = R.id.header_layout_transitions_search_image_view;
      ImageView transitionsSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (transitionsSearchImage == null) {
        break missingId;
      }

      // The root is passed through uncast, so any View type works as the header's root.
      return new HeaderLayoutBinding(rootView, defaultDotsImage, defaultFavoriteImage,
          defaultLeftArrowImage, defaultSearchImage, textView, transitionsLeftArrowImage,
          transitionsSearchImage);
    }
    // For example, a parent lacking header_layout_text_view fails after four successful lookups
    // with a message ending in ":id/header_layout_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
