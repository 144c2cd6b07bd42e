/*
 * Binds the one-time-password screen, whose only named child is an included layout. bind finds the
 * include by id and hands that view to LayoutOnetimepasswordBinding.bind, so callers reach the
 * included views through a nested binding object. The inflate overloads build the tree from the
 * layout resource first and then call bind.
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

public final class FragmentTaxiOTPBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutOnetimepasswordBinding oneTimePassword;

  public FragmentTaxiOTPBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOnetimepasswordBinding oneTimePassword) {
    this.rootView = rootView;
    this.oneTimePassword = oneTimePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiOTPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not the parent, comes back for binding.
    View root = inflater.inflate(R.layout.fragment_taxi_o_t_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiOTPBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.include_one_time_password;
      View oneTimePassword = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePassword == null) {
        break missingId;
      }
      // The found include view is the root given to the nested binding; that binding's own lookups
      // happen inside this call.
      LayoutOnetimepasswordBinding binding_oneTimePassword = LayoutOnetimepasswordBinding.bind(oneTimePassword);

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentTaxiOTPBinding((ConstraintLayout) rootView, binding_oneTimePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
