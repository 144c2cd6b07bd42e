/*
 * Wraps the row_advantageous_no_package layout, exposing its ConstraintLayout root and two
 * TextViews as final fields. Both inflate overloads produce the view tree and call bind. bind
 * finds text_no_package_description and then text_no_package_title, and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class RowAdvantageousNoPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textNoPackageDescription;

  @NonNull
  public final TextView textNoPackageTitle;

  public RowAdvantageousNoPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textNoPackageDescription, @NonNull TextView textNoPackageTitle) {
    this.rootView = rootView;
    this.textNoPackageDescription = textNoPackageDescription;
    this.textNoPackageTitle = textNoPackageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdvantageousNoPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdvantageousNoPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding by hand keeps the returned root the
    // inflated view itself in both cases; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_advantageous_no_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdvantageousNoPackageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.text_no_package_description;
      TextView textNoPackageDescription = ViewBindings.findChildViewById(rootView, id);
      if (textNoPackageDescription == null) {
        break missingId;
      }

      id = R.id.text_no_package_title;
      TextView textNoPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNoPackageTitle == null) {
        break missingId;
      }

      // The cast runs after both lookups; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new RowAdvantageousNoPackageBinding((ConstraintLayout) rootView,
          textNoPackageDescription, textNoPackageTitle);
    }
    // Only a break reaches this point, so id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
