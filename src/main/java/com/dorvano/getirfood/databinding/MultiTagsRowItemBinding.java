/*
 * Holds a badge row with an image, a text and a separate image that is used without text. inflate
 * puts the layout's views directly into a required parent and binds that parent, so the caller's
 * ViewGroup becomes rootView. bind finds the three views in order and throws with the resource
 * name of the first one that is missing.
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

public final class MultiTagsRowItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final TextView badgeTextView;

  /**
   * A distinct view from badgeImageView; bind requires both ids, so the layout must contain both
   * views.
   */
  @NonNull
  public final ImageView badgeWithoutTextImageView;

  public MultiTagsRowItemBinding(@NonNull View rootView, @NonNull ImageView badgeImageView,
      @NonNull TextView badgeTextView, @NonNull ImageView badgeWithoutTextImageView) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.badgeTextView = badgeTextView;
    this.badgeWithoutTextImageView = badgeWithoutTextImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiTagsRowItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that a break leaves it naming the view that was not found.
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      // Lookups run image, text, then the image without text, so with several views absent, the
      // earliest one in this order is reported.
      id = R.id.restaurant_badge_image_view;
      ImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = R.id.restaurant_badge_text_view;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.restaurant_badge_without_text_image_view;
      ImageView badgeWithoutTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeWithoutTextImageView == null) {
        break missingId;
      }

      return new MultiTagsRowItemBinding(rootView, badgeImageView, badgeTextView,
          badgeWithoutTextImageView);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MultiTagsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout is inflated into parent and parent is then bound as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views that bind looks up are parent's
    // children.
    inflater.inflate(R.layout.multi_tags_row_item, parent);
    return bind(parent);
  }
}
