/*
 * Binds the onboarding layout, holding its ConstraintLayout root, a FragmentContainerView and the
 * toolbar as typed references. Either inflate overload builds the tree and delegates to bind,
 * which resolves both children by id in order and throws a NullPointerException naming the first
 * missing one; otherwise it constructs the binding, whose getRoot returns the cast root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityTaxiOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView onboardingHostFragment;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityTaxiOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView onboardingHostFragment, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.onboardingHostFragment = onboardingHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so inflate returns this layout's root rather than the parent;
    // attaching is then done by addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_taxi_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the fragment container is missing, the error names onboarding_host_fragment even when the
    // toolbar is missing too, since lookups stop at the first null.
    missingId: {
      id = R.id.onboarding_host_fragment;
      FragmentContainerView onboardingHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityTaxiOnboardingBinding((ConstraintLayout) rootView, onboardingHostFragment,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
