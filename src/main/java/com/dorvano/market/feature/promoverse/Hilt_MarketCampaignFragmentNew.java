/*
 * Base class for MarketCampaignFragmentNew that wires the fragment into Hilt. On attach, it wraps
 * the host context in a component-aware ContextWrapper and then asks the fragment component to
 * inject fields once. getContext and the layout inflater hand out that wrapper in place of the raw
 * context. The component manager is created lazily under a lock, and the default view model
 * factory goes through Hilt so view models such as CampaignViewModel can be built.
 */
package com.dorvano.market.feature.promoverse;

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

public abstract class Hilt_MarketCampaignFragmentNew extends Fragment
    implements GeneratedComponentManagerHolder {

  /**
   * Created once by ensureContext and kept for the life of this fragment object; reattaching to a
   * different activity is rejected in onAttach(Activity) because this cached wrapper would still
   * point at the old one.
   */
  public ContextWrapper componentContextWrapper;

  public boolean contextFixEnabled;

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContextWrapper;
    Preconditions.checkState(
        wrappedContext == null
                || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, this returns null like a detached fragment;
    // otherwise it returns the cached wrapper, creating it first if needed.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return componentContextWrapper;
  }

  private void ensureContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets this unsynchronised read skip the lock once
    // the manager exists, and the synchronized block stops two threads from each creating a
    // manager.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * This flag is set before the component call, so a second onAttach overload during the same
   * attach, or a later reattach, does not inject the fields again.
   */
  public boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      ((MarketCampaignFragmentNew_GeneratedInjector) generatedComponent()).injectMarketCampaignFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
