/*
 * Serves as the base class for AccountCreateInfoFragment: it attaches Hilt's fragment component
 * and injects the fragment's fields when it is attached. Both onAttach overloads first create the
 * component context wrapper if needed and then inject. injected197 makes sure injection happens a
 * single time even when both overloads run. getContext and onGetLayoutInflater return context tied
 * to the fragment's component instead of the raw host context.
 */
package com.dorvano.finance.gfdob.presentation.account.createinfo;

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

public abstract class Hilt_AccountCreateInfoFragment extends BaseDOBComposeFragment {
  /**
   * Null until the first attach, then created once and reused for the life of the fragment.
   */
  public ContextWrapper componentContext2;

  /**
   * When true, getContext keeps returning the wrapper even after the host context has gone null;
   * when false it returns null in that case.
   */
  public boolean needsContextFix;

  public boolean injected197 = false;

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
    ContextWrapper wrappedActivity = componentContext2;
    // The check passes on the first attach, when the wrapper is still null, or when the wrapper's
    // activity is the same one being attached; any other activity makes checkState throw.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext2 == null) {
      componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only while the wrapper is first being built, so the flag stays fixed afterwards.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the fragment's dependencies only once.
  @Override
  public void injectIfNecessary() {
    if (!injected197) {
      // The flag is set before the injector call, so a repeated call made during injection does
      // nothing.
      injected197 = true;
      ((AccountCreateInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((AccountCreateInfoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext2;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's settings but swaps its context for a wrapper bound to this
    // fragment, so inflated views see the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
