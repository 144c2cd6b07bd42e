/*
 * Prepares IncomeFragment's dependencies on attach: both onAttach overloads first make sure a
 * component-aware ContextWrapper exists, then inject members once, guarded by the injected flag.
 * The stored wrapper is reused by getContext, and onGetLayoutInflater clones the inflater with a
 * component wrapper, so views and context lookups reach the fragment component.
 */
package com.dorvano.finance.gfdob.presentation.common.income;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfdob.base.BaseDOBComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IncomeFragment extends BaseDOBComposeFragment {
  public ContextWrapper componentContext;

  public boolean usesContextFix;

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(final Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextForModule = componentContext;
    // This check passes when nothing is stored yet or when the activity matches. It fails on a
    // re-attach to a different activity, because the stored wrapper would still refer to the
    // earlier one.
    Preconditions.checkState(contextForModule == null || FragmentComponentManager.findActivity(contextForModule) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // Later calls keep the first wrapper, so usesContextFix is fixed by the context seen on that
    // first call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Setting the flag first stops a nested call during injection from running the injector
      // again.
      injected = true;
      ((IncomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIncomeFragment(UnsafeCasts.<IncomeFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context, this gives null unless usesContextFix is true, in which case the
    // stored wrapper is returned.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views built with this inflater see the component wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
