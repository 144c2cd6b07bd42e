/*
 * Base fragment that hooks Hilt injection into the FaqWebViewFragment lifecycle. Each onAttach
 * overload first builds a context wrapper bound to this fragment. It then injects once, through a
 * component manager that is created lazily. getContext and the layout inflater hand out that
 * wrapper instead of the raw host context, and the default ViewModel factory is wrapped as well.
 */
package com.dorvano.table.faq;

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

public abstract class Hilt_FaqWebViewFragment extends Fragment implements GeneratedComponentManagerHolder {
  public final Object componentLock = new Object();

  /**
   * This is volatile so the double-checked locking in componentManager publishes a fully built
   * manager. componentLock guards its creation.
   */
  public volatile FragmentComponentManager componentManager;

  public boolean contextFixEnabled;

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public Hilt_FaqWebViewFragment() {}

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectMembers();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A re-attach is accepted only when no wrapper exists yet or the existing wrapper resolves to
    // this same activity. Otherwise the state check fails.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectMembers();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initContextWrapper() {
    // The wrapper is built once per fragment object, and later attaches reuse it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectMembers() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach call skips injection even when both
      // overloads run.
      injected = true;
      ((FaqWebViewFragment_GeneratedInjector) generatedComponent()).injectFragment((FaqWebViewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While the fragment is detached, the base context is null. In that case null is returned
    // unless contextFixEnabled is set.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a fragment-bound wrapper gives inflated views a context tied to
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
