/*
 * Gives typed access to the brand product badges row, whose root is a LinearLayout holding an icon
 * and a title. inflate builds the row from its layout, and bind finds the icon and title by id.
 * bind throws if either one is missing.
 */
package com.dorvano.water.temp.databinding;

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

import com.dorvano.water.temp.R;

public final class RowWaterBrandProductBadgesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  /**
   * bind does not look this layout up by id; it is the root LinearLayout itself, so it matches
   * rootView.
   */
  @NonNull
  public final LinearLayout badgesLayout;

  @NonNull
  public final TextView titleText;

  public RowWaterBrandProductBadgesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIcon, @NonNull LinearLayout badgesLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.badgesLayout = badgesLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterBrandProductBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterBrandProductBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand after inflating, so attachToParent set to true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_water_brand_product_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterBrandProductBadgesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error.
    int id;
    missingId: {
      // The icon is looked up first, then the title. id keeps the last id tried, so the error
      // names the first view missing.
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, before the title is
      // looked up.
      LinearLayout badgesLayout = (LinearLayout) rootView;

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RowWaterBrandProductBadgesBinding((LinearLayout) rootView, imageIcon, badgesLayout,
          titleText);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
