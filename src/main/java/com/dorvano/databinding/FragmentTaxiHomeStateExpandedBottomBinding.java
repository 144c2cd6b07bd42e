/*
 * Inflates or wraps the fragment_taxi_home_state_expanded_bottom layout and exposes its root
 * twice, as rootView and as rootContainer, along with one required inner ConstraintLayout. bind
 * casts the root first and then makes the single lookup, throwing with the resource name if it
 * fails.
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

import com.dorvano.R;

public final class FragmentTaxiHomeStateExpandedBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout taxiMainArea;

  public FragmentTaxiHomeStateExpandedBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ConstraintLayout taxiMainArea) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.taxiMainArea = taxiMainArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiHomeStateExpandedBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached, without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiHomeStateExpandedBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_taxi_home_state_expanded_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiHomeStateExpandedBottomBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type fails with ClassCastException
    // even when taxi_main_area exists.
    ConstraintLayout rootContainer = (ConstraintLayout) rootView;

    // Only one child is required, so the failing ID is known and the throw sits inline.
    int id = R.id.taxi_main_area;
    ConstraintLayout taxiMainArea = ViewBindings.findChildViewById(rootView, id);
    if (taxiMainArea == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootContainer is passed twice, filling both rootView and rootContainer with the cast root
    // view.
    return new FragmentTaxiHomeStateExpandedBottomBinding(rootContainer, rootContainer,
        taxiMainArea);
  }
}
