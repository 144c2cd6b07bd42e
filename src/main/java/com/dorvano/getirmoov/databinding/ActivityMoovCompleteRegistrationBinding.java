/*
 * Holds typed references to the views of the complete-registration activity layout, so callers
 * need not look them up again. Either inflate overload builds the tree from
 * R.layout.activity_moov_complete_registration and ends in bind. bind resolves the fragment
 * container, the profile status bar and the toolbar by id and passes them to the constructor, so
 * an instance from inflate or bind exists only after all three lookups succeed.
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
import com.dorvano.getirmoov.ui.customview.GMUnfinishedProfileStatusBarView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityMoovCompleteRegistrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentContentMoovCompleteRegistration;

  @NonNull
  public final GMUnfinishedProfileStatusBarView progressStatusBar;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityMoovCompleteRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentContentMoovCompleteRegistration,
      @NonNull GMUnfinishedProfileStatusBarView progressStatusBar,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.navHostFragmentContentMoovCompleteRegistration = navHostFragmentContentMoovCompleteRegistration;
    this.progressStatusBar = progressStatusBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoovCompleteRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is inflated without a parent's
    // LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoovCompleteRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps the returned view as the layout
    // root rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_moov_complete_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoovCompleteRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup returns null the break leaves id
    // on the absent view. Lookups stop at the first failure.
    missingId: {
      id = R.id.nav_host_fragment_content_moov_complete_registration;
      FragmentContainerView navHostFragmentContentMoovCompleteRegistration = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentMoovCompleteRegistration == null) {
        break missingId;
      }

      id = R.id.progressStatusBar;
      GMUnfinishedProfileStatusBarView progressStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMoovCompleteRegistrationBinding((ConstraintLayout) rootView,
          navHostFragmentContentMoovCompleteRegistration, progressStatusBar, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so an absent toolbar
    // is reported by the name of R.id.toolbar instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
