/*
 * Adds Hilt field injection to FilteredReceiverFragment on top of GFBaseComposeFragment. Both
 * onAttach overloads attach the superclass first, create the component-aware ContextWrapper if
 * none exists yet, and then inject once through FilteredReceiverFragment_GeneratedInjector.
 * getContext and the layout inflater return contexts built on that wrapper rather than the host's
 * own.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.filteredreceiver;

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

public abstract class Hilt_FilteredReceiverFragment extends GFBaseComposeFragment {
  /**
   * Built from the first host context and kept; onAttach(Activity) checks later hosts against it.
   */
  public ContextWrapper componentManagerContext;

  public boolean contextFixEnabled;

  /**
   * Set to true before the injector runs, so injection happens at most once per instance, even if
   * it throws.
   */
  public boolean injected = false;

  /**
   * Adds context wrapper which needed to inject a Hilt fragment.
   */
  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Superclass attach comes first so that super.getContext() gives the new host when the wrapper
    // is built.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  /**
   * Adds context wrapper which needed to inject a Hilt fragment.
   */
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper androidxFragmentContextWrapper = componentManagerContext;
    Preconditions.checkState(androidxFragmentContextWrapper == null || FragmentComponentManager.findActivity(androidxFragmentContextWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentManagerContext == null) {
      componentManagerContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once together with the wrapper; later getContext calls reuse this value.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((FilteredReceiverFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((FilteredReceiverFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so this returns null; after detach it
    // returns null if the flag is false, else the cached wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentManagerContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
