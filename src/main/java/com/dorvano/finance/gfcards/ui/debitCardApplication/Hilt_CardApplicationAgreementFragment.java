/*
 * Hooks the agreement fragment into Hilt. Each attach makes sure one context wrapper exists, then
 * injects the fragment's members through its component, at most once. getContext and
 * onGetLayoutInflater hand out wrappers around this fragment instead of the bare host context, so
 * code and inflated views can reach fragment-level bindings.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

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

public abstract class Hilt_CardApplicationAgreementFragment extends GFBaseComposeFragment {

  /**
   * Created on the first attach and kept for the fragment's life; null until then.
   */
  public ContextWrapper componentContext;

  /**
   * Read when the wrapper is built; when true, getContext keeps returning the wrapper after
   * detach.
   */
  public boolean disableGetContextFix;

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
    ContextWrapper wrapper = componentContext;
    // A wrapper from an earlier attach must belong to this same activity, so reattaching a kept
    // instance to another activity fails here with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before injecting, so a re-entrant or second call cannot inject twice.
      injected = true;
      ((CardApplicationAgreementFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null, and null is returned rather than the stale
    // wrapper unless disableGetContextFix turned that off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
