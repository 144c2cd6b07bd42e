/*
 * Connects a bottom sheet fragment to its dependency-injection component when it attaches. Each
 * onAttach overload attaches the parent first, so the parent context exists, then builds the
 * component-aware context wrapper, then injects. getContext and onGetLayoutInflater hand out that
 * wrapper, so lookups and inflated views resolve dependencies from the fragment's component. The
 * three public fields are shared state that keep wrapper creation and injection to once per
 * instance.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.paymenttool;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.bottomsheet.GFBaseComposeSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that wraps the fragment context with its Hilt component and injects the fragment.
 */
public abstract class Hilt_InstructionPaymentToolConfirmSheetFragment extends GFBaseComposeSheetFragment {
  /**
   * Null until the first attach or context request, then reused; a later attach compares its
   * activity against this wrapper's activity.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after the parent context is gone.
   */
  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach to a different activity fails here, because the stored wrapper would still
    // point at the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  // Creates the component context wrapper once, on first use.
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the parent context, so it must run after super.onAttach has set that context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the fragment through its generated entry point only once.
  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before the injector call, so if both attach overloads run for one attach,
      // injectConfirmSheet still runs only once.
      injected = true;
      ((InstructionPaymentToolConfirmSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectConfirmSheet((InstructionPaymentToolConfirmSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the flag off, a detached fragment reports null rather than its old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the parent inflater's settings but swaps in a wrapper around it, so views
    // inflated through it reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
