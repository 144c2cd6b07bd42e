/*
 * Gives the digital passbook fragment Hilt field injection and a Context tied to its component.
 * Each onAttach overload calls the base class first, then creates one ContextWrapper around the
 * host context and injects once, guarded by the injected flag. getContext returns that wrapper,
 * and onGetLayoutInflater wraps the inflater, so views and lookups go through the fragment's
 * component. The wrapper is never cleared, so a later attach to another activity fails the state
 * check.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.digitalpassbook;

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

public abstract class Hilt_DigitalPassbookFragment extends GFBaseComposeFragment {

  /**
   * Built lazily by ensureContextWrapper and reused; null until the first attach or getContext
   * call.
   */
  public ContextWrapper componentContext;

  // When set, getContext() keeps returning the wrapper even after the fragment was detached
  public boolean getContextFixDisabled;

  /**
   * Ensures the two onAttach paths inject at most once per instance.
   */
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
    ContextWrapper wrappedActivity = componentContext;
    // The cached wrapper and injected fields are bound to the first host, so a later attach must
    // come from that same activity. On the first attach the wrapper is null and the check passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Reads super.getContext() instead of the override to avoid recursion; the fix flag is
      // captured from the same context alongside the wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      // The fragment serves as its own component holder, and its component is cast to the injector
      // interface. injected is set first, so a failed injection is not retried.
      DigitalPassbookFragment_GeneratedInjector injector = ((DigitalPassbookFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      DigitalPassbookFragment digitalPassbookFragment = UnsafeCasts.unsafeCast(this);
      injector.injectFragment(digitalPassbookFragment);
    }
  }

  @Override
  public Context getContext() {
    // When detached, the base context is null, and null is returned unless the fix flag is
    // disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the base inflater around this fragment so inflated views can resolve the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
