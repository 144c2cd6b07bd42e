/*
 * Binds the gf_activity_digital_slip layout to typed fields. inflate builds the view tree and
 * passes it to bind, which looks up the one required child, a FragmentContainerView with id
 * DigitalSlipNavHost, and pairs it with the root LinearLayout. If that child is absent, no binding
 * is returned.
 */
package com.dorvano.finance.gfcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.gfcards.R;

public final class GfActivityDigitalSlipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView DigitalSlipNavHost;

  public GfActivityDigitalSlipBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView DigitalSlipNavHost) {
    this.rootView = rootView;
    this.DigitalSlipNavHost = DigitalSlipNavHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityDigitalSlipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityDigitalSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the optional add below is the only attach
    // step and both overloads reach bind the same way.
    View root = inflater.inflate(R.layout.gf_activity_digital_slip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityDigitalSlipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The id is assigned inside the call so that, after a break, it still holds the id that was
      // not found.
      FragmentContainerView DigitalSlipNavHost = ViewBindings.findChildViewById(rootView, id = R.id.DigitalSlipNavHost);
      if (DigitalSlipNavHost == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new GfActivityDigitalSlipBinding((LinearLayout) rootView, DigitalSlipNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
