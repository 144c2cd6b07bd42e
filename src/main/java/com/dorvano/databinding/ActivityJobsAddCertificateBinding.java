/*
 * Gives typed access to the views of activity_jobs_add_certificate: three EditTexts for company,
 * date and name, a save Button and a JobsToolbar under a ConstraintLayout root. inflate creates
 * the layout detached, optionally adds it to a parent, and passes the new root to bind. bind finds
 * each view in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirjobs.ui.customview.JobsToolbar;

/**
 * Binding for activity_jobs_add_certificate.
 */
public final class ActivityJobsAddCertificateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText companyInput;

  @NonNull
  public final EditText dateInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final JobsToolbar toolbar;

  public ActivityJobsAddCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText companyInput, @NonNull EditText dateInput, @NonNull EditText nameInput,
      @NonNull Button saveButton, @NonNull JobsToolbar toolbar) {
    this.rootView = rootView;
    this.companyInput = companyInput;
    this.dateInput = dateInput;
    this.nameInput = nameInput;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobsAddCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, which suits a screen whose root is set later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobsAddCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and the separate attach step keeps bind working on
    // the new root either way.
    View root = inflater.inflate(R.layout.activity_jobs_add_certificate, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true, otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobsAddCertificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run top to bottom, and id is reassigned before each one so that the error path
      // reports the view that failed.
      id = R.id.company_input;
      EditText companyInput = ViewBindings.findChildViewById(rootView, id);
      if (companyInput == null) {
        break missingId;
      }

      id = R.id.date_input;
      EditText dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JobsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout, and the five views are
      // passed in constructor order.
      return new ActivityJobsAddCertificateBinding((ConstraintLayout) rootView, companyInput,
          dateInput, nameInput, saveButton, toolbar);
    }
    // Only a break leads here, and the resource name makes the message readable instead of showing
    // a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
