/*
 * Injects dependencies into the bill-pay dept-inquiry fragment on attach, and substitutes
 * fragment-bound wrappers for its context and layout inflater. Each onAttach overload first
 * ensures the wrapper exists and then requests injection, which runs at most once per instance.
 * getContext and onGetLayoutInflater return the wrapped objects.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry;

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

public abstract class Hilt_BillPayDeptInquiryFragment extends GFBaseComposeFragment {

  public ContextWrapper componentContext;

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
    ContextWrapper wrapper = componentContext;
    // Fails if the fragment is reattached to another activity while keeping its old wrapper. A
    // fragment instance must stay with the activity it first attached to.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  /**
   * Lazily creates the wrapper and records the flag from the base context. Both are kept for the
   * fragment's lifetime once set.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    // The flag is raised before the injector call, so repeated attach callbacks do not inject
    // twice.
    if (!injected) {
      injected = true;
      ((BillPayDeptInquiryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null comes back only when there is no base context and the flag is false. In every other
    // case the wrapper is ensured and returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater returned here is bound to a wrapper around this fragment, not the bare host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
