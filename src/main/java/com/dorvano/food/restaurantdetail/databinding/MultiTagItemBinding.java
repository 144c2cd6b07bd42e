/*
 * Binds a tag item: a ConstraintLayout root with a tag image, a tag text and a second image for a
 * tag without text. inflate builds the layout detached, optionally adds it to the parent, and
 * delegates to bind. bind casts the root and then finds the three children by id. container and
 * rootView refer to the same object, because the root is exposed under both names.
 */
package com.dorvano.food.restaurantdetail.databinding;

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

import com.dorvano.food.restaurantdetail.R;

public final class MultiTagItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ImageView tagWithoutTextImage;

  public MultiTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView tagImage, @NonNull TextView tagText,
      @NonNull ImageView tagWithoutTextImage) {
    this.rootView = rootView;
    this.container = container;
    this.tagImage = tagImage;
    this.tagText = tagText;
    this.tagWithoutTextImage = tagWithoutTextImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach here. So attachToParent true combined with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.multi_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first. A root that is not a ConstraintLayout throws a ClassCastException
      // before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.restaurant_tag_image_view;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.restaurant_tag_text_view;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.restaurant_tag_without_text_image_view;
      ImageView tagWithoutTextImage = ViewBindings.findChildViewById(rootView, id);
      if (tagWithoutTextImage == null) {
        break missingId;
      }

      return new MultiTagItemBinding((ConstraintLayout) rootView, container, tagImage, tagText,
          tagWithoutTextImage);
    }
    // This line is reached only through a break. id then holds the first of the three ids that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
