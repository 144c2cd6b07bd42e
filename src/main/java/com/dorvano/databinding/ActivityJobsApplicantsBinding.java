/*
 * Gives typed access to the views of activity_jobs_applicants: a ViewPager2, a TabLayout and a
 * JobsToolbar under a ConstraintLayout root. inflate builds the layout detached, attaches it when
 * asked, and passes the new root to bind. bind checks for each view in turn and throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorvano.R;
import com.dorvano.getirjobs.ui.customview.JobsToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_jobs_applicants.
 */
public final class ActivityJobsApplicantsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 jobsContentViewPager;

  @NonNull
  public final TabLayout jobsTabLayout;

  @NonNull
  public final JobsToolbar jobsToolbar;

  public ActivityJobsApplicantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 jobsContentViewPager, @NonNull TabLayout jobsTabLayout,
      @NonNull JobsToolbar jobsToolbar) {
    this.rootView = rootView;
    this.jobsContentViewPager = jobsContentViewPager;
    this.jobsTabLayout = jobsTabLayout;
    this.jobsToolbar = jobsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobsApplicantsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobsApplicantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the result is the layout's top view and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_jobs_applicants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobsApplicantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when more than one is missing.
      id = R.id.jobs_content_view_pager;
      ViewPager2 jobsContentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (jobsContentViewPager == null) {
        break missingId;
      }

      id = R.id.jobs_tab_layout;
      TabLayout jobsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobsTabLayout == null) {
        break missingId;
      }

      id = R.id.jobs_toolbar;
      JobsToolbar jobsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (jobsToolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout's root is of another
      // class.
      return new ActivityJobsApplicantsBinding((ConstraintLayout) rootView, jobsContentViewPager,
          jobsTabLayout, jobsToolbar);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
