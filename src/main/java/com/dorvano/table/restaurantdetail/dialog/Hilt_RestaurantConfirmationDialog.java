/*
 * Hilt base class for the RestaurantConfirmationDialog bottom sheet. The first attach wraps the
 * host context, and fields are injected once through a lazily created component manager.
 * getContext and onGetLayoutInflater expose the wrapped context, and the default ViewModel factory
 * is replaced with Hilt's. The cast to RestaurantConfirmationDialog during injection is unchecked,
 * so that class is the only subclass this base can inject.
 */
package com.dorvano.table.restaurantdetail.dialog;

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

public abstract class Hilt_RestaurantConfirmationDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile and used with componentManagerLock for double-checked creation, so a
   * thread that reads a non-null value sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean getContextFixEnabled;

  public boolean injected = false;

  public Hilt_RestaurantConfirmationDialog() {
    super();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFields();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached to a different activity than before, since the existing
    // wrapper and injected fields belong to the first one.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFields();
  }

  private void initComponentContext() {
    // Built on the first call only; every later attach or getContext call returns the same
    // wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  public void injectFields() {
    // Both onAttach overloads reach this method, and the flag limits injection to a single run.
    if (!injected) {
      // The flag is set before injecting, so a call that re-enters during injection is ignored.
      injected = true;
      ((RestaurantConfirmationDialog_GeneratedInjector) generatedComponent()).injectRestaurantConfirmationDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null when the fragment has no host and the flag read in initComponentContext is
    // false; otherwise it makes sure the wrapper exists and returns it.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapped context, so views inflated here resolve through this
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
