/*
 * Base class that wires SimCardUnblockUserInfoFragment into Hilt. On attach it creates one
 * component-aware wrapper of the host context and then runs member injection through
 * SimCardUnblockUserInfoFragment_GeneratedInjector, guarded so it runs only once. Later calls to
 * getContext and onGetLayoutInflater return contexts built from this fragment, which lets
 * dependency lookups go through the fragment component. The stored wrapper is also used to check
 * that a repeat attach uses the same activity.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.simcardblock.userinfo;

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

public abstract class Hilt_SimCardUnblockUserInfoFragment extends GFBaseComposeFragment {
  /**
   * Built on first need from the host context and kept for the fragment's life.
   */
  public ContextWrapper componentContext;

  public boolean contextFixApplied;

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
    // Throws if the fragment was attached before and its existing wrapper points to another
    // activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records the library flag when the wrapper is first built; getContext reads it later.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag flips before injection runs, so a repeated attach cannot inject twice.
      injected = true;
      ((SimCardUnblockUserInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSimCardUnblockUserInfoFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Both conditions must hold to return null: no host context and the flag false; otherwise the
    // stored wrapper is returned, created first if needed.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater uses a wrapper around the inflater tied to this fragment, not the
    // plain host inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
