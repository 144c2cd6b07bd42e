/*
 * Hilt base class for BNPLInputFragment. On attach it wraps the host context in a component-aware
 * ContextWrapper and then injects the fragment once through BNPLInputFragment_GeneratedInjector.
 * Both onAttach overloads run these two steps in the same order. getContext and
 * onGetLayoutInflater return wrapped contexts tied to this fragment. The wrapper and both flags
 * stay in fields across detach and re-attach.
 */
package com.dorvano.finance.gfbnpl.ui.application.input;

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

public abstract class Hilt_BNPLInputFragment extends GFBaseComposeFragment {
  /**
   * Created on the first attach and reused afterwards; null means the fragment has not been
   * attached yet.
   */
  public ContextWrapper componentContextWrapper;

  /**
   * Read once, together with the wrapper. When true, getContext keeps returning the wrapper after
   * the host context is gone.
   */
  public boolean contextFixApplied;

  /**
   * Guards injectIfNecessary so the fields are injected only on the first attach, not again after
   * a detach and re-attach.
   */
  public boolean injected44 = false;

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
    // A fragment must not be re-attached to a different activity.
    Preconditions.checkState(componentContextWrapper == null
            || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // If the wrapper already exists this call does nothing, so the context captured on the first
    // attach is kept.
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      // super.getContext() reaches the raw host context, because this class's own getContext
      // returns the wrapper.
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected44) {
      // The flag is set before the injector runs, so a re-entrant call during injection cannot
      // inject twice.
      injected44 = true;
      ((BNPLInputFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBNPLInputFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With contextFixApplied false this returns
    // null; with it true, the old wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a fresh wrapper so views it inflates see a context linked to
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
