/*
 * Wraps a row whose root is a constraint layout with a single required child, the location
 * permission info view. The inflate overloads build the row and pass it to bind. bind looks up
 * that child by id and returns a binding, or throws naming the id if the child is absent.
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
import com.dorvano.common.feature.location.GALocationPermissionInfo;

public final class RowLocationPermissionAddAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GALocationPermissionInfo locationInfoView;

  /**
   * Stores both references without checks; bind is the path that guarantees they come from the
   * same tree.
   */
  public RowLocationPermissionAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull GALocationPermissionInfo locationInfoView) {
    this.rootView = rootView;
    this.locationInfoView = locationInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLocationPermissionAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLocationPermissionAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the row gets the parent's kind of layout
    // params; with attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.row_location_permission_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLocationPermissionAddAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // With only one lookup, breaking out always reports location_infoView as the missing id.
    missingId: {
      id = R.id.location_infoView;
      GALocationPermissionInfo locationInfoView = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout, even when
      // the child was found.
      return new RowLocationPermissionAddAddressBinding((ConstraintLayout) rootView,
          locationInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
