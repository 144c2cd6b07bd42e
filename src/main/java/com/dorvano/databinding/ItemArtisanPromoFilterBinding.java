/*
 * Binds a promo filter item made of an icon and a title text inside a ConstraintLayout root.
 * inflate creates the view and hands it to bind, which resolves the icon first and the title
 * second and returns a binding only when both exist.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;

public final class ItemArtisanPromoFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewFilterIcon;

  @NonNull
  public final TextView textViewFilterTitle;

  public ItemArtisanPromoFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewFilterIcon, @NonNull TextView textViewFilterTitle) {
    this.rootView = rootView;
    this.imageViewFilterIcon = imageViewFilterIcon;
    this.textViewFilterTitle = textViewFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanPromoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanPromoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params while leaving it
    // detached. addView runs only when attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_artisan_promo_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanPromoFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report the id that was looked up.
    int id;
    missingId: {
      id = R.id.image_view_filter_icon;
      ImageView imageViewFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilterIcon == null) {
        break missingId;
      }

      // Reached only after the icon was found, so a missing title reports text_view_filter_title.
      // If both are missing, the icon's id is reported instead.
      id = R.id.text_view_filter_title;
      TextView textViewFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterTitle == null) {
        break missingId;
      }

      return new ItemArtisanPromoFilterBinding((ConstraintLayout) rootView, imageViewFilterIcon,
          textViewFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
