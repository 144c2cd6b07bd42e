/*
 * Binds the gf_activity_renew layout, whose root view is the FragmentContainerView. inflate builds
 * the tree and passes it to bind, which casts the root and stores that one object in both fields,
 * so rootView and navHost always refer to the same view.
 */
package com.dorvano.finance.gfcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.finance.gfcards.R;

public final class GfActivityRenewBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  public GfActivityRenewBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent yields a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add below is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.gf_activity_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityRenewBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check keeps a null root from producing a binding of
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FragmentContainerView throws ClassCastException here.
    FragmentContainerView navHost = (FragmentContainerView) rootView;
    return new GfActivityRenewBinding((FragmentContainerView) rootView, navHost);
  }
}
