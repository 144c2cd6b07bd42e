/*
 * Binds the row_restaurant_detail_closed_info layout, whose ConstraintLayout root holds an image
 * and a text view, into a holder with one final field per view. Both inflate overloads end in
 * bind, which finds the two children by id and throws a NullPointerException naming the first one
 * that is absent.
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

public final class RowRestaurantDetailClosedInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closedInfoImage;

  @NonNull
  public final TextView closedInfoText;

  public RowRestaurantDetailClosedInfoBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView closedInfoImage, @NonNull TextView closedInfoText) {
    this.root = root;
    this.closedInfoImage = closedInfoImage;
    this.closedInfoText = closedInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowRestaurantDetailClosedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantDetailClosedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned view is the row root; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.row_restaurant_detail_closed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantDetailClosedInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The image is checked before the text, so if both are absent the message names
      // closed_info_image.
      id = R.id.closed_info_image;
      ImageView closedInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (closedInfoImage == null) {
        break missingId;
      }

      id = R.id.closed_info_text;
      TextView closedInfoText = ViewBindings.findChildViewById(rootView, id);
      if (closedInfoText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RowRestaurantDetailClosedInfoBinding((ConstraintLayout) rootView, closedInfoImage,
          closedInfoText);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
