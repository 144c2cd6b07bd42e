/*
 * Base class for SlotErrorHandlingDialogFragment that connects the fragment to Hilt's fragment
 * component and injects its fields. Either onAttach overload first wraps the host context and then
 * runs member injection, which the injected flag limits to one run. The component manager is
 * created lazily under a lock and backs generatedComponent, which inject casts to the fragment's
 * injector interface. getContext and onGetLayoutInflater hand out wrapped contexts so lookups and
 * inflation from this fragment reach the fragment component, and the default ViewModel factory is
 * routed through Hilt's fragment factory.
 */
package com.dorvano.market.feature.slot;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SlotErrorHandlingDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept afterwards; later attaches reuse this wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds the value returned by FragmentGetContextFix.isFragmentGetContextFixDisabled for the host
   * context; getContext reads it when the fragment has no context.
   */
  public boolean contextFixEnabled;

  /**
   * volatile so the unlocked null check in componentManager sees a fully built instance.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second attach never injects again.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is set up before injection so getContext returns the wrapped context from then
    // on.
    injectContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment reattached to a different activity would still hold a wrapper around the old one;
    // checkState throws in that case instead of continuing.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContext();
    inject();
  }

  private void injectContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        // Second check inside the lock so two threads racing past the first check create only one
        // manager.
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SlotErrorHandlingDialogFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<SlotErrorHandlingDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, unless the flag is set, in which case the stored
    // wrapper is returned, still null if the fragment was never attached.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    injectContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment reach the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
