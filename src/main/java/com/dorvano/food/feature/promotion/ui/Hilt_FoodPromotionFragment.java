/*
 * Base class that FoodPromotionFragment extends so Hilt can inject it when it is attached. On
 * attach it builds a context wrapper tied to this fragment, then asks a lazily created component
 * manager for the fragment component and injects the fragment once. getContext and the layout
 * inflater hand out wrapped contexts, so views and lookups resolve through this fragment's
 * component, and view models get Hilt's factory wrapped around the default one.
 */
package com.dorvano.food.feature.promotion.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.food.feature.common.FoodBaseTabsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FoodPromotionFragment extends FoodBaseTabsFragment implements GeneratedComponentManagerHolder {
  /**
   * Created lazily under componentManagerLock. The volatile modifier lets the unlocked first check
   * in componentManager() see a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injection runs, so repeated onAttach calls inject only once.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean hasGetContextFix;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment reattached to a different activity would still hold a wrapper around the old one,
    // so that case fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper. It decides whether getContext returns null after the
      // fragment is detached.
      hasGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
      injected = true;
      ((FoodPromotionFragment_GeneratedInjector) generatedComponent()).inject((FoodPromotionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  @Override
  public Context getContext() {
    // When the fragment is detached and the flag is false, this returns null as a plain fragment
    // would, rather than handing out the old wrapper.
    if (super.getContext() == null && !hasGetContextFix) {
      return null;
    } else {
      ensureContext();
      return contextWrapper;
    }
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
