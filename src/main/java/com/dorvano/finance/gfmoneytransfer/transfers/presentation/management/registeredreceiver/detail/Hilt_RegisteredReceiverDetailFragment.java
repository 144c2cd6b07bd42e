/*
 * Sits between the registered-receiver detail fragment and GFBaseComposeFragment. It runs Hilt
 * field injection on attach and hands out a context wrapper tied to the fragment's component. Both
 * onAttach overloads build the wrapper once through ensureContextWrapper, then call
 * injectIfNecessary, whose injected flag limits injection to a single run. getContext and
 * onGetLayoutInflater return wrapped contexts so callers and inflated views reach that component.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.detail;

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

public abstract class Hilt_RegisteredReceiverDetailFragment extends GFBaseComposeFragment {
  /**
   * Built from the host context and this fragment on the first ensureContextWrapper call; nothing
   * in this class sets it back to null, so later attaches reuse it.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the FragmentGetContextFix flag read when the wrapper is built; true means the fix is
   * disabled, and getContext then keeps returning the wrapper after detach.
   */
  public boolean contextCreated;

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
    ContextWrapper wrapper = componentContext;
    // Throws if a wrapper already exists for a different activity, because the cached wrapper and
    // injected fields would otherwise stay bound to the old host.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before the injector runs, so any later onAttach call skips injection instead of
      // overwriting fields.
      injected = true;
      ((RegisteredReceiverDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectRegisteredReceiverDetailFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment (super context null) with contextCreated false returns null like a plain
    // fragment; in every other case the cached wrapper is returned.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component wrapper, so views inflated for this fragment resolve
    // against its component rather than the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
