/*
 * Base class for the PIN-definition fragment that ties dependency injection to attachment. Either
 * onAttach overload builds one component context wrapper around the host context and then injects
 * the fragment once through its entry point. getContext and onGetLayoutInflater hand out that
 * wrapper, so context lookups and inflated views resolve against this fragment's component.
 * Reattaching to a different activity fails a state check.
 */
package com.dorvano.finance.gflogin.ui.security.pin.define;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gflogin.ui.security.require.base.BaseRequireFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PinDefineFragment extends BaseRequireFragment {
  /**
   * Wrapper around the host context, built on first attach. Nothing shown clears it, so later
   * calls keep getting the same wrapper.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on the first attach, or when the existing wrapper already belongs to this same
    // activity. A fragment kept across a move to a new activity fails the check below.
    boolean ignoreActivity =
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(
        ignoreActivity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    inject();
  }

  private void ensureContext() {
    // The null guard makes this idempotent, so both onAttach overloads and getContext can call it
    // in any order.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    // The flag prevents a second injection when both onAttach overloads run for a single attach.
    if (!injected) {
      injected = true;
      ((PinDefineFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectPinDefineFragment((PinDefineFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached with the fix enabled, this reports no context just as the base fragment
    // would. With the fix disabled, the wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper means views inflated by this fragment see its component context
    // rather than the bare host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment */ this));
  }
}
