/*
 * Holds typed references to the views of layout_dropdown: a LinearLayout and three TextViews under
 * a ConstraintLayout root. inflate creates the view tree, and bind looks up the four children by
 * id, building the binding only when every lookup succeeds.
 */
package com.dorvano.moov.invoice.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.invoice.impl.R;

/**
 * Binding for layout_dropdown.
 */
public final class LayoutDropdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutAfterSelection;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textViewTitle;

  public LayoutDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutAfterSelection, @NonNull TextView textCity,
      @NonNull TextView textLabel, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.linearLayoutAfterSelection = linearLayoutAfterSelection;
    this.textCity = textCity;
    this.textLabel = textLabel;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; the parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_dropdown, parent, false);
    // A true flag needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropdownBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id on the first child not found; reaching the return means
    // all four children were found.
    missingId: {
      id = R.id.linear_layout_after_selection;
      LinearLayout linearLayoutAfterSelection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAfterSelection == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Checked last: if only text_view_title is missing, the three earlier lookups succeed and
      // the exception names text_view_title.
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Casting rootView requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new LayoutDropdownBinding((ConstraintLayout) rootView, linearLayoutAfterSelection,
          textCity, textLabel, textViewTitle);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
