/*
 * Wraps the views of the row_artisan_display layout in a ViewBinding, so callers reach its four
 * child views through typed final fields instead of repeated findViewById calls. Callers either
 * use one of the inflate overloads, which inflate the layout and pass the result to bind, or call
 * bind directly on a view that already holds this layout. bind resolves each child by id and fails
 * with a NullPointerException naming the first id it cannot find.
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

public final class RowArtisanDisplayBinding implements ViewBinding {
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

  public RowArtisanDisplayBinding(@NonNull ConstraintLayout rootView,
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
  public static RowArtisanDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so a non-null parent only supplies layout params and
    // attaching is left to the flag below; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.row_artisan_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanDisplayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be named in the error.
    int id;
    // Children are looked up in field order, so when several are missing the error names the
    // earliest one; with both display_aboveShadowView and display_text absent, it reports
    // display_aboveShadowView.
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new RowArtisanDisplayBinding((ConstraintLayout) rootView, displayAboveShadowView,
          displayHolderView, displayIcon, displayText);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a package:id/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
