/*
 * Wraps the row_advantageous_no_package_unselected layout with fields for its ConstraintLayout
 * root and two TextViews. It reads the same two child ids as RowAdvantageousNoPackageBinding, and
 * the two bindings expose fields of the same names and types. bind checks the description before
 * the title and throws a NullPointerException naming whichever is missing first.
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

public final class RowAdvantageousNoPackageUnselectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textNoPackageDescription;

  @NonNull
  public final TextView textNoPackageTitle;

  public RowAdvantageousNoPackageUnselectedBinding(@NonNull ConstraintLayout rootView,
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
  public static RowAdvantageousNoPackageUnselectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdvantageousNoPackageUnselectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below does, calling addView on parent, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.row_advantageous_no_package_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdvantageousNoPackageUnselectedBinding bind(@NonNull View rootView) {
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

      // Reached only when both children were found; the root cast is the last step that can fail.
      return new RowAdvantageousNoPackageUnselectedBinding((ConstraintLayout) rootView,
          textNoPackageDescription, textNoPackageTitle);
    }
    // id is the value set just before the failing lookup, so the message names that child's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
