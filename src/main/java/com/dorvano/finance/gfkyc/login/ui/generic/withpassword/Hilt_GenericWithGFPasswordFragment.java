/*
 * Base fragment that wires Hilt injection into the attach lifecycle. On attach it builds one
 * component-aware wrapper around the host context, then injects the fragment through
 * GenericWithGFPasswordFragment_GeneratedInjector once, guarded by the injected flag. getContext
 * and onGetLayoutInflater return wrapped contexts, so code and inflated views using them can reach
 * the fragment's component.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.withpassword;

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

public abstract class Hilt_GenericWithGFPasswordFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  public boolean contextFixApplied;

  public boolean injected = false;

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
      // Throws IllegalStateException if a wrapper already exists for a different activity, which
      // happens when the same fragment instance is attached to a new host.
      Preconditions.checkState(componentContext == null ||
          FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper, and used by getContext to decide what to return
      // after the fragment is detached.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((GenericWithGFPasswordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFragment(UnsafeCasts.<GenericWithGFPasswordFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
      // If the host context is gone and the flag is false, null is returned. If the flag is true,
      // the wrapper kept from the earlier attach is returned instead.
      if (super.getContext() == null && !contextFixApplied) {
        return null;
      }

      ensureContextWrapper();
      return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
