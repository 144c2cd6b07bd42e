/*
 * Binds the status badge layout, whose root ConstraintLayout is also exposed as badgeLayout, along
 * with an icon image and a status text. bind finds the two children by id and builds the instance,
 * or throws a NullPointerException naming the first one missing.
 */
package com.dorvano.water.temp.databinding;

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

import com.dorvano.water.temp.R;

public final class LayoutStatusBadgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; there is no separate lookup for it.
   */
  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textStatus;

  public LayoutStatusBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout badgeLayout, @NonNull ImageView imageIcon,
      @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.imageIcon = imageIcon;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_status_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked; it sets no id, so it can never lead to the break.
      ConstraintLayout badgeLayout = (ConstraintLayout) rootView;

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The root goes in twice, once for rootView and once for badgeLayout.
      return new LayoutStatusBadgeBinding(badgeLayout, badgeLayout, imageIcon, textStatus);
    }
    // id here is either image_icon or text_status, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
