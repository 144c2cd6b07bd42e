/*
 * Holds typed references into the inflated gf_activity_address_list layout: its root
 * ConstraintLayout and the address_list_nav_host fragment container. Both inflate overloads end in
 * bind, which returns the binding only when that container is found under the root and otherwise
 * throws.
 */
package com.dorvano.finance.gfdashboard.databinding;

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

/**
 * Binding for gf_activity_address_list.
 */
public final class GfActivityAddressListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView addressListNavHost;

  public GfActivityAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView addressListNavHost) {
    this.rootView = rootView;
    this.addressListNavHost = addressListNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gf_activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityAddressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_list_nav_host;
      // findChildViewById searches the root's descendants, so a null here means the layout has no
      // view with this id.
      FragmentContainerView addressListNavHost = ViewBindings.findChildViewById(rootView, id);
      if (addressListNavHost == null) {
        break missingId;
      }

      return new GfActivityAddressListBinding((ConstraintLayout) rootView, addressListNavHost);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
