/*
 * Sets up dependency injection for HubDashboardFragment when it attaches. Both onAttach overloads
 * build a fragment-scoped context wrapper and then inject fields once through the component
 * holder. After that, getContext returns that wrapper, and onGetLayoutInflater returns an inflater
 * cloned onto a new wrapper, so views see the fragment's component. The fields componentContext
 * and injected are set on first attach and kept afterwards.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.hub;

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

public abstract class Hilt_HubDashboardFragment extends GFBaseComposeFragment {
  public boolean contextFix;

  public ContextWrapper componentContext;

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    _initHiltInternal();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // This fails if the fragment is attached again to a different activity, because the kept
    // componentContext would still wrap the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    _initHiltInternal();
    injectIfNecessary();
  }

  private void _initHiltInternal() {
    // The wrapper and flag are built only on the first call, so later calls reuse them.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /* Injection */
  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((HubDashboardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHubDashboardFragment((HubDashboardFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /* Context Components */
  @Override
  public Context getContext() {
    // When the fragment has no host context, it returns null unless contextFix is set. Otherwise
    // it returns the wrapper that was kept from the earlier attach.
    if (super.getContext() == null && !contextFix) {
      return null;
    }
    _initHiltInternal();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
