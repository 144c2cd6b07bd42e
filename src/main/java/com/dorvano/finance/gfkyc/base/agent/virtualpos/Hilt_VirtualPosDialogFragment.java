/*
 * Connects VirtualPosDialogFragment to its dependency container. Both onAttach overloads first
 * call super, then build a context wrapper once and run injection once through the fragment
 * component's entry point. getContext and onGetLayoutInflater return wrapped contexts, so
 * component lookups and inflated views use this fragment's component. componentContext,
 * contextFixEnabled and injected carry that state across the calls.
 */
package com.dorvano.finance.gfkyc.base.agent.virtualpos;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.dialog.GFBaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VirtualPosDialogFragment extends GFBaseDialogFragment {
  public ContextWrapper componentContext;

  public boolean contextFixEnabled;

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Passes when no wrapper exists yet or when the wrapper's activity is the same object as the
    // new one. Attaching again to a different activity fails here.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  /**
   * Creates the wrapper only while componentContext is null, using super.getContext() to avoid
   * re-entering the override below. contextFixEnabled is read at the same time and kept from then
   * on.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    // Setting the flag before the injector call keeps the two attach paths from injecting twice. A
    // throwing injector still leaves the flag set.
    if (!injected) {
      injected = true;
      ((VirtualPosDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVirtualPosDialogFragment(((VirtualPosDialogFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Gives null only when the host context is null and contextFixEnabled is false. Otherwise it
    // returns the wrapper, creating it if needed.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper around the host inflater, so views inflated by this
    // dialog resolve against this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
