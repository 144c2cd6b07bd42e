/*
 * Gives the transfer fragment Hilt injection on top of TransferFragment. Attaching creates one
 * context wrapper tied to this fragment's component and then injects the fields through the
 * fragment entry point. A flag guards injection so that it happens once. getContext and
 * onGetLayoutInflater then return wrapped contexts, so callers and inflated views reach the
 * component.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GetirFinanceTransferFragment extends TransferFragment {
  /**
   * Created by ensureContextWrapper from the context first seen on attach. It is never replaced
   * afterwards.
   */
  public ContextWrapper componentContextWrapper;

  /**
   * Copied from isFragmentGetContextFixDisabled. When it is false and the superclass context is
   * null, for example before attach, getContext returns null.
   */
  public boolean contextFixEnabled;

  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity. A fragment
    // reattached to a different activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Flipping the flag first means the call from the second onAttach overload skips injection,
      // and a failed injection is not repeated.
      injected = true;
      ((GetirFinanceTransferFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      // Otherwise the method continues even with no superclass context, and it returns a wrapper
      // that was already built.
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
