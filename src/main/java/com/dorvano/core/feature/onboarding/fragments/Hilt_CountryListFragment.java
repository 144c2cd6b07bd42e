/*
 * Sets up dependency injection for CountryListFragment when it attaches. Both onAttach overloads
 * build a context wrapper once through initContext and then call inject, which casts the fragment
 * component to CountryListFragment_GeneratedInjector and fills in the fragment's members one time
 * only. The component manager behind that component is created lazily under a lock and cached.
 * getContext and onGetLayoutInflater hand out contexts wrapped around this fragment instead of the
 * bare host context.
 */
package com.dorvano.core.feature.onboarding.fragments;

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

public abstract class Hilt_CountryListFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by initContext from the superclass context and returned by getContext;
   * onAttach(Activity) checks it against the activity being attached.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled as read on the first initContext;
   * getContext returns null only when this is false and the superclass has no context.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so a thread that sees a non-null value in componentManager's unlocked check also sees
   * the fully built manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Once true, later attaches skip injection.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
      // A wrapper kept from an earlier attach must belong to this same activity; if it belongs to
      // another one, the check fails with this message instead of reusing it.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
      initContext();
      inject();
  }

  /**
   * Does nothing once a wrapper exists, so repeated attaches and getContext calls keep the first
   * wrapper and the first flag value.
   */
  private void initContext() {
      if (contextWrapper == null) {
    contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),  this);
    contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }
  }

  public void inject() {
      if (!injected) {
    // The flag is set before the injection call, so a nested inject during injection does not run
    // twice; the cast below holds only when this object is a CountryListFragment.
    injected = true;
    ((CountryListFragment_GeneratedInjector) generatedComponent()).injectCountryListFragment(
        UnsafeCasts.unsafeCast(this));
  }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
      // Example: after the superclass loses its context, a false flag makes this return null,
      // while a true flag falls through and returns whatever wrapper initContext keeps.
      if (super.getContext() == null && !contextFixApplied) {
          return null;
      }
      initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories, whose returned factory is used
    // for this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this,  super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the returned inflater get a context wrapped around this fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the unlocked test skips the lock once a manager exists, and the second test
    // inside the lock stops two threads that both saw null from each creating one.
    if (cachedComponentManager == null) {
        Object componentManagerLock;
        componentManagerLock = this.componentManagerLock;
        synchronized (componentManagerLock) {
            if (cachedComponentManager == null) {
                cachedComponentManager = createComponentManager();
            }
        }
    }
    return cachedComponentManager;
  }

  /**
   * componentManager calls this only while cachedComponentManager is still null.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
