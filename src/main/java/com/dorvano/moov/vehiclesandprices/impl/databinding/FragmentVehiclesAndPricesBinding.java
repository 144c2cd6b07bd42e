/*
 * Binds the fragment_vehicles_and_prices layout to typed fields. inflate builds the view tree and
 * hands it to bind. bind looks up the ComposeView child by ID and wraps it together with the root
 * FrameLayout. If that child is missing, bind throws instead of returning a partly filled binding.
 */
package com.dorvano.moov.vehiclesandprices.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.vehiclesandprices.impl.R;

public final class FragmentVehiclesAndPricesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentVehiclesAndPricesBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehiclesAndPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehiclesAndPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, and the root is added by hand below,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vehicles_and_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehiclesAndPricesBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the labeled block jumps to the shared error path with id still holding
    // the ID of the missing view.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new FragmentVehiclesAndPricesBinding((FrameLayout) rootView, composeView);
    }
    // Turns the numeric ID into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
