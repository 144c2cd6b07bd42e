/*
 * Gives the success-page fragment its dependency-injection setup. When the fragment attaches, it
 * wraps the host context in a fragment-scoped wrapper cached in componentManager3. It then injects
 * the fragment's fields once through FXSuccessFragment_GeneratedInjector. getContext returns the
 * cached wrapper, while onGetLayoutInflater clones the inflater onto a new wrapper. An onAttach
 * overload must run before injection, since building the wrapper reads the host context.
 */
package com.dorvano.finance.fx.ui.successpage;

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

public abstract class Hilt_FXSuccessFragment extends GFBaseComposeFragment {
  public ContextWrapper componentManager3;

  public boolean contextFixEnabled3;

  public boolean injected7 = false;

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
    ContextWrapper wrapper = componentManager3;
    // A null wrapper means this is the first attach, so the check passes. A cached wrapper must
    // resolve to this same activity; otherwise the state check fails.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            );
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentManager3 == null) {
      componentManager3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    // Setting the flag first means that when both onAttach overloads run, injection still happens
    // once.
    if (!injected7) {
      injected7 = true;
      ((FXSuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // This returns null only when there is no host context and the flag stored by
    // ensureContextWrapper is false. Otherwise it creates the wrapper on first use and returns it.
    if (super.getContext() == null && !contextFixEnabled3) {
      return null;
    }
    ensureContextWrapper();
    return componentManager3;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
