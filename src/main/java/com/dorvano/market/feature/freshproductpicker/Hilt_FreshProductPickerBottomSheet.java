/*
 * Base class for FreshProductPickerBottomSheet, a bottom sheet dialog fragment, that connects it
 * to a Hilt fragment component. Each onAttach overload runs super.onAttach, then creates
 * componentContext once, then performs a one-time injection. The injector is the component from a
 * lazily created FragmentComponentManager, cast to
 * FreshProductPickerBottomSheet_GeneratedInjector. getContext and onGetLayoutInflater expose the
 * wrapped context, and getDefaultViewModelProviderFactory sends view model creation through Hilt's
 * fragment factory. ensureContext needs super.getContext(), which is why it follows
 * super.onAttach.
 */
package com.dorvano.market.feature.freshproductpicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FreshProductPickerBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first ensureContext call and kept. onAttach(Activity) uses its activity to
   * detect attachment to a different host.
   */
  public ContextWrapper componentContext;

  /**
   * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled for the first attached context.
   * When false, getContext answers null if the base context is gone.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so that a non-null value read without the lock refers to a completely constructed
   * manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  @MainThread
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, since componentContext is null. Later it fails with the given
    // message when the stored wrapper's activity differs from the one now attaching.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock keeps two threads that both saw null from creating
        // two managers.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Marking injected first means another onAttach, even one during inject, skips injection.
      injected = true;
      ((FreshProductPickerBottomSheet_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context and contextFixEnabled false, as before the first attach, the method
    // returns null rather than wrapping nothing.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a component-aware wrapper, so views this fragment inflates get a context
    // bound to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
