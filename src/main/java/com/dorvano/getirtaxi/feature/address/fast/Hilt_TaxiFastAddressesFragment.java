/*
 * Connects TaxiFastAddressesFragment to Hilt. On attach it builds a context wrapper tied to this
 * fragment, then injects the fragment once through a lazily created FragmentComponentManager.
 * getContext and onGetLayoutInflater hand out that wrapper so lookups and inflated views see the
 * fragment's component. The default ViewModel factory is wrapped for Hilt view models.
 */
package com.dorvano.getirtaxi.feature.address.fast;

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

public abstract class Hilt_TaxiFastAddressesFragment extends TaxiBaseFragment
        implements GeneratedComponentManagerHolder {

  /**
   * Built once from the first attached context and kept across detach. onAttach(Activity)
   * therefore rejects a later attach to a different activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the first context. When true, getContext keeps returning the wrapper even after
   * detach.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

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

  /** Creates the {@link FragmentComponentManager} for this fragment. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Initializes {@link #contextWrapper} if it's not already initialized. */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Both fields are set together, and only while contextWrapper is null, so later calls reuse
      // the first context's values.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left over from an earlier attach must belong to this same activity. Otherwise
    // checkState throws, because the injected objects came from another activity's component.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // One attach can reach both onAttach overloads, so the null check on contextWrapper and the
    // injected flag keep setup and injection to a single run.
    initializeComponentContext();
    injectIfNecessary();
  }

  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((TaxiFastAddressesFragment_GeneratedInjector) generatedComponent())
          .injectTaxiFastAddressesFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  /** Returns null once detached, unless the get-context fix is disabled. */
  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null, and null is returned as a plain Fragment would.
    // When the fix is disabled, this check is skipped and the wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater fragmentInflater = super.onGetLayoutInflater(savedInstanceState);
    // The fragment's inflater is cloned with a wrapper around itself, so inflated views get a
    // context that resolves to this fragment's component.
    return fragmentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentInflater, this));
  }
}
