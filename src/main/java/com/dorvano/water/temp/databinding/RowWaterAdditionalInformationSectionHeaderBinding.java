/*
 * Binds the row_water_additional_information_section_header layout, a header row with a separator
 * view and a header TextView under a ConstraintLayout root. inflate builds the tree detached,
 * optionally attaches it to a parent, and passes the root to bind. bind finds both children by id
 * in order and throws naming the first one missing. The holder's fields never change after
 * construction.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class RowWaterAdditionalInformationSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so the separator may be any View type.
   */
  @NonNull
  public final View additionalinfoSeperatorView;

  @NonNull
  public final TextView headerText;

  public RowWaterAdditionalInformationSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View additionalinfoSeperatorView, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.additionalinfoSeperatorView = additionalinfoSeperatorView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterAdditionalInformationSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterAdditionalInformationSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the header row itself. parent supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_water_additional_information_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterAdditionalInformationSectionHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The separator is looked up first, so if both children are missing,
    // additionalinfo_seperatorView is the id reported.
    missingId: {
      id = R.id.additionalinfo_seperatorView;
      View additionalinfoSeperatorView = ViewBindings.findChildViewById(rootView, id);
      if (additionalinfoSeperatorView == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type throws
      // ClassCastException, not the missing-view error.
      return new RowWaterAdditionalInformationSectionHeaderBinding((ConstraintLayout) rootView,
          additionalinfoSeperatorView, headerText);
    }
    // Converts the missing id into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
