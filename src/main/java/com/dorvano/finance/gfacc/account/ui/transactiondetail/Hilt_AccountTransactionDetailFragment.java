/*
 * Abstract base that adds Hilt injection to the fragment's attach step and wraps its context. Both
 * onAttach overloads create the component context wrapper once and then inject once, guarded by
 * injected41. getContext and the layout inflater both return the wrapped context, so views and
 * lookups made through them see the fragment component.
 */
package com.dorvano.finance.gfacc.account.ui.transactiondetail;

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

public abstract class Hilt_AccountTransactionDetailFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContextWrapper;

  public boolean disableGetContextFix;

  public boolean injected41 = false;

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
    ContextWrapper wrapper = componentContextWrapper;
    // A wrapper kept from an earlier attach must belong to the same activity; attaching to a
    // different activity fails here, because the wrapper was built for the first one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (injected41) {
      return;
    }
    // Members are injected only once.
    injected41 = true;
    ((AccountTransactionDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports a null context like a plain fragment
    // instead of returning the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper so that views inflated for this fragment resolve
    // through its component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
