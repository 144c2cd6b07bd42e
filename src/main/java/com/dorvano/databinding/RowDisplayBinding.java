/*
 * Wraps the row_display layout and exposes its root ConstraintLayout and four child views as final
 * fields, so callers reach them without repeated lookups. Both inflate methods end in bind, and
 * bind can also be called on a view tree the caller already has. bind looks up each required child
 * by id and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding holds a non-null view in every field.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View displayAboveShadowView;

  @NonNull
  public final LinearLayout displayHolderView;

  @NonNull
  public final ImageView displayIcon;

  @NonNull
  public final TextView displayText;

  public RowDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View displayAboveShadowView, @NonNull LinearLayout displayHolderView,
      @NonNull ImageView displayIcon, @NonNull TextView displayText) {
    this.rootView = rootView;
    this.displayAboveShadowView = displayAboveShadowView;
    this.displayHolderView = displayHolderView;
    this.displayIcon = displayIcon;
    this.displayText = displayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below means the inflater never attaches the view itself;
    // parent only supplies layout params. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.row_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDisplayBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.display_aboveShadowView;
      View displayAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (displayAboveShadowView == null) {
        break missingId;
      }

      id = R.id.displayHolderView;
      LinearLayout displayHolderView = ViewBindings.findChildViewById(rootView, id);
      if (displayHolderView == null) {
        break missingId;
      }

      id = R.id.display_icon;
      ImageView displayIcon = ViewBindings.findChildViewById(rootView, id);
      if (displayIcon == null) {
        break missingId;
      }

      id = R.id.display_text;
      TextView displayText = ViewBindings.findChildViewById(rootView, id);
      if (displayText == null) {
        break missingId;
      }

      // The layout root must itself be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new RowDisplayBinding((ConstraintLayout) rootView, displayAboveShadowView,
          displayHolderView, displayIcon, displayText);
    }
    // Reached only after a break; if display_icon is absent, for example, id still holds
    // R.id.display_icon and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
