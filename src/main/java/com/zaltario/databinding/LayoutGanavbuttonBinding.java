/*
 * Binds the layout_ganavbutton layout's badge text view and icon image view to typed fields,
 * either by inflating that layout into a parent or by finding both children under an existing root
 * view.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;

public final class LayoutGanavbuttonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView ganavbuttonBadge;

  @NonNull
  public final ImageView ganavbuttonIcon;

  public LayoutGanavbuttonBinding(@NonNull View rootView, @NonNull TextView badgeTextView,
      @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.ganavbuttonBadge = badgeTextView;
    this.ganavbuttonIcon = iconImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGanavbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the two-argument inflate attaches the layout to it, and that
    // parent then becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_ganavbutton, parent);
    // Binding runs on the parent, so getRoot returns the parent rather than the inflated view.
    return bind(parent);
  }

  @NonNull
  public static LayoutGanavbuttonBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // The id variable keeps the id of the last lookup, so the error names whichever child was
    // missing first, checking the badge before the icon.
    missingId: {
      id = R.id.ganavbutton_badge;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.ganavbutton_icon;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      return new LayoutGanavbuttonBinding(rootView, badgeTextView, iconImageView);
    }
    // The numeric id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
