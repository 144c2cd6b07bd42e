/*
 * Binds the expanded top header layout to typed view fields. Either inflate overload builds the
 * tree from the layout resource and passes its root to bind, which looks up the header area by id
 * and stores it with the root. bind also works on a root that was inflated elsewhere. The
 * container field is the root itself, not a child.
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

public final class FragmentTaxiHomeStateExpandedTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerInfoArea;

  @NonNull
  public final ConstraintLayout container;

  public FragmentTaxiHomeStateExpandedTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerInfoArea, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.headerInfoArea = headerInfoArea;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiHomeStateExpandedTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiHomeStateExpandedTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind needs, not the parent;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_taxi_home_state_expanded_top, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiHomeStateExpandedTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.header_info_area;
      ConstraintLayout headerInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (headerInfoArea == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new FragmentTaxiHomeStateExpandedTopBinding((ConstraintLayout) rootView,
          headerInfoArea, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
