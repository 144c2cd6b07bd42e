/*
 * Base class that gives PermissionPreferencesFragment its Hilt wiring. Attaching wraps the host
 * context in a component-aware ContextWrapper and only then injects the fragment through its
 * component, in both onAttach overloads. From then on getContext and the cloned layout inflater
 * expose that wrapper, so context-based lookups resolve against the fragment component.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.permissionpreferences;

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

public abstract class Hilt_PermissionPreferencesFragment extends GFBaseComposeFragment {
  /**
   * Built lazily, once per instance, by ensureContextWrapper, and reused by getContext. It is null
   * before that.
   */
  public ContextWrapper componentContext;

  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context. With
   * false, getContext returns null when the superclass context is null.
   */
  public boolean contextFixEnabled;

  /**
   * Keeps injection to one run per instance across repeated attaches.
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
    // Rejects a reattach to an activity other than the one the cached wrapper wraps. A first
    // attach always passes, since the wrapper is null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // The first wrapper is kept for the life of the instance, even if the host context later
    // changes.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Marked before injecting, so a nested call during injection exits immediately.
      injected = true;
      ((PermissionPreferencesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((PermissionPreferencesFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Without the context fix, a detached fragment reports no context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    // With the flag true and no superclass context, this returns a wrapper built earlier rather
    // than null.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater eagerInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone makes inflation use the context from FragmentComponentManager.createContextWrapper rather than the
    // eager inflater's own.
    return eagerInflater.cloneInContext(FragmentComponentManager.createContextWrapper(eagerInflater, this));
  }
}
