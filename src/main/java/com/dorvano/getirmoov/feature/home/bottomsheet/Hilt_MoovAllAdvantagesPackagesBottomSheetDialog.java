/*
 * Base class for MoovAllAdvantagesPackagesBottomSheetDialog that links the fragment to Hilt.
 * Attaching wraps the host context, gets the fragment component through a FragmentComponentManager
 * built on first request, and injects the dialog once. The wrapped context is then exposed through
 * getContext and the layout inflater, and ViewModel creation goes through Hilt's fragment factory.
 */
package com.dorvano.getirmoov.feature.home.bottomsheet;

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

public abstract class Hilt_MoovAllAdvantagesPackagesBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Takes its value from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is
   * first built. While false, getContext returns null whenever the base fragment has no context.
   */
  public boolean contextFixEnabled;

  /**
   * Filled lazily by componentManager() under componentManagerLock. Being volatile lets the
   * unlocked first check see a manager already stored by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps the members from being injected twice, because both onAttach overloads call inject().
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment kept across a new activity would fail here, because the existing wrapper's
    // activity must match the one now passed.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      // This runs once and later calls keep the first wrapper, so a reattach never swaps in a new
      // context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means a call made during injection returns without injecting again.
      injected = true;
      ((MoovAllAdvantagesPackagesBottomSheetDialog_GeneratedInjector) generatedComponent()).inject((MoovAllAdvantagesPackagesBottomSheetDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // If the fragment is detached and contextFixEnabled is false, this yields null. If
    // contextFixEnabled is true, it returns the stored wrapper instead.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
