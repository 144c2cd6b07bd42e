/*
 * Inflates the jobs_type_tab layout, or accepts an already inflated root, then looks up six child
 * views by id: a container FrameLayout, a plain View, two more FrameLayouts and two TextViews. The
 * references live in public final fields that the constructor sets once. Both inflate overloads
 * route through bind, so a missing id surfaces as one NullPointerException that names that id,
 * rather than as a null field found later.
 */
package com.dorvano.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.jobs.R;

/**
 * Binding for jobs_type_tab.
 */
public final class JobsTypeTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerFrameLayout;

  @NonNull
  public final View elevatedView;

  @NonNull
  public final FrameLayout employeeModeFrameLayout;

  @NonNull
  public final TextView employeeTextView;

  @NonNull
  public final FrameLayout employerModeFrameLayout;

  @NonNull
  public final TextView employerTextView;

  public JobsTypeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerFrameLayout, @NonNull View elevatedView,
      @NonNull FrameLayout employeeModeFrameLayout, @NonNull TextView employeeTextView,
      @NonNull FrameLayout employerModeFrameLayout, @NonNull TextView employerTextView) {
    this.rootView = rootView;
    this.containerFrameLayout = containerFrameLayout;
    this.elevatedView = elevatedView;
    this.employeeModeFrameLayout = employeeModeFrameLayout;
    this.employeeTextView = employeeTextView;
    this.employerModeFrameLayout = employerModeFrameLayout;
    this.employerTextView = employerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsTypeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsTypeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the inflated root rather than parent,
    // while parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.jobs_type_tab, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before any view
    // is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsTypeTabBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. id carries the id
    // being searched, so the message names the first missing view in the order container,
    // elevated, employee frame, employee text, employer frame, employer text.
    missingId: {
      id = R.id.container_frame_layout;
      FrameLayout containerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFrameLayout == null) {
        break missingId;
      }

      id = R.id.elevated_view;
      // Typed as a plain View, so any widget with this id satisfies the lookup.
      View elevatedView = ViewBindings.findChildViewById(rootView, id);
      if (elevatedView == null) {
        break missingId;
      }

      id = R.id.employee_mode_frame_layout;
      FrameLayout employeeModeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeModeFrameLayout == null) {
        break missingId;
      }

      id = R.id.employee_text_view;
      TextView employeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeTextView == null) {
        break missingId;
      }

      id = R.id.employer_mode_frame_layout;
      FrameLayout employerModeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (employerModeFrameLayout == null) {
        break missingId;
      }

      id = R.id.employer_text_view;
      TextView employerTextView = ViewBindings.findChildViewById(rootView, id);
      if (employerTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new JobsTypeTabBinding((ConstraintLayout) rootView, containerFrameLayout, elevatedView,
          employeeModeFrameLayout, employeeTextView, employerModeFrameLayout, employerTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
