/*
 * Binds one cuisine item layout: a LinearLayout root holding an image and a name text view.
 * inflate builds the tree and hands it to bind, which finds both children by id and throws
 * NullPointerException naming the first one that is absent.
 */
package com.dorvano.table.home.databinding;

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

import com.dorvano.table.home.R;

public final class ItemCuisineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cuisineImage;

  @NonNull
  public final TextView tvCuisineName;

  public ItemCuisineBinding(@NonNull LinearLayout rootView, @NonNull ImageView cuisineImage,
      @NonNull TextView tvCuisineName) {
    this.rootView = rootView;
    this.cuisineImage = cuisineImage;
    this.tvCuisineName = tvCuisineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuisineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and the root is added to it by hand when
   * attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static ItemCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cuisine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuisineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // cuisineImage is checked before tvCuisineName, so when both are absent the error names
    // cuisineImage.
    missingId: {
      id = R.id.cuisineImage;
      ImageView cuisineImage = ViewBindings.findChildViewById(rootView, id);
      if (cuisineImage == null) {
        break missingId;
      }

      id = R.id.tvCuisineName;
      TextView tvCuisineName = ViewBindings.findChildViewById(rootView, id);
      if (tvCuisineName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCuisineBinding((LinearLayout) rootView, cuisineImage, tvCuisineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
