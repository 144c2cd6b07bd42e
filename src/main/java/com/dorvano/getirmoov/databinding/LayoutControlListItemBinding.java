/*
 * Builds a control list row and holds its views. `inflate` creates
 * `R.layout.layout_control_list_item`, and `bind` finds the rounded image, the info icon and the
 * title text beneath the `ConstraintLayout` root. It returns them in a holder whose fields are all
 * final. Both `inflate` overloads end in `bind`, so construction always passes the same lookups. A
 * child that is not found ends in a `NullPointerException` naming its resource.
 */
package com.dorvano.getirmoov.databinding;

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

import com.dorvano.getirmoov.R;
import com.zaltario.view.GARoundedImageView;

public final class LayoutControlListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GARoundedImageView itemImage;

  @NonNull
  public final ImageView itemInfoIcon;

  @NonNull
  public final TextView titleText;

  public LayoutControlListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GARoundedImageView itemImage, @NonNull ImageView itemInfoIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemInfoIcon = itemInfoIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached; the caller must add `getRoot()` to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the returned view is the row root that `bind` casts, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_control_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // If `item_image` is present but `item_info_icon` is absent, `id` equals `R.id.item_info_icon`
    // when the break fires, and `title_text` is never searched.
    missingId: {
      id = R.id.item_image;
      GARoundedImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_info_icon;
      ImageView itemInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a `ConstraintLayout`; any other type throws
      // `ClassCastException` instead of the missing-view error.
      return new LayoutControlListItemBinding((ConstraintLayout) rootView, itemImage, itemInfoIcon,
          titleText);
    }
    // The resource name gives the full `package:type/entry` form, so the message names the exact
    // ID that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
