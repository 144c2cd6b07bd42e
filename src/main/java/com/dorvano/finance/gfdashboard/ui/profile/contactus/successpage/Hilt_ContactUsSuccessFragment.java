/*
 * Prepares a ContactUsSuccessFragment for Hilt injection when it attaches. Either onAttach
 * overload first wraps the host context in a component-aware ContextWrapper, then injects the
 * fragment's fields once through ContactUsSuccessFragment_GeneratedInjector. getContext and layout
 * inflation then use that wrapper. componentContext, contextFixed and injected are set on the
 * first attach and never reset here, so a later attach must come from the same activity.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.successpage;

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

public abstract class Hilt_ContactUsSuccessFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  public boolean contextFixed;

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
    boolean sameActivity = true;
    ContextWrapper contextWrapper = componentContext;
    // With no wrapper yet the check passes. Otherwise the wrapper's activity must be the same
    // object as the new host.
    if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
      sameActivity = false;
    }
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // Runs once. Later calls keep the first wrapper and flag, even if the host context changes.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a repeated onAttach does not inject again. An
      // injection that throws is not retried either.
      injected = true;
      ((ContactUsSuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectContactUsSuccessFragment((ContactUsSuccessFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. Unless the flag read at first attach says
    // otherwise, that null is returned instead of the old wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this clone see the component wrapper, not the host's plain context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
