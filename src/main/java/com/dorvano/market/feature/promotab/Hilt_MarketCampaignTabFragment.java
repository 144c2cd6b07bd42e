/*
 * Injects the campaign tab fragment's dependencies by hooking its attach, context, view-model
 * factory and inflater calls. Each onAttach overload wraps the host context once, then runs a
 * one-time injection through the lazily built component manager. getContext, onGetLayoutInflater
 * and the view-model factory then hand out the wrapped context or factory, so later lookups go
 * through the same component.
 */
package com.dorvano.market.feature.promotab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.common.feature.base.tab.GAMainCampaignTabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MarketCampaignTabFragment extends GAMainCampaignTabFragment implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path of componentManager(); volatile lets other threads see
   * a manager that one thread has built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Value of the get context fix toggle, read when the ContextWrapper is first created
  public boolean getContextFixEnabled;

  // ContextWrapper is created once and then reused
  public ContextWrapper contextWrapper;

  // Guards against injecting more than once
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContextIfNeeded();
    inject();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach passes only with the activity the existing wrapper already points to,
    // because that wrapper and the injected fields stay tied to the first activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectContextIfNeeded();
    inject();
  }

  /**
   * Runs at most once per instance, so later calls keep the first wrapper even if the base context
   * has changed.
   */
  private void injectContextIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // set to the value of toggle when we first initialize ContextWrapper
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once the manager is set, and the inner
    // test stops two threads that both saw null from building two managers.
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
   * Creates a new component manager that should be returned by {@link #componentManager()}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // The flag is set before injecting, so when both onAttach overloads run only the first one
    // injects.
    if (!injected) {
      injected = true;
      ((MarketCampaignTabFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<MarketCampaignTabFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context (before attach or after detach), null is returned unless the toggle
    // field is true.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    injectContextIfNeeded();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapped context gives views inflated for this fragment the same wrapped
    // context as getContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
