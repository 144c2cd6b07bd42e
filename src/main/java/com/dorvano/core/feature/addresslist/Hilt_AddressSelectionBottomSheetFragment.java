/*
 * Base class for AddressSelectionBottomSheetFragment that injects its fields on attach and gives
 * it a context and inflater tied to its component. Each onAttach overload builds the context
 * wrapper once and then calls inject. A flag limits inject to a single run, which casts the lazily
 * made FragmentComponentManager's component to
 * AddressSelectionBottomSheetFragment_GeneratedInjector. getContext and onGetLayoutInflater return
 * wrapped contexts, getDefaultViewModelProviderFactory supplies Hilt view models, and reattaching
 * to another activity fails a state check.
 */
package com.dorvano.core.feature.addresslist;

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

public abstract class Hilt_AddressSelectionBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Made on the first attach and reused afterward, which is why onAttach(Activity) verifies the
   * activity has not changed.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured with the wrapper. When false, getContext reports null while the fragment is detached.
   */
  public boolean getContextFixDisabled;

  /**
   * Flipped before the injector call, so injection happens at most once even if it throws.
   */
  public boolean injected = false;

  /**
   * volatile so the manager created under the lock is fully visible to threads that skip the lock.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper before inject is called.
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Allows the first attach, or a repeat attach to the same activity. A different activity fails
    // the check with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // The guard keeps the first wrapper and flag; later calls do nothing.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the component managing injection logic for this Fragment.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: a fast unlocked read, then a re-check under the lock so only one
    // manager is created.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Inject the Fragment if it has not yet been injected. */
  public void inject() {
    if (!injected) {
      // Setting the flag before calling the injector means both onAttach overloads can call inject
      // safely, and it still runs once.
      injected = true;
      ((AddressSelectionBottomSheetFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  // Returns: The component that injects this Fragment.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When detached and the fix flag is false, this returns null. When the flag is true, it
    // returns the wrapper from the earlier attach.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one, so Hilt view models come from this fragment's
    // component and others go to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the inflater bound to a fragment-aware wrapper, so inflated views get
    // this fragment's context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
