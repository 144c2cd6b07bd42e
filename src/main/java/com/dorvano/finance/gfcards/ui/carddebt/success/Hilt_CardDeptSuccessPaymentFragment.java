/*
 * Gives this fragment a component-aware context and injects its dependencies once it attaches.
 * Each onAttach overload first calls super, then lazily creates the wrapper and its flag, and then
 * injects; the Activity variant first checks that a reattach uses the same activity. Later,
 * getContext returns the shared wrapper, and onGetLayoutInflater clones the base inflater into a
 * new wrapper.
 */
package com.dorvano.finance.gfcards.ui.carddebt.success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardDeptSuccessPaymentFragment extends GFBaseComposeFragment {
  /**
   * Stays null until the first attach or getContext call, then keeps the first wrapper created.
   */
  public ContextWrapper componentContext;

  /**
   * When false, getContext hides the wrapper once the base context becomes null.
   */
  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    _internalInitializeContexts();
    injectIfNecessary();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Compares the activity behind the existing wrapper with the incoming one; a null wrapper
    // means this is the first attach and always passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    _internalInitializeContexts();
    injectIfNecessary();
  }

  // Initialize the context related items for this Fragment if it hasn't already been initialized
  private void _internalInitializeContexts() {
    if (componentContext == null) {
      // Uses super.getContext() because this class's own getContext override returns the wrapper
      // being built here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the call, so a second attach callback or a re-entrant injectIfNecessary()
      // returns without injecting again.
      injected = true;
      ((CardDeptSuccessPaymentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CardDeptSuccessPaymentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null, so this returns null while
    // disableGetContextFix is false, and the old wrapper when it is true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    _internalInitializeContexts();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the base inflater's configuration but wraps its context for this fragment.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
