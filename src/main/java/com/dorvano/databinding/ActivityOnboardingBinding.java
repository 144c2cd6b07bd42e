/*
 * Turns the onboarding layout into a typed holder of its root and ten child views. inflate builds
 * the tree from R.layout.activity_onboarding and hands it to bind, which looks up each required id
 * in a fixed order and fails on the first one that is absent. A bind call either returns a fully
 * populated instance or throws, and nothing is looked up again afterwards.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvano.R;
import com.google.android.material.tabs.TabLayout;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * The inflated layout's top view, cast from the View passed to bind; getRoot returns this same
   * reference.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView continueAsGuestButton;

  @NonNull
  public final View dimColorAnimationView;

  @NonNull
  public final View dimColorCoordinatorView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FrameLayout sheetRootFrameLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityOnboardingBinding(@NonNull ConstraintLayout root,
      @NonNull TextView continueAsGuestButton, @NonNull View dimColorAnimationView,
      @NonNull View dimColorCoordinatorView, @NonNull FragmentContainerView fragmentContainer,
      @NonNull Button getStartedButton, @NonNull LinearLayout mainLayout,
      @NonNull FrameLayout sheetRootFrameLayout, @NonNull TabLayout tabLayout,
      @NonNull GetirToolBar toolbar, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.continueAsGuestButton = continueAsGuestButton;
    this.dimColorAnimationView = dimColorAnimationView;
    this.dimColorCoordinatorView = dimColorCoordinatorView;
    this.fragmentContainer = fragmentContainer;
    this.getStartedButton = getStartedButton;
    this.mainLayout = mainLayout;
    this.sheetRootFrameLayout = sheetRootFrameLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true. parent is still
    // passed so that the root's layout params are generated from it, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, and each break leaves this labeled block before the
    // constructor runs, so lookups stop at the first null. For example, if tab_layout is absent,
    // seven lookups succeed, id stays R.id.tab_layout, and toolbar and view_pager are never
    // searched.
    missingId: {
      id = R.id.continue_as_guest;
      TextView continueAsGuestButton = ViewBindings.findChildViewById(rootView, id);
      if (continueAsGuestButton == null) {
        break missingId;
      }

      id = R.id.dim_color_view_animation;
      View dimColorAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (dimColorAnimationView == null) {
        break missingId;
      }

      id = R.id.dim_color_view_coordinator;
      View dimColorCoordinatorView = ViewBindings.findChildViewById(rootView, id);
      if (dimColorCoordinatorView == null) {
        break missingId;
      }

      id = R.id.fragment_container_onboarding;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.get_started;
      Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.sheet_root_frame_layout;
      FrameLayout sheetRootFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetRootFrameLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; with any other root type,
      // this line throws ClassCastException even after every lookup has succeeded.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, continueAsGuestButton,
          dimColorAnimationView, dimColorCoordinatorView, fragmentContainer, getStartedButton,
          mainLayout, sheetRootFrameLayout, tabLayout, toolbar, viewPager);
    }
    // Converts the numeric id captured at the break into its full resource name in
    // package:type/entry form, so the message ends in something like id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so unless it is caught it propagates out through both inflate
    // overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
