/*
 * Inflates the gf_activity_applicable_products layout, or binds a view already inflated from it,
 * and keeps typed references to its LinearLayout root and its FragmentContainerView nav host. Both
 * inflate overloads end in bind, which looks up the nav host by id and fails at once if it is
 * absent, so a finished binding always holds both views.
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

public final class GfActivityApplicableProductsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHost;

  public GfActivityApplicableProductsBinding(@NonNull LinearLayout rootView,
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
  public static GfActivityApplicableProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityApplicableProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params, and attaching happens by
    // hand below; when attachToParent is true, parent must not be null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.gf_activity_applicable_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityApplicableProductsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the nav host view is not found.
    int id;
    missingId: {
      id = R.id.applicableProductsNavHost;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new GfActivityApplicableProductsBinding((LinearLayout) rootView, navHost);
    }
    // Turns the numeric id into its full resource name, in the form
    // package:id/applicableProductsNavHost, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
