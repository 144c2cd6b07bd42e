/*
 * Base class for the return detail fragment that connects it to Hilt. It lazily creates a
 * component manager and wraps the host context so getContext() and inflated views can reach the
 * fragment component. It injects the fragment's fields during attach, at most once. Each attach
 * runs super.onAttach, then initContext, then inject, because inject() obtains the component
 * through componentManager(). It also swaps in Hilt's view model factory for view models listed in
 * the key set.
 */
package com.dorvano.local.returnorder.ui.fragment.demanddetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorvano.getirartisan.base.ArtisanBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_ArtisanReturnDetailFragment<VB extends ViewBinding> extends ArtisanBaseFragment<VB> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Records whether the get-context fix is disabled. When true, getContext() returns the wrapper
   * even once super.getContext() is null.
   */
  public boolean contextFix;

  /**
   * Volatile so the lock-free first read in componentManager() sees a manager fully set by another
   * thread.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ArtisanReturnDetailFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Runs its body only while no wrapper exists, so the first attach fixes the wrapper for the
   * lifetime of this instance.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach, return null, as an unwrapped fragment would, unless the fix is disabled.
    if (super.getContext() == null && !contextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(final Context context) { //NOPMD
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(final Activity activity) { //NOPMD
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on first attach with a null wrapper, and fails if the kept wrapper points to an
    // activity other than the one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware context, so views inflated here can reach the
    // fragment component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles view models found in the key set and falls back to the superclass
    // factory for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() { //NOPMD
    // Double-checked locking: the outer check avoids the lock after creation, and the inner one
    // prevents two threads each building a manager.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // Setting the flag first makes repeated attach callbacks skip injection after the first one.
    if (!injected) {
      injected = true;
      ((ArtisanReturnDetailFragment_GeneratedInjector) generatedComponent()).injectArtisanReturnDetailFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
