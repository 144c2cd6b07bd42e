/*
 * Connects EditClientEmailFragment to Hilt's fragment component. Either onAttach overload first
 * wraps the host context in a ContextWrapper, then injects the fragment's fields once through the
 * component of a lazily built FragmentComponentManager. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so later lookups and inflated views reach that component. ViewModel
 * creation goes through Hilt's default factory. The wrapper has to exist before injection or any
 * context access.
 */
package com.dorvano.core.feature.updateclient.email;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditClientEmailFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and then kept, so onAttach(Activity) can compare it with a later
   * host and detect reattachment to a different activity.
   */
  public ContextWrapper contextWrapper;

  public boolean useContextFix;

  /**
   * Volatile so that, with double-checked locking, other threads see a fully built manager without
   * taking the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the inject call, so a second onAttach, or re-entry during injection, never injects
   * again.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects attaching to a different activity: once a wrapper exists, its activity must be the
    // one passed in, otherwise the check fails with this message.
    Preconditions.checkState(
        contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the raw context at the same moment the wrapper is built, so the flag stays fixed
      // for this fragment's lifetime.
      useContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      EditClientEmailFragment_GeneratedInjector injector =
          (EditClientEmailFragment_GeneratedInjector) generatedComponent();
      EditClientEmailFragment editClientEmailFragment = UnsafeCasts.unsafeCast(this);
      injector.injectEditClientEmailFragment(editClientEmailFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null, and this returns null like a plain Fragment
    // unless useContextFix is true. In that case it keeps returning the stored wrapper.
    if (super.getContext() == null && !useContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper around it, so views inflated for this fragment can reach
    // the fragment component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids synchronizing once the manager exists. The locked second check
    // makes sure only one manager is ever built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creation hook that componentManager calls at most once per fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
