/*
 * Connects a Compose fragment to Hilt. The first attach wraps the host context in a Hilt-aware
 * wrapper, then injects the concrete TrackingAddressUpdateSendCodeFragment through the fragment
 * component, guarded so injection happens at most once. getContext returns that wrapper, and the
 * layout inflater is cloned onto a wrapped context, so the fragment and its views both look up
 * dependencies through its component. Because the wrapper and flag persist, a later attach to
 * another activity is refused.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.sendcode;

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

public abstract class Hilt_TrackingAddressUpdateSendCodeFragment extends GFBaseComposeFragment {
  /**
   * Built on first need and kept for the instance's lifetime; onAttach(Activity) compares its
   * activity against the new one.
   */
  public ContextWrapper componentContext;

  // Guards against injecting the fragment more than once.
  public boolean injected = false;

  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the first context; when
   * true, getContext still returns the wrapper once the base context is null.
   */
  public boolean needsContextFix;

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
    // Throws when the stored wrapper belongs to a different activity, e.g. attach to A, detach,
    // attach to B.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Flag is flipped before injecting, so both onAttach overloads running in one attach trigger
      // a single injection.
      injected = true;
      ((TrackingAddressUpdateSendCodeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectSendCodeFragment(((TrackingAddressUpdateSendCodeFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // No base context and a false flag means no context is reported, rather than the old wrapper.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapped context, so their lookups also reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
