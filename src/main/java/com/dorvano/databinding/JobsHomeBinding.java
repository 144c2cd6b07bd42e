/*
 * Binds jobs_home, holding its ConstraintLayout root together with a JobsBottomNavigationView, a
 * JobsToolbar, a GAServiceChangeLayout and a ViewPager2. Callers get an instance either from an
 * inflate overload, which inflates detached and optionally adds the root to a parent, or by
 * handing an existing view to bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first id it cannot find.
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
import com.dorvano.getirjobs.ui.customview.bottomnavigation.JobsBottomNavigationView;
import com.zaltario.view.GAServiceChangeLayout;

/**
 * Binding for jobs_home.
 */
public final class JobsHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JobsBottomNavigationView bottomNavigation;

  @NonNull
  public final JobsToolbar jobsToolbar;

  @NonNull
  public final GAServiceChangeLayout switchButton;

  @NonNull
  public final ViewPager2 viewPager;

  public JobsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull JobsBottomNavigationView bottomNavigation, @NonNull JobsToolbar jobsToolbar,
      @NonNull GAServiceChangeLayout switchButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.jobsToolbar = jobsToolbar;
    this.switchButton = switchButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jobs_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bottom_navigation, jobs_toolbar, switch_button, view_pager. The block is
    // left by break on the first null, and id keeps that child's id for the message.
    missingId: {
      id = R.id.bottom_navigation;
      JobsBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.jobs_toolbar;
      JobsToolbar jobsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (jobsToolbar == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // The local is typed GAServiceChangeLayout, so the view found under switch_button must be of
      // that type or the assignment throws a ClassCastException.
      GAServiceChangeLayout switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new JobsHomeBinding((ConstraintLayout) rootView, bottomNavigation, jobsToolbar,
          switchButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
