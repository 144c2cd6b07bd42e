/*
 * Serves as the base class for AccountCreateSuccessFragment: it connects the fragment to Hilt's
 * fragment component and injects its fields on attach. Either onAttach overload builds the
 * component context wrapper if it is missing and then injects. injected198 limits injection to a
 * single run when both overloads fire. getContext and onGetLayoutInflater return context tied to
 * the fragment's component instead of the raw host context.
 */
package com.dorvano.finance.gfdob.presentation.account.createsuccess;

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

public abstract class Hilt_AccountCreateSuccessFragment extends BaseDOBComposeFragment {
  /**
   * Null before the first attach, then created once and kept for the fragment's whole life.
   */
  public ContextWrapper componentContext3;

  /**
   * When true, getContext still returns the wrapper after the host context becomes null; when
   * false it returns null in that case.
   */
  public boolean needsContextFix;

  public boolean injected198 = false;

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
    ContextWrapper wrappedActivity = componentContext3;
    // The check passes when no wrapper exists yet, or when the wrapper's activity matches the
    // activity being attached; attaching to a different activity makes checkState throw.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext3 == null) {
      componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first made, so later calls never change it.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the fragment's dependencies only once.
  @Override
  public void injectIfNecessary() {
    if (!injected198) {
      // The flag is set before the injector runs, so a repeated call made during injection returns
      // at once.
      injected198 = true;
      ((AccountCreateSuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((AccountCreateSuccessFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext3;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's configuration but uses a wrapper bound to this fragment, so
    // inflated views get the fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
