/*
 * Binds jobs_percentage, a ConstraintLayout root that holds a JobsStepView and two text views.
 * inflate creates the root with attach false, adds it to the parent only when the flag is set, and
 * then binds it. bind resolves the step view first and then the two texts, and throws with the
 * name of the first ID it does not find.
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
import com.dorvano.getirjobs.ui.customview.cvpercentage.JobsStepView;

/**
 * Binding for jobs_percentage.
 */
public final class JobsPercentageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * JobsStepView comes from another package, and the view with this ID must be that class, or the
   * typed assignment in bind fails.
   */
  @NonNull
  public final JobsStepView jobsStepView;

  @NonNull
  public final TextView percentageTextView;

  @NonNull
  public final TextView profileInformationTextView;

  public JobsPercentageBinding(@NonNull ConstraintLayout rootView,
      @NonNull JobsStepView jobsStepView, @NonNull TextView percentageTextView,
      @NonNull TextView profileInformationTextView) {
    this.rootView = rootView;
    this.jobsStepView = jobsStepView;
    this.percentageTextView = percentageTextView;
    this.profileInformationTextView = profileInformationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout params apply to the root without adding the
    // root yet.
    View root = inflater.inflate(R.layout.jobs_percentage, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsPercentageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jobs_step_view;
      // The step view is looked up first, so if it is missing the message names it even when the
      // text views are also absent.
      JobsStepView jobsStepView = ViewBindings.findChildViewById(rootView, id);
      if (jobsStepView == null) {
        break missingId;
      }

      id = R.id.percentage_text_view;
      TextView percentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentageTextView == null) {
        break missingId;
      }

      id = R.id.profile_information_text_view;
      TextView profileInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileInformationTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new JobsPercentageBinding((ConstraintLayout) rootView, jobsStepView,
          percentageTextView, profileInformationTextView);
    }
    // getResourceName converts the failing ID into the resource name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
