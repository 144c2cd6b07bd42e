/*
 * View binding for the gf_activity_payment_dashboard layout. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the fragment_container child and wraps it
 * together with the root. If the child is missing, bind fails with the missing resource name.
 */
package com.dorvano.finance.gfmoneytransfer.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.gfmoneytransfer.payments.R;

public final class GfActivityPaymentDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public GfActivityPaymentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityPaymentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityPaymentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.gf_activity_payment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityPaymentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out past the return to the error path, with id
    // still holding the ID that was looked up.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so the layout's root must be a LinearLayout.
      return new GfActivityPaymentDashboardBinding((LinearLayout) rootView, fragmentContainer);
    }
    // getResourceName returns the full name, for example package:id/fragment_container, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
