/*
 * Base class for RenewSettingsFragment that wraps the fragment's context for Hilt and injects its
 * members on attach. Both onAttach overloads create the wrapper once and then call
 * injectIfNecessary, which uses injected124 so injection runs at most once. The Activity overload
 * also checks that a second attach uses the same activity. getContext and onGetLayoutInflater
 * return contexts wrapped by FragmentComponentManager.
 */
package com.dorvano.finance.gfcards.ui.renew;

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

public abstract class Hilt_RenewSettingsFragment extends GFBaseComposeFragment {
  /**
   * Null until the first attach. After that it is kept for the life of the instance and returned
   * by getContext.
   */
  public ContextWrapper contextWrapper20;

  /**
   * Set once, together with the wrapper, from FragmentGetContextFix. getContext reads it to decide
   * whether to return null when the fragment has no host context.
   */
  public boolean contextFixEnabled32;

  public boolean injected124 = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    createContextWrapper();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet, which is the first attach. It fails when the existing
    // wrapper belongs to a different activity, which happens when the same fragment instance is
    // attached to a second activity.
    Preconditions.checkState(contextWrapper20 == null || FragmentComponentManager.findActivity(contextWrapper20) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createContextWrapper();
    injectIfNecessary();
  }

  private void createContextWrapper() {
    if (contextWrapper20 == null) {
      contextWrapper20 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both values are assigned only inside this null check, so a later attach does not refresh
      // the flag.
      contextFixEnabled32 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    // The flag is set before inject is called, so both onAttach overloads can call this method and
    // injection still happens once.
    if (!injected124) {
      injected124 = true;
      ((RenewSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RenewSettingsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no host context and contextFixEnabled32 is false.
    // Otherwise it makes sure the wrapper exists and returns it, which may be the wrapper created
    // at an earlier attach.
    if (super.getContext() == null && !contextFixEnabled32) {
      return null;
    }
    createContextWrapper();
    return contextWrapper20;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper around the inflater on every call instead of reusing contextWrapper20.
    // The cloned inflater then uses that wrapper as its context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
