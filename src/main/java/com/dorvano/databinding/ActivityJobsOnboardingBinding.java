/*
 * Gives typed access to the seven required views of activity_jobs_onboarding under a
 * ConstraintLayout root: two ImageViews, a Button, two TextViews, a JobsToolbar and a
 * RecyclerView. inflate creates the layout detached, optionally adds it to a parent, and hands the
 * new root to bind. bind looks up each view in field order and throws a NullPointerException
 * naming the first id not found. The constructor stores references only, so bind is where the
 * checks happen.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirjobs.ui.customview.JobsToolbar;

/**
 * Binding for activity_jobs_onboarding.
 */
public final class ActivityJobsOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field is typed as ImageView, so the layout's view under btn_close must be an ImageView or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imgUserAgreement;

  @NonNull
  public final JobsToolbar jobsToolbar;

  @NonNull
  public final RecyclerView recyclerViewCheckboxes;

  @NonNull
  public final TextView textViewTitle;

  public ActivityJobsOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnContinue, @NonNull TextView description,
      @NonNull ImageView imgUserAgreement, @NonNull JobsToolbar jobsToolbar,
      @NonNull RecyclerView recyclerViewCheckboxes, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.description = description;
    this.imgUserAgreement = imgUserAgreement;
    this.jobsToolbar = jobsToolbar;
    this.recyclerViewCheckboxes = recyclerViewCheckboxes;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a standalone inflation, with no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the parent only supplies layout params, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_jobs_onboarding, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobsOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups run in this order and id is set before each, so a break leaves id on the
      // first view that was not found.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img_user_agreement;
      ImageView imgUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAgreement == null) {
        break missingId;
      }

      id = R.id.jobs_toolbar;
      JobsToolbar jobsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (jobsToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view_checkboxes;
      RecyclerView recyclerViewCheckboxes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCheckboxes == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the views are passed in constructor order, where
      // the two ImageViews and the two TextViews are told apart only by position.
      return new ActivityJobsOnboardingBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          description, imgUserAgreement, jobsToolbar, recyclerViewCheckboxes, textViewTitle);
    }
    // This is reached only through a break, and the missing id's resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
