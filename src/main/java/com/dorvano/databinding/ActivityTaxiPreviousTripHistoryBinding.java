/*
 * Binds the previous-trip-history layout, holding its ConstraintLayout root, a
 * FragmentContainerView and the toolbar. inflate builds the tree and passes its root to bind,
 * which resolves the two children in order and throws with the first missing id's resource name.
 * Otherwise bind constructs the binding, whose getRoot returns that root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityTaxiPreviousTripHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView previousTripHistoryHostFragment;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityTaxiPreviousTripHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView previousTripHistoryHostFragment,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.previousTripHistoryHostFragment = previousTripHistoryHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiPreviousTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no container layout params and is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiPreviousTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root rather than the parent; the optional
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_taxi_previous_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiPreviousTripHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.previous_trip_history_host_fragment;
      FragmentContainerView previousTripHistoryHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (previousTripHistoryHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; reaching here means both
      // lookups found their views.
      return new ActivityTaxiPreviousTripHistoryBinding((ConstraintLayout) rootView,
          previousTripHistoryHostFragment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
