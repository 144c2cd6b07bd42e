/*
 * Base fragment for CommunicationPreferencesFragment that connects it to Hilt. Either onAttach
 * overload wraps the host context once and injects fields once. getContext and onGetLayoutInflater
 * return wrappers bound to this fragment, so component lookups go through it. Because the wrapper
 * persists, attaching again to a different activity is rejected.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.communicaton;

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

public abstract class Hilt_CommunicationPreferencesFragment extends GFBaseComposeFragment {
  /**
   * Fragment-bound wrapper over the host context. It is null until ensureContextWrapper first runs
   * and is not reset afterwards.
   */
  public ContextWrapper contextWrapper33;

  /**
   * True when the get-context fix flag is disabled; in that case getContext returns the wrapper
   * even while the host context is null.
   */
  public boolean componentInjector;

  /**
   * Ensures injectIfNecessary injects at most once, however many times attach runs.
   */
  public boolean injected160 = false;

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
    ContextWrapper contextWrapper = contextWrapper33;
    // Throws unless this is the first attach, with the wrapper still null, or the wrapper already
    // belongs to this same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (contextWrapper33 == null) {
      // The wrapper and the flag are set together, only on first use, so later host contexts do
      // not change the flag.
      contextWrapper33 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentInjector = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected160) {
      // Setting the flag first means a second call during or after injection does nothing.
      injected160 = true;
      ((CommunicationPreferencesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCommunicationPreferencesFragment(((CommunicationPreferencesFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
      // Detached with the flag false, meaning the super context is null, this returns null. In
      // every other case it returns the lazily built wrapper.
      if(super.getContext() == null && !componentInjector){
        return null;
      } else {
        ensureContextWrapper();
        return contextWrapper33;
      }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rebinds the inflater to a fragment-bound wrapper so inflated views see this fragment's
    // component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
