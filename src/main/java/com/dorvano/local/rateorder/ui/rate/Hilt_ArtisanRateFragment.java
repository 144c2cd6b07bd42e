/*
 * Base fragment that connects ArtisanRateFragment to its Hilt fragment component. On attach it
 * wraps the host context once and then injects fields once through the component. componentManager
 * builds that component lazily under a lock. getContext and onGetLayoutInflater return the wrapped
 * context, so views and lookups made from it reach the component. The default view model factory
 * is routed through Hilt so that injected view models can be built.
 */
package com.dorvano.local.rateorder.ui.rate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

public abstract class Hilt_ArtisanRateFragment<VB extends ViewBinding> extends ArtisanBaseFragment<VB> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_ArtisanRateFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, VB> inflate) {
    super(inflate);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A later attach to a different activity fails here, because the wrapper built on the first
    // attach belongs to the earlier activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  private void ensureContext() {
    // The wrapper is created only once per fragment instance, so repeated attaches to the same
    // activity reuse it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records the result of the getContext-fix check, which getContext later reads to decide
      // what to return once the fragment has no context.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the volatile read skips the lock once the manager exists, and the second
    // check inside the lock stops two threads from each building one.
    if (fragmentComponentManager == null) {
      synchronized (lock) {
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
    if (!injected) {
      // The flag is set before injecting, so when both onAttach overloads call inject, only the
      // first call injects.
      injected = true;
      ((ArtisanRateFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ArtisanRateFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no underlying context and the recorded flag false, null is returned. With the flag
    // true, the wrapper from the earlier attach is returned instead.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a context wrapper so that views it inflates can reach the
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
