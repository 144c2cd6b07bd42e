/*
 * Superclass that gives PaymentDashboardFragment field injection from the fragment component, on
 * top of the GF compose fragment base. On either onAttach overload it builds a context wrapper
 * tied to this fragment, then injects once, guarded by the injected flag. getContext() and
 * onGetLayoutInflater() return wrappers around this fragment so that lookups and inflated views
 * can reach its component. injectIfNecessary casts this to PaymentDashboardFragment, so only that
 * subclass may extend it.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard;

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

public abstract class Hilt_PaymentDashboardFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContextWrapper;

  public boolean contextFixEnabled;

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContextWrapper;
    // Guards against reattaching to a different activity. With no wrapper yet the check passes.
    // With one, the wrapper's activity must equal the attaching activity or an
    // IllegalStateException is thrown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both fields are set only when the wrapper is first built, so later context changes do not
      // alter this flag.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before injecting, so repeated attaches inject only once, and an injection that throws
      // is not retried.
      injected = true;
      ((PaymentDashboardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPaymentDashboardFragment((PaymentDashboardFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      // While detached, null is returned only if the flag is false. With it true, the kept wrapper
      // is returned even though the fragment has no host context.
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater carries a wrapper around its base context and this fragment, so
    // inflated views see the fragment component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
