/*
 * Binds one filter item layout: a ConstraintLayout root holding a filter icon, a title and a
 * tooltip icon. inflate builds it from R.layout.layout_filter_child and hands the root to bind.
 * bind looks up the three children in order and throws with the resource name of the first missing
 * one. The container field needs no lookup, because it is the root itself.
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

public final class LayoutFilterChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterIcon;

  /**
   * The same object as rootView, so a change made through either reference affects the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView tooltipIconView;

  public LayoutFilterChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterIcon, @NonNull ConstraintLayout container,
      @NonNull TextView titleTextView, @NonNull ImageView tooltipIconView) {
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.container = container;
    this.titleTextView = titleTextView;
    this.tooltipIconView = tooltipIconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root stays the inflated item; it is added to parent below only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      // The root layout doubles as the item container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Assigning container needs no lookup and cannot break out of the block, so until this line
      // id still refers to filterIcon.
      id = R.id.filterItem_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tooltipIconView;
      ImageView tooltipIconView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIconView == null) {
        break missingId;
      }

      // The root and container arguments are the same ConstraintLayout; a root of another type has
      // already thrown ClassCastException at the container cast.
      return new LayoutFilterChildBinding((ConstraintLayout) rootView, filterIcon, container,
          titleTextView, tooltipIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
