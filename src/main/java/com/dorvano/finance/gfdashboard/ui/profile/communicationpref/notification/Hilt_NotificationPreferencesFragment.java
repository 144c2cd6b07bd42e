/*
 * Base class that gives NotificationPreferencesFragment its Hilt wiring. Attaching first wraps the
 * host context in a component-aware ContextWrapper, then injects the fragment through its
 * component. Both onAttach overloads keep that order. Afterwards getContext and the layout
 * inflater supply the wrapper, not the plain host context, so anything resolved through the
 * context sees the fragment component.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.notification;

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

public abstract class Hilt_NotificationPreferencesFragment extends GFBaseComposeFragment {
  /**
   * Wrapper shared by getContext and attach. It is created lazily, only once per instance, and
   * stays null until first needed.
   */
  public ContextWrapper componentContext;

  /**
   * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context. When it is
   * false, getContext yields null once the superclass context is gone.
   */
  public boolean contextFixEnabled;

  /**
   * Prevents a second injection when onAttach runs again.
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
    // Fails when a reattach brings an activity other than the one the existing wrapper was built
    // on. On the first attach the wrapper is null, so the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // Later calls reuse the first wrapper, even if the host context has since changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is flipped first, so a call that re-enters during injection does nothing.
      injected = true;
      ((NotificationPreferencesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((NotificationPreferencesFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Without the context fix, a detached fragment reports no context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    // Reached when a superclass context exists, or when the flag is true. In the second case an
    // earlier wrapper may be returned even though the fragment is detached.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater eagerInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so inflation uses the context from FragmentComponentManager.createContextWrapper, not
    // the eager inflater's own.
    return eagerInflater.cloneInContext(FragmentComponentManager.createContextWrapper(eagerInflater, this));
  }
}
