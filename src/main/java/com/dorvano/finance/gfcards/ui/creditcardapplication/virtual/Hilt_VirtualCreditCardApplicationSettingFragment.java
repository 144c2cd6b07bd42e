/*
 * Connects Hilt field injection to the attach lifecycle of
 * VirtualCreditCardApplicationSettingFragment. Both onAttach overloads build the component-aware
 * ContextWrapper once and then inject once. The injected flag keeps injection from running again.
 * getContext returns that wrapper. onGetLayoutInflater returns an inflater clone bound to a new
 * wrapper, so inflated views resolve against the fragment's component. componentContext, injected
 * and disableGetContextFix are shared state set during attach.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual;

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

public abstract class Hilt_VirtualCreditCardApplicationSettingFragment extends GFBaseComposeFragment {
  /** The ContextWrapper for this Fragment. */
  public ContextWrapper componentContext;

  /** Whether this Fragment has already been injected. */
  public boolean injected = false;

  /**
   * Set once in ensureContextWrapper from the base context. When true, getContext returns the
   * wrapper even while the fragment's own context is null.
   */
  public boolean disableGetContextFix;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity. Otherwise
    // checkState throws IllegalStateException, because the wrapper and the injected fields would
    // still refer to the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // The null check makes later attaches reuse the first wrapper and the flag read alongside it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the injector call. When both onAttach overloads run for one attach,
      // the second call skips injection. If the injector throws, the flag stays true and injection
      // is not retried.
      injected = true;
      ((VirtualCreditCardApplicationSettingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectFragment((VirtualCreditCardApplicationSettingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // Before attach, returns null unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null. With the flag false this returns null.
    // With the flag true it falls through and returns componentContext, building it first if
    // needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The original inflater is left unchanged. Only the clone uses the context from
    // FragmentComponentManager.createContextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
