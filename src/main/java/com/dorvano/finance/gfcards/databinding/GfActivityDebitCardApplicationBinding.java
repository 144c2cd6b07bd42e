/*
 * Inflates the gf_activity_debit_card_application layout, or binds a view already inflated from
 * it, and keeps typed references to its ConstraintLayout root and its FragmentContainerView nav
 * host. Both inflate overloads end in bind, which finds the nav host by id and throws when it is
 * absent, so a finished binding always holds both views.
 */
package com.dorvano.finance.gfcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.gfcards.R;

public final class GfActivityDebitCardApplicationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHost;

  public GfActivityDebitCardApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityDebitCardApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityDebitCardApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params, and attaching is done by
    // hand below; when attachToParent is true, parent must not be null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.gf_activity_debit_card_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityDebitCardApplicationBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the nav host view is not found.
    int id;
    missingId: {
      id = R.id.debitCardApplicationNavHost;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and the cast throws ClassCastException if the
      // inflated root is of another type.
      return new GfActivityDebitCardApplicationBinding((ConstraintLayout) rootView, navHost);
    }
    // Turns the id into its full resource name, in the form
    // package:id/debitCardApplicationNavHost, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
