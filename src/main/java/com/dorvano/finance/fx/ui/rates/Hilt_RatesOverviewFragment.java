/*
 * Gives the rates overview fragment its dependency-injection setup. When the fragment attaches, it
 * wraps the host context in a fragment-scoped wrapper and then injects the fragment's fields once
 * through its generated injector. The wrapper is built lazily and cached in componentManager2, and
 * getContext returns it. onGetLayoutInflater instead clones the inflater onto a new wrapper.
 * Either onAttach overload must run before injection, because the wrapper needs the host context.
 */
package com.dorvano.finance.fx.ui.rates;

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

public abstract class Hilt_RatesOverviewFragment extends GFBaseComposeFragment {
  public ContextWrapper componentManager2;

  public boolean contextFixEnabled2;

  public boolean injected6 = false;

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
    ContextWrapper wrapper = componentManager2;
    // This check passes on the first attach because the wrapper is still null. It also passes on a
    // repeat attach to the same activity. It fails only when a cached wrapper belongs to a
    // different activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            );
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentManager2 == null) {
      componentManager2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    // The flag is set before inject runs, so when both onAttach overloads fire, the fragment is
    // injected only once.
    if (!injected6) {
      injected6 = true;
      ((RatesOverviewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // This returns null only when the fragment has no host context and the flag stored by
    // ensureContextWrapper is false. Otherwise it builds the wrapper if needed and returns the
    // cached one.
    if (super.getContext() == null && !contextFixEnabled2) {
      return null;
    }
    ensureContextWrapper();
    return componentManager2;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
