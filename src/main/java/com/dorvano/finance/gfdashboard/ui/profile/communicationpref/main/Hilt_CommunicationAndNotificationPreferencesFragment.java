/*
 * Base class that gives CommunicationAndNotificationPreferencesFragment its Hilt wiring. On attach
 * it builds a component-aware ContextWrapper around the host context, then injects the fragment
 * through its component. Both onAttach overloads run these two steps in that order, so the wrapper
 * exists before injection runs. getContext and onGetLayoutInflater then return the wrapper instead
 * of the raw host context, so context lookups reach the fragment component.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.main;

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

public abstract class Hilt_CommunicationAndNotificationPreferencesFragment extends GFBaseComposeFragment {
  /**
   * Cached wrapper, built once per instance by ensureContextWrapper. It stays null until the first
   * attach or getContext call that reaches it.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host
   * context. While false, getContext returns null whenever the superclass has no context.
   */
  public boolean contextFixEnabled;

  /**
   * Set before injecting, so later attaches and re-entrant calls skip injection.
   */
  public boolean injected = false;

  @Override
  @CallSuper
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
    // A fragment reattached to a different activity would keep a wrapper bound to the old one, so
    // the check fails in that case. The first attach passes because the wrapper is still null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // Only the first call builds the wrapper; later calls keep it even if the host context
    // changes.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Setting the flag before the inject call means a nested call during injection returns at
      // once.
      injected = true;
      ((CommunicationAndNotificationPreferencesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((CommunicationAndNotificationPreferencesFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Without the context fix, a detached fragment reports no context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    // When the flag is true and the superclass context is null, this returns the wrapper built
    // earlier instead of null.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater eagerInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the context from FragmentComponentManager.createContextWrapper instead of
    // the eager inflater's own context.
    return eagerInflater.cloneInContext(FragmentComponentManager.createContextWrapper(eagerInflater, this));
  }
}
