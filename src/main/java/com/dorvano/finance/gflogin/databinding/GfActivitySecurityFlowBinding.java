/*
 * Inflates the gf_activity_security_flow layout and binds two required children, a
 * FragmentContainerView navigation host and a ComposeView toolbar, under a LinearLayout root.
 * inflate always builds the view unattached and adds it to the parent only when asked, then defers
 * to bind. bind checks the children in a fixed order and throws on the first one missing, so a
 * returned binding never holds a null view.
 */
package com.dorvano.finance.gflogin.databinding;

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

import com.dorvano.finance.gflogin.R;

public final class GfActivitySecurityFlowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final ComposeView toolbar;

  public GfActivitySecurityFlowBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHost, @NonNull ComposeView toolbar) {
    this.rootView = rootView;
    this.navHost = navHost;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivitySecurityFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivitySecurityFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done manually below; with attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.gf_activity_security_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivitySecurityFlowBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the single error path below, carrying the last
    // id that was tried.
    missingId: {
      id = R.id.navHost;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so the error reports the first view not found; if
      // both are missing, navHost is the one named.
      id = R.id.toolbar;
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type in the layout fails this cast.
      return new GfActivitySecurityFlowBinding((LinearLayout) rootView, navHost, toolbar);
    }
    // The resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
