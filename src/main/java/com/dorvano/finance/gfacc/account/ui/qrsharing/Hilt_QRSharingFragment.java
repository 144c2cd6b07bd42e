/*
 * Base class for QRSharingFragment that hooks Hilt into the fragment lifecycle. On attach it wraps
 * the base context once and injects the fragment's members once. getContext returns that wrapper,
 * and onGetLayoutInflater clones the inflater into a new wrapper. Views inflated through it and
 * context lookups can therefore reach the fragment's component. The three fields are shared state
 * between these overrides and persist across repeated attaches.
 */
package com.dorvano.finance.gfacc.account.ui.qrsharing;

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

public abstract class Hilt_QRSharingFragment extends GFBaseComposeFragment {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public boolean contextFixed;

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
    ContextWrapper wrapper = contextWrapper;
    // Re-attaching is allowed only to the same activity that the existing wrapper belongs to. A
    // different activity fails checkState, since the fragment's wrapper and injected members would
    // be stale.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is captured once, alongside the wrapper. Both are set only when contextWrapper is
      // still null.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context, getContext returns null unless contextFixed is true. In that case it
    // returns the existing wrapper, or tries to build one.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Marking injected first means the second onAttach overload, or a re-attach, skips injection
      // entirely.
      injected = true;
      ((QRSharingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(((QRSharingFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
