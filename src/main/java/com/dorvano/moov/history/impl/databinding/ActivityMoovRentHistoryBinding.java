/*
 * Binds the views of the activity_moov_rent_history layout: a ConstraintLayout root holding a
 * FragmentContainerView and a GetirToolBar. inflate() inflates the layout, optionally attaches it
 * to a parent, and passes the root to bind(). bind() looks up each child by id and either builds
 * the binding or throws, naming the first id it did not find.
 */
package com.dorvano.moov.history.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.history.impl.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityMoovRentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView moovRentHistoryFragment;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityMoovRentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView moovRentHistoryFragment, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.moovRentHistoryFragment = moovRentHistoryFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoovRentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoovRentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here; attaching happens through addView below, and a null
    // parent with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_moov_rent_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoovRentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this labeled block, id
    // still names the missing view; the fragment container is checked before the toolbar.
    missingId: {
      id = R.id.moov_rent_history_fragment;
      FragmentContainerView moovRentHistoryFragment = ViewBindings.findChildViewById(rootView, id);
      if (moovRentHistoryFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root view of another type throws
      // ClassCastException here.
      return new ActivityMoovRentHistoryBinding((ConstraintLayout) rootView,
          moovRentHistoryFragment, toolbar);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
