/*
 * Inflates the gf_activity_credit_card_limit layout, or binds a view already inflated from it, and
 * keeps typed references to its LinearLayout root and its FragmentContainerView nav host. Every
 * inflate path goes through bind, which looks up the nav host by id and throws if it is missing,
 * so no binding exists without it.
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

public final class GfActivityCreditCardLimitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHost;

  public GfActivityCreditCardLimitBinding(@NonNull LinearLayout rootView,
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
  public static GfActivityCreditCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityCreditCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attachToRoot false, and the view is added
    // below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gf_activity_credit_card_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityCreditCardLimitBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the nav host view is not found.
    int id;
    missingId: {
      id = R.id.creditCardLimitNavHost;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new GfActivityCreditCardLimitBinding((LinearLayout) rootView, navHost);
    }
    // Converts the id into a readable name, in the form package:id/creditCardLimitNavHost, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
