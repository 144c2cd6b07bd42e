/*
 * Wraps the feedback bottom sheet layout and exposes its button bar, cancel and send buttons,
 * chips RecyclerView, toggle section text view and toggle view as fields. Each inflate overload
 * ends in bind. bind resolves every child by id in a fixed order and builds the binding only when
 * all six are found; otherwise it throws an exception naming the first missing one.
 */
package com.dorvano.feedback_ui.databinding;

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

import com.dorvano.feedback_ui.R;

public final class FragmentFeedbackBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonConstraintLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final RecyclerView chipsRecyclerView;

  @NonNull
  public final TextView toggleSectionTextView;

  @NonNull
  public final View toggleView;

  /**
   * Stores the views exactly as given and does no lookups, so callers who use this constructor
   * directly must pass the matching views themselves.
   */
  public FragmentFeedbackBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonConstraintLayout, @NonNull Button cancelButton,
      @NonNull Button sendButton, @NonNull RecyclerView chipsRecyclerView,
      @NonNull TextView toggleSectionTextView, @NonNull View toggleView) {
    this.rootView = rootView;
    this.buttonConstraintLayout = buttonConstraintLayout;
    this.cancelButton = cancelButton;
    this.sendButton = sendButton;
    this.chipsRecyclerView = chipsRecyclerView;
    this.toggleSectionTextView = toggleSectionTextView;
    this.toggleView = toggleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_feedback_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBottomsheetBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup, so when a break leaves the block, the exception
    // names the first missing view in this order.
    int id;
    missingId: {
      // Lookups run top to bottom. For example, if both the send button and the toggle view are
      // absent, the break at the send button fires first and the message names
      // report_bottom_sheet_send_button.
      id = R.id.report_bottom_sheet_button_constraint_layout;
      ConstraintLayout buttonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonConstraintLayout == null) {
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
      RecyclerView chipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chipsRecyclerView == null) {
        break missingId;
      }

      id = R.id.report_bottom_sheet_toggle_section_text_view;
      TextView toggleSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (toggleSectionTextView == null) {
        break missingId;
      }

      id = R.id.report_bottom_sheet_toggle_view;
      // toggleView is typed as a plain View, so any widget class carrying this id satisfies the
      // lookup.
      View toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new FragmentFeedbackBottomsheetBinding((ConstraintLayout) rootView,
          buttonConstraintLayout, cancelButton, sendButton, chipsRecyclerView, toggleSectionTextView,
          toggleView);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
