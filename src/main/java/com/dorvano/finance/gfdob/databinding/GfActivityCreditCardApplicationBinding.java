/*
 * Holds typed references to the views of the gf_activity_credit_card_application layout: a
 * LinearLayout root with a fragment container and two ComposeViews, stepper and toolbar. Both
 * inflate overloads end in bind, which looks up each child by id. bind constructs the binding only
 * when all three children are found.
 */
package com.dorvano.finance.gfdob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.gfdob.R;

public final class GfActivityCreditCardApplicationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ComposeView stepper;

  @NonNull
  public final ComposeView toolbar;

  public GfActivityCreditCardApplicationBinding(@NonNull LinearLayout root,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ComposeView stepper,
      @NonNull ComposeView toolbar) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.stepper = stepper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GfActivityCreditCardApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityCreditCardApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root rather than
    // parent. Attaching is done by hand below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.gf_activity_credit_card_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityCreditCardApplicationBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each lookup sets id before searching, so after a break id names the view that failed. For
    // example, if fragment_container is found but stepper is not, the exception reports the
    // stepper id and toolbar is never searched.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.stepper;
      ComposeView stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new GfActivityCreditCardApplicationBinding((LinearLayout) rootView, fragmentContainer,
          stepper, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
