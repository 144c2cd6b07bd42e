/*
 * Attaches SealNfcRequireFragment to Hilt. Each onAttach overload builds a context wrapper once
 * through ensureContext, then calls inject. inject asks the fragment's component for
 * SealNfcRequireFragment_GeneratedInjector and fills the subclass fields. getContext and
 * onGetLayoutInflater hand out wrappers, so later lookups and inflated views reach the same
 * component.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal;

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

public abstract class Hilt_SealNfcRequireFragment extends BaseRequireFragment {
  public ContextWrapper componentContext;

  public boolean contextFixApplied;

  /**
   * Makes inject run only once, even though either onAttach overload, or both, may call it.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  @CallSuper @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The cached wrapper points at the first activity, so attaching again to a different activity
    // is rejected instead of reusing that wrapper.
    Preconditions.checkState(componentContext == null ||    FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((SealNfcRequireFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SealNfcRequireFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag unset, return null as a detached fragment would; otherwise
    // return the cached wrapper, creating it first if needed.
    if (super.getContext() == null && !contextFixApplied) {
    return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
