/*
 * Holds typed references into the activity_otp layout: a ConstraintLayout root with two included
 * sub-layouts, each wrapped in its own binding. Callers either inflate the layout, which then
 * calls bind, or call bind on a view tree that already exists. bind resolves every required child
 * and throws if any is absent, so a returned instance has all fields set.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for activity_otp.
 */
public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeOtpCodeBinding otpLayout;

  @NonNull
  public final IncludeTitleToolbarBinding toolbarLayout;

  public ActivityOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeOtpCodeBinding otpLayout, @NonNull IncludeTitleToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.otpLayout = otpLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. Attaching is done separately below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable is set before each lookup so that, after a break, it names the view that
      // was not found.
      id = R.id.otp_layout;
      View otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }
      IncludeOtpCodeBinding binding_otpLayout = IncludeOtpCodeBinding.bind(otpLayout);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      IncludeTitleToolbarBinding binding_toolbarLayout = IncludeTitleToolbarBinding.bind(toolbarLayout);

      return new ActivityOtpBinding((ConstraintLayout) rootView, binding_otpLayout,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
