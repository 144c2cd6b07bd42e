/*
 * Binds the row_filter_smart_option layout to an icon, a title text and its ConstraintLayout root.
 * bind looks up the icon and title by id, takes filtersmartoptionRoot from the root itself, and
 * throws a NullPointerException naming the first id that is absent.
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

public final class RowFilterSmartOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterIcon;

  /**
   * Holds the same view as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout filtersmartoptionRoot;

  @NonNull
  public final TextView filtersmartoptionTitleTextView;

  public RowFilterSmartOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterIcon, @NonNull ConstraintLayout filtersmartoptionRoot,
      @NonNull TextView filtersmartoptionTitleTextView) {
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.filtersmartoptionRoot = filtersmartoptionRoot;
    this.filtersmartoptionTitleTextView = filtersmartoptionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterSmartOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterSmartOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; with attachToParent true it must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.row_filter_smart_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterSmartOptionBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      // Placed between the two lookups; it needs no null check because it is the root passed in,
      // and a root of another type throws ClassCastException here.
      ConstraintLayout filtersmartoptionRoot = (ConstraintLayout) rootView;

      id = R.id.filtersmartoption_titleTextView;
      TextView filtersmartoptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (filtersmartoptionTitleTextView == null) {
        break missingId;
      }

      return new RowFilterSmartOptionBinding((ConstraintLayout) rootView, filterIcon,
          filtersmartoptionRoot, filtersmartoptionTitleTextView);
    }
    // If the title is missing, id is R.id.filtersmartoption_titleTextView, because the icon lookup
    // had already succeeded and id was reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
