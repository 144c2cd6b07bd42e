/*
 * Gives typed access to the views of the activity layout: a RecyclerView, a submit Button and a
 * JobsToolbar under a ConstraintLayout root. inflate builds the layout detached, optionally adds
 * it to a parent, and passes the new root to bind. bind fetches each view in turn and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirjobs.ui.customview.JobsToolbar;

/**
 * Binding for activity.
 */
public final class ActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final JobsToolbar toolbar;

  public ActivityBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull Button submitButton, @NonNull JobsToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned root is the layout's own top view
    // and can be bound directly.
    View root = inflater.inflate(R.layout.activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still names the view that was
      // missing.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JobsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityBinding((ConstraintLayout) rootView, recyclerView, submitButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
