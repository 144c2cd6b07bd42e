/*
 * Binds the single text view of jobs_create_button beneath a ConstraintLayout root. Inflation goes
 * through bind, which finds the text view by id or throws a NullPointerException naming that id.
 */
package com.dorvano.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.jobs.R;

/**
 * Binding for jobs_create_button.
 */
public final class JobsCreateButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView jobsCreateTextView;

  public JobsCreateButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jobsCreateTextView) {
    this.rootView = rootView;
    this.jobsCreateTextView = jobsCreateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsCreateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsCreateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the parent must be non-null, since it is
    // then used directly.
    View root = inflater.inflate(R.layout.jobs_create_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsCreateButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jobs_create_text_view;
      TextView jobsCreateTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobsCreateTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new JobsCreateButtonBinding((ConstraintLayout) rootView, jobsCreateTextView);
    }
    // id still holds the text view's id, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
