/*
 * Wraps the rent-finish control layout, whose single required child is a FragmentContainerView.
 * inflate creates the tree from R.layout.activity_moov_rent_finish_control. bind checks that
 * container by id before building the instance, so an absent container surfaces as an exception at
 * bind time rather than later.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class ActivityMoovRentFinishControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Container view that hosts a fragment, resolved by R.id.nav_host_fragment_container.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  public ActivityMoovRentFinishControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentContainer) {
    this.rootView = rootView;
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoovRentFinishControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoovRentFinishControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false plus a manual addView keeps the root as the return value. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_moov_rent_finish_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoovRentFinishControlBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit, so any failure reports
    // nav_host_fragment_container.
    missingId: {
      id = R.id.nav_host_fragment_container;
      FragmentContainerView navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type throws ClassCastException.
      return new ActivityMoovRentFinishControlBinding((ConstraintLayout) rootView,
          navHostFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
