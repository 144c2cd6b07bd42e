/*
 * Base class that TaxiUserAgreementFragment extends to get Hilt injection. On attach it wraps the
 * host context, then injects the fragment once through the component held by a lazily created
 * FragmentComponentManager. getContext() and the layout inflater both hand out wrappers tied to
 * this fragment. View models are created through Hilt's fragment factory, which is given the
 * superclass factory as its fallback.
 */
package com.dorvano.getirtaxi.feature.onboarding.useragreement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.getirtaxi.base.TaxiBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaxiUserAgreementFragment extends TaxiBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by injectIfNeeded() and then kept; getContext() returns this wrapper instead of
   * the raw context.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  /**
   * Declared volatile so the double-checked lock in componentManager() publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second onAttach or a re-entrant call skips injection.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, or on a later one to the same activity the existing wrapper was
    // built for; attaching to a different activity fails here before any injection.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }

  private void injectIfNeeded() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both even if the
    // underlying context changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it on first use.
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
   * Not final, so a subclass can return a different manager; componentManager() calls it at most
   * once.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment through the generated component, only once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((TaxiUserAgreementFragment_GeneratedInjector) this.generatedComponent()).injectFragment((TaxiUserAgreementFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null; null is then returned unless contextFixEnabled
    // is true, in which case injectIfNeeded() runs and the stored wrapper is returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    injectIfNeeded();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater with a new wrapper built from the base inflater, so views
    // inflated for this fragment get a context tied to it.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
