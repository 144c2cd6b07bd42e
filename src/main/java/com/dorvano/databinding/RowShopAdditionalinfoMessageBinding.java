/*
 * Binds the row_shop_additionalinfo_message layout: a ConstraintLayout root holding one
 * description text and one logo image. inflate creates the tree, and bind looks up the two
 * children by id. bind throws a NullPointerException naming the first child not found; otherwise
 * it wraps the root and both children in a binding of final references.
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

public final class RowShopAdditionalinfoMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView logoImage;

  public RowShopAdditionalinfoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopAdditionalinfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopAdditionalinfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_shop_additionalinfo_message, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShopAdditionalinfoMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The description is looked up first, so when both views are absent the description's id is
      // the one reported.
      id = R.id.deliveryoptions_ggDescriptionTextView;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.deliveryoptions_ggLogoImageView;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new RowShopAdditionalinfoMessageBinding((ConstraintLayout) rootView, descriptionText,
          logoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
