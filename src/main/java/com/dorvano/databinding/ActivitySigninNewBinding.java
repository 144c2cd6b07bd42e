/*
 * Binds the activity_signin_new layout, whose root must be a ConstraintLayout, and exposes two
 * plain dim views, a fragment container, a frame layout and a toolbar. inflate creates the tree
 * and bind resolves each child by id in order. bind throws a NullPointerException naming the first
 * missing id; otherwise it returns a binding with all fields set.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivitySigninNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Both dim views are typed as plain View, so any widget class under their ids passes the lookup.
   */
  @NonNull
  public final View dimColorViewAnimation;

  @NonNull
  public final View dimColorViewCoordinator;

  /**
   * Holds the FragmentContainerView only; which fragment it shows is managed through a
   * FragmentManager, not by this binding.
   */
  @NonNull
  public final FragmentContainerView onboardingFragmentContainer;

  @NonNull
  public final FrameLayout sheetRootFrameLayout;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivitySigninNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimColorViewAnimation, @NonNull View dimColorViewCoordinator,
      @NonNull FragmentContainerView onboardingFragmentContainer,
      @NonNull FrameLayout sheetRootFrameLayout, @NonNull GetirToolBar toolbar) {
    this.root = rootView;
    this.dimColorViewAnimation = dimColorViewAnimation;
    this.dimColorViewCoordinator = dimColorViewCoordinator;
    this.onboardingFragmentContainer = onboardingFragmentContainer;
    this.sheetRootFrameLayout = sheetRootFrameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySigninNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root is returned, then attaches with addView when
   * asked; a true flag with a null parent fails there.
   */
  @NonNull
  public static ActivitySigninNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signin_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.dim_color_view_animation;
      View dimColorViewAnimation = ViewBindings.findChildViewById(rootView, id);
      if (dimColorViewAnimation == null) {
        break missingId;
      }

      id = R.id.dim_color_view_coordinator;
      View dimColorViewCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (dimColorViewCoordinator == null) {
        break missingId;
      }

      // The id is fragment_container_onboarding while the field is onboardingFragmentContainer;
      // search the layout by the id.
      id = R.id.fragment_container_onboarding;
      FragmentContainerView onboardingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFragmentContainer == null) {
        break missingId;
      }

      id = R.id.sheet_root_frame_layout;
      FrameLayout sheetRootFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetRootFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens after all five lookups, so a non-ConstraintLayout root that holds every
      // id throws ClassCastException, not the missing-view error.
      return new ActivitySigninNewBinding((ConstraintLayout) rootView, dimColorViewAnimation,
          dimColorViewCoordinator, onboardingFragmentContainer, sheetRootFrameLayout, toolbar);
    }
    // For example, with only the toolbar absent, the first four lookups pass and the message ends
    // with the resource name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
