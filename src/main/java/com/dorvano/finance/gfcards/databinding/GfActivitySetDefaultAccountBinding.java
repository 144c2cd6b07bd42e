/*
 * Binds the gf_activity_set_default_account layout, a LinearLayout root holding a
 * FragmentContainerView with id setDefaultAccountNavHost. inflate builds the tree and passes it to
 * bind, which finds the child and stores it as navHost. A missing child ends in a
 * NullPointerException carrying its resource name rather than a partial binding.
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

public final class GfActivitySetDefaultAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHost;

  public GfActivitySetDefaultAccountBinding(@NonNull LinearLayout rootView,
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
  public static GfActivitySetDefaultAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the view is built detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivitySetDefaultAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when requested, attaching happens in the add below.
    View root = inflater.inflate(R.layout.gf_activity_set_default_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivitySetDefaultAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // id is set as part of the call so the failure path can still read it after leaving the
      // block.
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id = R.id.setDefaultAccountNavHost);
      if (navHost == null) {
        break missingId;
      }

      // Any root type other than LinearLayout fails this cast.
      return new GfActivitySetDefaultAccountBinding((LinearLayout) rootView, navHost);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
