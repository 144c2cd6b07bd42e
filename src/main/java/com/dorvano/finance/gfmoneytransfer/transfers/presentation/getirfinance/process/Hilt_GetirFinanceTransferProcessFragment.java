/*
 * Base class that connects a transfer process fragment to dependency injection during attach.
 * Either onAttach overload first wraps the host context once in a component-aware wrapper, then
 * injects the fragment's members once through the fragment component's injector entry point.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so code using them reaches the
 * fragment's component. The type parameters pass straight through to TransferProcessFragment.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.process;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.common.TransferInitModel;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GetirFinanceTransferProcessFragment<R extends TransferInitModel, T extends TransferProcessViewModel<R>> extends TransferProcessFragment<R, T> {
  public ContextWrapper componentContext;

  /**
   * Set once, together with the wrapper. When true, getContext keeps returning the wrapper even
   * after the fragment's own context has gone null.
   */
  public boolean disableGetContext;

  /**
   * Set before inject runs, so a second attach, or a call from inside inject, does not inject
   * again. If inject throws, the flag stays true.
   */
  public boolean injected = false;

  /**
   * Called when a fragment is first attached to its context.
   * {@link #onCreate(Bundle)} will be called after this.
   */
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the quoted message when the fragment already holds a wrapper from a different
    // activity, for example when the same instance is attached to a new activity after recreation.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((GetirFinanceTransferProcessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GetirFinanceTransferProcessFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
