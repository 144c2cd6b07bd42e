/*
 * Binds the gf_activity_virtual_credit_card_limit layout, a LinearLayout root holding a
 * FragmentContainerView with id virtualCreditCardLimitNavHost. inflate builds the tree and passes
 * it to bind, which looks up that child and returns a binding holding it and the root. If the
 * child is missing, bind throws a NullPointerException whose message gives the id's resource name.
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

public final class GfActivityVirtualCreditCardLimitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHost;

  public GfActivityVirtualCreditCardLimitBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityVirtualCreditCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root that gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityVirtualCreditCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the optional add below is the only attach step.
    View root = inflater.inflate(R.layout.gf_activity_virtual_credit_card_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityVirtualCreditCardLimitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The inline assignment leaves id readable on the error path after the block is left.
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id = R.id.virtualCreditCardLimitNavHost);
      if (navHost == null) {
        break missingId;
      }

      // A root of any type but LinearLayout throws ClassCastException here.
      return new GfActivityVirtualCreditCardLimitBinding((LinearLayout) rootView, navHost);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
