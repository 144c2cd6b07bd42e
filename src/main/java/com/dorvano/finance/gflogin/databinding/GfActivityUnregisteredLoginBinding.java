/*
 * Inflates the gf_activity_unregistered_login layout and exposes its LinearLayout root and its
 * single required FragmentContainerView, loginNavHost. inflate creates the view without attaching
 * it, adds it to the parent only when asked, and then hands it to bind. bind throws rather than
 * return a binding with a missing child.
 */
package com.dorvano.finance.gflogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.gflogin.R;

public final class GfActivityUnregisteredLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView loginNavHost;

  public GfActivityUnregisteredLoginBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView loginNavHost) {
    this.rootView = rootView;
    this.loginNavHost = loginNavHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityUnregisteredLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityUnregisteredLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the explicit addView below means parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.gf_activity_unregistered_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityUnregisteredLoginBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor and reaches the throw, with id naming
    // loginNavHost.
    missingId: {
      id = R.id.loginNavHost;
      FragmentContainerView loginNavHost = ViewBindings.findChildViewById(rootView, id);
      if (loginNavHost == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so the layout's top element must be that type.
      return new GfActivityUnregisteredLoginBinding((LinearLayout) rootView, loginNavHost);
    }
    // The full resource name of the missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
