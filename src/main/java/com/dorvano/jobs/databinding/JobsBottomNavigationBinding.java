/*
 * Binds the four image buttons of jobs_bottom_navigation beneath a ConstraintLayout root. Both
 * inflate methods inflate the layout without attaching it, add it to the parent only when asked,
 * then hand the root to bind. bind looks the buttons up by id in a fixed order, and the first one
 * it cannot find aborts the binding with a NullPointerException naming that id; otherwise it
 * builds the binding from the views it found.
 */
package com.dorvano.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.jobs.R;

/**
 * Binding for jobs_bottom_navigation.
 */
public final class JobsBottomNavigationBinding implements ViewBinding {
  /**
   * The inflated layout's own root, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bottomNavigationViewBillboard;

  @NonNull
  public final ImageButton bottomNavigationViewChat;

  @NonNull
  public final ImageButton bottomNavigationViewHome;

  @NonNull
  public final ImageButton bottomNavigationViewProfile;

  /**
   * Takes views that bind has already found.
   */
  public JobsBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bottomNavigationViewBillboard,
      @NonNull ImageButton bottomNavigationViewChat, @NonNull ImageButton bottomNavigationViewHome,
      @NonNull ImageButton bottomNavigationViewProfile) {
    this.rootView = rootView;
    this.bottomNavigationViewBillboard = bottomNavigationViewBillboard;
    this.bottomNavigationViewChat = bottomNavigationViewChat;
    this.bottomNavigationViewHome = bottomNavigationViewHome;
    this.bottomNavigationViewProfile = bottomNavigationViewProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root in the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so root is the layout's own view
    // rather than the parent; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.jobs_bottom_navigation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsBottomNavigationBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a full set of
    // views reaches the return.
    missingId: {
      id = R.id.bottom_navigation_view_billboard;
      // The search runs over the views beneath rootView.
      ImageButton bottomNavigationViewBillboard = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewBillboard == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view_chat;
      ImageButton bottomNavigationViewChat = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewChat == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view_home;
      ImageButton bottomNavigationViewHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewHome == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view_profile;
      ImageButton bottomNavigationViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewProfile == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new JobsBottomNavigationBinding((ConstraintLayout) rootView,
          bottomNavigationViewBillboard, bottomNavigationViewChat, bottomNavigationViewHome,
          bottomNavigationViewProfile);
    }
    // The full resource name, such as com.dorvano.jobs:id/bottom_navigation_view_chat, makes the
    // message name the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
