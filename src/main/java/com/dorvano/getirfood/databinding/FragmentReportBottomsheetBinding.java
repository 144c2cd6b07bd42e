/*
 * Wraps the fragment_report_bottomsheet layout: inflate produces the root view, bind resolves six
 * children by id, and the constructor keeps them as final fields. Several field names differ from
 * their ids; for example, buttonLayout is found under
 * report_bottom_sheet_button_constraint_layout, so renaming an id in the layout means changing the
 * matching lookup here. A missing child ends bind with a NullPointerException naming the first
 * absent id.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class FragmentReportBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final RecyclerView toggleChipsRecyclerView;

  @NonNull
  public final TextView toggleSectionTextView;

  /**
   * Typed only as View, so bind accepts any view class under this id without a ClassCastException.
   */
  @NonNull
  public final View toggleView;

  public FragmentReportBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull Button cancelButton,
      @NonNull Button sendButton, @NonNull RecyclerView toggleChipsRecyclerView,
      @NonNull TextView toggleSectionTextView, @NonNull View toggleView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.sendButton = sendButton;
    this.toggleChipsRecyclerView = toggleChipsRecyclerView;
    this.toggleSectionTextView = toggleSectionTextView;
    this.toggleView = toggleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there; addView below is the
    // only attaching step, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id the exception reports: with both buttons absent,
    // report_bottom_sheet_cancel_button is named because it is checked before the send button.
    missingId: {
      id = R.id.report_bottom_sheet_button_constraint_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.report_bottom_sheet_cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.report_bottom_sheet_send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.report_bottom_sheet_toggle_chips_recycler_view;
      RecyclerView toggleChipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (toggleChipsRecyclerView == null) {
        break missingId;
      }

      id = R.id.report_bottom_sheet_toggle_section_text_view;
      TextView toggleSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (toggleSectionTextView == null) {
        break missingId;
      }

      id = R.id.report_bottom_sheet_toggle_view;
      View toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      // Only reached after all six lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentReportBottomsheetBinding((ConstraintLayout) rootView, buttonLayout,
          cancelButton, sendButton, toggleChipsRecyclerView, toggleSectionTextView, toggleView);
    }
    // id still holds the value from the lookup that broke out, which getResourceName converts to
    // its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
