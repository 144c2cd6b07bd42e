/*
 * Binds the badge item layout: a root ConstraintLayout holding an icon, a text and a struck view.
 * inflate builds the hierarchy, optionally adds it to a parent and passes it to bind, which
 * requires all three children and otherwise throws, naming the first missing id.
 */
package com.zaltario.databinding;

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

import com.zaltario.R;

public final class LayoutBadgeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final View badgeStruckView;

  @NonNull
  public final TextView badgeText;

  public LayoutBadgeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeIcon, @NonNull View badgeStruckView, @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeStruckView = badgeStruckView;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // The caller's attachToParent then decides the addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run icon, then struck view, then text. With badgeIcon and badgeText both
      // absent, the error names badgeIcon.
      id = R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badgeStruckView;
      View badgeStruckView = ViewBindings.findChildViewById(rootView, id);
      if (badgeStruckView == null) {
        break missingId;
      }

      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups pass, so a root of
      // another type fails with ClassCastException instead of the missing-view message.
      return new LayoutBadgeItemBinding((ConstraintLayout) rootView, badgeIcon, badgeStruckView,
          badgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
