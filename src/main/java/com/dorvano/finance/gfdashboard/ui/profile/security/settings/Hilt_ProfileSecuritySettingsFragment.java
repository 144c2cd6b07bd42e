/*
 * Connects a profile security settings fragment to Hilt injection. Whichever onAttach overload
 * runs builds one context wrapper tied to this fragment, then injects the fragment's fields
 * through the fragment-scoped entry point. That injection happens at most once per instance.
 * getContext and the layout inflater both hand out that wrapping context, so code reached through
 * the fragment's context or its inflated views resolves against the fragment component. The
 * wrapper and the two flags are state shared by all callbacks here. ensureContextWrapper must have
 * run before getContext can return the wrapper.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.settings;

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

public abstract class Hilt_ProfileSecuritySettingsFragment extends GFBaseComposeFragment {

  /**
   * Built lazily by ensureContextWrapper and then reused for the life of this fragment object; it
   * stays null until the first attach or getContext call that finds a host context.
   */
  public ContextWrapper componentContext;

  public boolean getContextFixEnabled;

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
    // A wrapper kept from an earlier attach must belong to the activity attaching now; a wrapper
    // from a different activity makes the check below fail with its message.
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with componentContext only once, from the same host context, so both stay
      // fixed after the first call.
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before inject runs, so reaching this method from both onAttach overloads, or from
      // anywhere else, injects only once.
      injected = true;
      ((ProfileSecuritySettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
          (ProfileSecuritySettingsFragment) UnsafeCasts.unsafeCast(this)
      );
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, null is returned instead of wrapping a missing base
    // context.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper around it gives views inflated by this fragment the
    // fragment-scoped context rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
