/*
 * Base class that gives the live support bottom sheet its Hilt wiring. On attach it wraps the host
 * context in a component-aware wrapper, then injects fields once through the fragment component.
 * getContext and onGetLayoutInflater hand out such wrappers, so views and lookups reach that
 * component. The component manager is created lazily under a lock and supplies the generated
 * component used for injection, while the default ViewModel factory is swapped for Hilt's.
 */
package com.dorvano.moov.livesupport.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoovLiveSupportFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public boolean injected = false;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public ContextWrapper contextWrapper;
  public boolean contextFixEnabled;

  /**
   * Returns the component context wrapper, or {@code null} when the fragment has no host
   * context and the get-context flag is not set.
   */
  @Override
  public Context getContext() {
    // With no host context, the wrapper is returned only when contextFixEnabled is set; otherwise
    // the result is null, as for a detached fragment.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach is allowed only to the same activity that the existing wrapper was built
    // from; a different activity fails the check below.
    boolean shouldWrap =
        contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
    dagger.hilt.internal.Preconditions.checkState(
        shouldWrap,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both values are set once, from the first context seen, and kept across later attaches.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper around the inflater's context on each call, so inflated views resolve
    // the fragment's component.
    ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(cloneInContext, this);
    return cloneInContext.cloneInContext(contextWrapper);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field makes a manager published by one thread visible
    // to the others, and the second check stops two threads from each creating one.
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
   * Creates the component manager. This method can be overridden by sub-classes to
   * modify the component manager returned to the generated base class.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Hilt injects the {@link MoovLiveSupportFragment}. */
  public void injectIfNeeded() {
    // The flag is set before the injector runs, so the repeat call from the other onAttach
    // overload does nothing. The casts assume the component implements the injector interface and
    // that this object is a MoovLiveSupportFragment.
    if (!injected) {
      injected = true;
      ((MoovLiveSupportFragment_GeneratedInjector) generatedComponent())
          .injectFragment(UnsafeCasts.<MoovLiveSupportFragment>uncheckedCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in as the delegate, so the returned factory comes from Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
