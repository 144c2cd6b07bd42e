/*
 * Hilt base class for the PromoConfirmationDialog bottom sheet. On attach it wraps the host
 * context once, then injects fields once through a component manager that is created lazily under
 * a lock. getContext and onGetLayoutInflater hand out the wrapped context, so lookups and inflated
 * views go through the fragment's component. The default ViewModel factory is replaced with
 * Hilt's. Injection casts this to PromoConfirmationDialog without a check, so only that subclass
 * should extend this class.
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

public abstract class Hilt_PromoConfirmationDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile and paired with componentManagerLock for double-checked creation in
   * componentManager(), so a thread that reads it as non-null sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean getContextFixEnabled;

  public boolean injected = false;

  public Hilt_PromoConfirmationDialog() {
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
    // Rejects attaching again to a different activity, because the wrapper and the fields injected
    // on the first attach would still point at the old one.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFields();
  }

  private void initComponentContext() {
    // The wrapper is built once; later attaches and getContext calls reuse it.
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
    // Both onAttach overloads call this, and the flag makes sure the injector runs only once.
    if (!injected) {
      // The flag is set before the injector call, so a call that re-enters during injection does
      // nothing.
      injected = true;
      ((PromoConfirmationDialog_GeneratedInjector) generatedComponent()).injectPromoConfirmationDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context this returns null unless the flag set in initComponentContext is true;
    // in that case it falls through and builds the wrapper on demand.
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
    // Clones the inflater over a wrapped context, so views inflated by this fragment can reach its
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
