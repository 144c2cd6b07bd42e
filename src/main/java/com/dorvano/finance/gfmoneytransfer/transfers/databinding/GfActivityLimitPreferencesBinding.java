/*
 * Binds the gf_activity_limit_preferences layout to typed view fields. Either inflate overload
 * loads the layout and passes its root to bind. bind finds the fragment_container child and wraps
 * the root and that child in a new binding. bind can also be called on its own with a view
 * inflated elsewhere. Both fields are set once in the constructor, and getRoot returns the stored
 * root.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.gfmoneytransfer.transfers.R;

public final class GfActivityLimitPreferencesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public GfActivityLimitPreferencesBinding(@NonNull LinearLayout rootView,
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
  public static GfActivityLimitPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityLimitPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the check below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.gf_activity_limit_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityLimitPreferencesBinding bind(@NonNull View rootView) {
    // Falls through to the exception below when the required child view is absent.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since this cast fails on any other view type.
      return new GfActivityLimitPreferencesBinding((LinearLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
