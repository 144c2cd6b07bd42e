/*
 * Binds the fx activity layout, whose root view is a FragmentContainerView, so callers get typed
 * access without view lookups. inflate builds the view tree and passes it to bind, which casts the
 * root and stores the same object in both fields.
 */
package com.dorvano.finance.fx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.finance.fx.R;

public final class GfActivityFxBinding implements ViewBinding {
  /**
   * Same instance as fragmentContainer, because the root is the container.
   */
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public GfActivityFxBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent.
   */
  @NonNull
  public static GfActivityFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than here, so the inflated root is returned instead of the
    // parent.
    View root = inflater.inflate(R.layout.gf_activity_fx, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityFxBinding bind(@NonNull View rootView) {
    // Java callers can still pass null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root view is itself the fragment container.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
    // A root that is not a FragmentContainerView fails the cast above with ClassCastException.
    return new GfActivityFxBinding(fragmentContainer, fragmentContainer);
  }
}
