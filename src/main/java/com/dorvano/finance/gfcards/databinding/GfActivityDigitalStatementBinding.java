/*
 * Binds the gf_activity_digital_statement layout, whose root view is itself the
 * FragmentContainerView, so no child lookup takes place. inflate builds the tree and passes it to
 * bind, which casts the root and stores that single object in both rootView and navHost.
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

public final class GfActivityDigitalStatementBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  public GfActivityDigitalStatementBinding(@NonNull FragmentContainerView rootView,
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
  public static GfActivityDigitalStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityDigitalStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to the parent is left to the explicit add below, so parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.gf_activity_digital_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityDigitalStatementBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would give a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same reference as the root; a root of another type throws ClassCastException.
    FragmentContainerView navHost = (FragmentContainerView) rootView;
    return new GfActivityDigitalStatementBinding((FragmentContainerView) rootView, navHost);
  }
}
