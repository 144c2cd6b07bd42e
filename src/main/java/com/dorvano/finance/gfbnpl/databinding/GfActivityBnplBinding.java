/*
 * Binds the BNPL activity layout to typed view fields. inflate creates the layout from
 * gf_activity_bnpl and hands the root to bind. bind looks up the fragment container child and
 * either returns a binding that holds the root and that container, or throws when the child is
 * absent. Callers then use getRoot as the content view and fragmentContainer as the host for
 * fragments.
 */
package com.dorvano.finance.gfbnpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.gfbnpl.R;

public final class GfActivityBnplBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public GfActivityBnplBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityBnplBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is created detached, so the caller must attach it, for example as
    // the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityBnplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it is the branch below that decides whether
    // the view is added to the parent.
    View root = inflater.inflate(R.layout.gf_activity_bnpl, parent, false);
    // When this flag is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityBnplBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block lets a failed lookup break out with id still set, so the error path
      // below can name the missing view.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout, otherwise a
      // ClassCastException is thrown here.
      return new GfActivityBnplBinding((LinearLayout) rootView, fragmentContainer);
    }
    // Resolving the id to its resource name gives a readable message that ends in the view's
    // resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
