/*
 * Wires the user agreement fragment into Hilt. On attach, it wraps the host context in a
 * fragment-scoped wrapper and then injects members once through a lazily created fragment
 * component. getContext returns that wrapper and the layout inflater is cloned into one, so
 * lookups made through them reach the fragment's component. Both onAttach overloads share
 * ensureContextWrapper and inject, and the lock with the volatile field keeps the component
 * manager to a single instance.
 */
package com.dorvano.getirtaxi.feature.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.getirtaxi.base.TaxiBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaxiUserAgreementFragmentCompose extends TaxiBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created from the first attached context and reused for the rest of this fragment instance's
   * life.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read when the wrapper is first built; when true, getContext returns the wrapper even after the
   * base context is gone.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment reattached to a different activity would keep a wrapper tied to the old one, so
    // this state check fails at once instead.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext() is used here because the overridden getContext calls back into this
      // method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the FragmentComponentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Members injection for this fragment, done only once.
   */
  public void inject() {
    if (!injected) {
      // The flag is set first because both onAttach overloads may run for one attach, and the
      // fields must be injected only once.
      injected = true;
      ((TaxiUserAgreementFragmentCompose_GeneratedInjector) generatedComponent()).inject((TaxiUserAgreementFragmentCompose) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach, the base context is null; unless the fix flag is disabled, this returns null
    // rather than a wrapper around a stale host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Resolves view models through Hilt, with the superclass factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapped context lets views inflated here reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
