/*
 * Gives a search tab fragment its Hilt dependencies. When the fragment attaches, it wraps the host
 * context in a component context wrapper. It then lazily creates a fragment component manager and
 * casts the component that manager returns to the fragment's injector, injecting the fragment at
 * most once. The wrapper is shared state: getContext returns it, and onGetLayoutInflater clones
 * inflaters onto a new wrapper so inflated views reach the same component.
 */
package com.dorvano.water.temp.features.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.common.feature.base.tab.GAMainSearchTabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WaterSearchTabFragment extends GAMainSearchTabFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept afterwards, which is why a later attach under a different
   * activity is rejected.
   */
  public ContextWrapper componentContext;

  /**
   * Read once, together with the wrapper; when false, getContext returns null while the base
   * context is missing instead of handing out the kept wrapper.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so the unlocked first check in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Throws IllegalStateException if a wrapper already exists for a different activity, for
    // example a fragment kept across an activity re-creation; the very first attach always passes
    // because the wrapper is still null.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained."
    );
    ensureComponentContext();
    injectFragment();
  }

  /**
   * Builds the wrapper and reads the flag only when no wrapper exists yet, so repeated attaches
   * keep the first values.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Override {@code createComponentManager} if you need to return your own customized
   * {@link FragmentComponentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking: at most one manager is built, and once the field is set later calls
   * skip the lock entirely.
   */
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
   * The flag is set before the inject call, so both onAttach overloads, or a repeated attach,
   * inject the fields only once.
   */
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((WaterSearchTabFragment_GeneratedInjector) generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context and the flag off, this reports no context, like the base class would.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the base factory to Hilt's fragment factory, which wraps it so Hilt view models can be
    // created for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater onto a component wrapper so views inflated for this fragment can reach
    // the Hilt component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
