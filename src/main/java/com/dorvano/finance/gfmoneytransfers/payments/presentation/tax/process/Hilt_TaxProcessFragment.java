/*
 * Lets TaxProcessFragment receive its fields from a Hilt fragment component. Whichever onAttach
 * overload runs creates a component-aware wrapper around the host context, only once. It then
 * injects the fragment once through TaxProcessFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out that wrapper so lookups and inflated views see the fragment's
 * component. State set on first attach stays for the instance's lifetime.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process;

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

public abstract class Hilt_TaxProcessFragment extends GFBaseComposeFragment {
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
    ContextWrapper wrapper = componentContext;
    // Reattachment is only accepted for the activity the current wrapper resolves to; moving the
    // instance to another activity throws here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the base context while it is still attached; getContext relies on it once that
      // context has gone.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((TaxProcessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((TaxProcessFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      // Reached only when the base context is null and the flag is false, matching plain fragment
      // behaviour after detach.
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater uses a new wrapper around the inflater itself, not componentContext, so
    // inflated views see this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
