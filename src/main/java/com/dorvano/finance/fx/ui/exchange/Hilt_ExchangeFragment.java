/*
 * Base class for ExchangeFragment that injects it when it attaches. Both onAttach overloads wrap
 * the host context once with FragmentComponentManager, then inject at most once. getContext and
 * onGetLayoutInflater hand out the wrapped context, so lookups see the fragment's component.
 */
package com.dorvano.finance.fx.ui.exchange;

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

public abstract class Hilt_ExchangeFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  public boolean getContextFixEnabled;

  public boolean injected4 = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails fast if a second attach brings a different activity from the one the existing wrapper
    // was built for, because the wrapper would still point at the old activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // Runs only while no wrapper exists, so the flag read from FragmentGetContextFix is fixed at
    // the first wrap.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    // The flag is set before the injector runs, so a second onAttach does not inject twice.
    if (!injected4) {
      injected4 = true;
      ((ExchangeFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectFragment(UnsafeCasts.<ExchangeFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, returns null instead of building a wrapper.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
