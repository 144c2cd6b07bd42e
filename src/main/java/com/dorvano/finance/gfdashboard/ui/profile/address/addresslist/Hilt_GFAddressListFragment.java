/*
 * Base fragment for GFAddressListFragment that connects it to Hilt. On attach it wraps the host
 * context once and injects fields once. getContext and onGetLayoutInflater hand out context
 * wrappers bound to this fragment, so lookups and inflated views reach the fragment's component.
 * The wrapper and flags stay on the instance, so attaching later to a different activity fails the
 * precondition check.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addresslist;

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

public abstract class Hilt_GFAddressListFragment extends GFBaseComposeFragment {
  /**
   * Wrapper around the host context, created lazily. It stays null until the first attach or the
   * first getContext call that reaches ensureContextWrapper.
   */
  public ContextWrapper contextWrapper32;

  /**
   * Records whether the get-context fix flag is disabled. When true, getContext keeps returning
   * the wrapper even after the host context is gone.
   */
  public boolean componentInjector;

  /**
   * Once-only guard for injectIfNecessary, shared by both onAttach overloads.
   */
  public boolean injected159 = false;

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
    ContextWrapper contextWrapper = contextWrapper32;
    // Rejects reattachment to another activity. It passes on first attach, when the wrapper is
    // still null, or when the wrapper resolves to this same activity; otherwise it throws with
    // this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (contextWrapper32 == null) {
      // Both fields are set together, and only on the first call, so the flag is read from the
      // first host context and never refreshed.
      contextWrapper32 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentInjector = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected159) {
      // The flag is set before injecting, so reaching this through both onAttach overloads injects
      // only once.
      injected159 = true;
      ((GFAddressListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGFAddressListFragment(((GFAddressListFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
      // With the flag false, a detached fragment whose super context is null returns null here, as
      // a plain fragment would. Otherwise it returns the wrapper, creating it if needed.
      if(super.getContext() == null && !componentInjector){
        return null;
      } else {
        ensureContextWrapper();
        return contextWrapper32;
      }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a fragment-bound wrapper so views inflated from it resolve their
    // context through this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
