/*
 * Inflates the gf_activity_registered_login layout and wraps it in a typed holder. inflate loads
 * the layout unattached, adds it to the parent only on request, then passes it to bind. bind looks
 * up the one required FragmentContainerView and casts the root to FrameLayout, so a caller gets
 * either a fully populated binding or an exception.
 */
package com.dorvano.finance.gflogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.gflogin.R;

public final class GfActivityRegisteredLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView registerNavHost;

  public GfActivityRegisteredLoginBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView registerNavHost) {
    this.rootView = rootView;
    this.registerNavHost = registerNavHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityRegisteredLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityRegisteredLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards, so bind
    // receives the layout's own root rather than the parent; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.gf_activity_registered_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityRegisteredLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to one shared error path, while id still holds the
    // resource that was not found.
    missingId: {
      id = R.id.registerNavHost;
      FragmentContainerView registerNavHost = ViewBindings.findChildViewById(rootView, id);
      if (registerNavHost == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new GfActivityRegisteredLoginBinding((FrameLayout) rootView, registerNavHost);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
