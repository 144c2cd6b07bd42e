/*
 * Binds the collapsed bottom layout to typed view fields. The inflate overloads build the view
 * tree from the layout resource and pass the root to bind. bind checks for the main area child by
 * id and returns an instance holding it together with the root. rootAlias and rootView are the
 * same object, so both refer to the layout root.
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

public final class FragmentTaxiHomeStateNotExpandedBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final ConstraintLayout taxiMainArea;

  public FragmentTaxiHomeStateNotExpandedBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootAlias, @NonNull ConstraintLayout taxiMainArea) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.taxiMainArea = taxiMainArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiHomeStateNotExpandedBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiHomeStateNotExpandedBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a given parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_taxi_home_state_not_expanded_bottom, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiHomeStateNotExpandedBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.taxi_main_area;
      ConstraintLayout taxiMainArea = ViewBindings.findChildViewById(rootView, id);
      if (taxiMainArea == null) {
        break missingId;
      }

      return new FragmentTaxiHomeStateNotExpandedBottomBinding((ConstraintLayout) rootView,
          rootAlias, taxiMainArea);
    }
    // Reached only through break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
