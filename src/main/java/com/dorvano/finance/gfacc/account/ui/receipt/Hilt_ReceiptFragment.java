/*
 * Wires dependency injection into the receipt fragment. Both onAttach overloads first build a
 * ContextWrapper tied to this fragment and then inject the concrete ReceiptFragment through its
 * fragment component. The injected flag makes sure injection runs at most once per instance.
 * getContext and onGetLayoutInflater use the same kind of wrapper, so code and inflated views see
 * it instead of the plain host context. componentContext and contextFixDisabled are built together
 * once and then reused.
 */
package com.dorvano.finance.gfacc.account.ui.receipt;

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

public abstract class Hilt_ReceiptFragment extends GFBaseComposeFragment {
  /**
   * Built lazily in ensureContextWrapper from the base context and kept afterwards; nothing in
   * this class resets it.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the base context at the moment the wrapper is built. When true, getContext still
   * returns the wrapper even though the base context is null.
   */
  public boolean contextFixDisabled;

  /**
   * Set before the component call, so a second onAttach does not inject the fields again.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // With no base context (before attach or after detach), null is returned unless the flag
    // disables this check.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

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
    ContextWrapper wrapper = componentContext;
    // A wrapper left over from an earlier attach must belong to this same activity. Otherwise
    // objects already injected would be bound to the old activity, so the check throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Uses the same base context as the wrapper, so the flag and the wrapper always come from
      // one attach.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((ReceiptFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectReceiptFragment((ReceiptFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a fragment-bound wrapper, so views it inflates resolve through this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
