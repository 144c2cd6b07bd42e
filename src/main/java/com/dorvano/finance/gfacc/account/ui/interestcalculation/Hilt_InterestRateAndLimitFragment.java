/*
 * Base class for InterestRateAndLimitFragment that ties the fragment into the dependency graph
 * when it attaches. Each onAttach overload builds a component-aware ContextWrapper once and then
 * injects once. getContext and onGetLayoutInflater return wrapped contexts, so lookups resolve
 * through the fragment component. The casts in injectIfNecessary require this object to be a
 * GeneratedComponentManagerHolder and an InterestRateAndLimitFragment.
 */
package com.dorvano.finance.gfacc.account.ui.interestcalculation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InterestRateAndLimitFragment extends GFBaseComposeFragment {
  /**
   * Stays null until the first attach or getContext call creates it, and is reused after that.
   */
  public ContextWrapper componentContext;

  public boolean contextFixEnabled;

  /**
   * Flipped before the injector call, so repeat attaches or a call made during injection skip
   * injection; a failed injection is not attempted again.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach must come from the same activity the wrapper was built from; any other
    // activity makes the check throw.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,"onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  /**
   * The body runs only while componentContext is null, so the wrapper and the flag come from
   * whatever context exists at the first call.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((InterestRateAndLimitFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(((InterestRateAndLimitFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // With no underlying context, this returns null unless contextFixEnabled is true; otherwise it
    // lazily builds and returns the wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper, so inflated views resolve their dependencies
    // through this fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
