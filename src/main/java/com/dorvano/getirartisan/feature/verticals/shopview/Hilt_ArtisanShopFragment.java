/*
 * Base fragment that injects ArtisanShopFragment through Hilt. On attach it builds a context
 * wrapper from the host context and then calls inject(). inject() lazily creates a
 * FragmentComponentManager, casts its component to ArtisanShopFragment_GeneratedInjector and
 * injects on the first call only. getContext() and onGetLayoutInflater hand out wrapped contexts.
 */
package com.dorvano.getirartisan.feature.verticals.shopview;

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

public abstract class Hilt_ArtisanShopFragment <VB extends ViewBinding> extends ArtisanBaseFragment<VB> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. getContext() uses it to decide whether to
   * return the wrapper once the host context is null.
   */
  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Built once, and later attaches reuse the first wrapper; this is why onAttach(Activity) checks
   * that the activity is unchanged.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built first, so getContext() already returns it while fields are injected.
    ensureContextWrapper();
    inject();
  }

  @MainThread
  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    // Example: a fragment attached to activity A and later to activity B finds A behind its stored
    // wrapper and fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public Hilt_ArtisanShopFragment(Function3 function) {
    super(function);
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

  /**
   * Creates the FragmentComponentManager. This method can be overridden to change the behavior of
   * the componentManager(), however this should only be done if you know how the
   * [FragmentComponentManager] works within Hilt generated components.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the host context is null and the flag is false, this returns null; otherwise the
    // wrapper is created if needed and returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapping this inflater, tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Both onAttach overloads can run for one attach, so the flag keeps injection to a single
      // call.
      injected = true;
      ((ArtisanShopFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
