/*
 * Wires a KmhPreApprovalFragment into Hilt's fragment component when it attaches. Both onAttach
 * overloads build one cached ContextWrapper from the host context and then run injection, which a
 * flag limits to a single pass per instance. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so code using them sees the fragment component rather than the bare host. On each
 * attach path the wrapper is built before injection runs.
 */
package com.dorvano.finance.gfkmh.ui.application.preapproval;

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

public abstract class Hilt_KmhPreApprovalFragment extends GFBaseComposeFragment {
  /**
   * Set before inject is called, so a later onAttach through either overload skips injection.
   */
  public boolean injected = false;

  /**
   * Built lazily from super.getContext() and then kept; it stays null until the first attach or
   * getContext call.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from a Hilt flag on the same context when the wrapper is built; when true, getContext
   * keeps returning the wrapper even after the fragment's own context is gone.
   */
  public boolean contextFixNeeded;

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
    // Make sure that the cached Activity Context in ContextWrapper is the same as the one in the
    // superclass.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    // The state check above runs before the wrapper is built, so on a first attach
    // componentContext is null and the check passes.
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((KmhPreApprovalFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((KmhPreApprovalFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // With the flag false and no host context, null is returned just as a plain Fragment would
    // return it; otherwise the cached wrapper is returned, built first if needed.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call makes a fresh wrapper around the inflater instead of reusing componentContext,
    // then clones the inflater onto it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
