/*
 * Gives CardAccountCheckFragment a context wrapper tied to the fragment and injects its fields
 * once. Both onAttach overrides run initializeComponentContext and then injectIfNecessary.
 * getContext hands back the stored wrapper, and onGetLayoutInflater gives inflated views a wrapper
 * of their own. The contextWrapper and injected fields stop either step from repeating across
 * callbacks.
 */
package com.dorvano.finance.gfcards.ui.cardAccountCheck;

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

public abstract class Hilt_CardAccountCheckFragment extends GFBaseComposeFragment {
  public ContextWrapper contextWrapper;

  /**
   * Holds the value returned by isFragmentGetContextFixDisabled and decides getContext's result
   * when the host context is null.
   */
  public boolean contextFixEnabled;

  public boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with IllegalStateException if an existing wrapper belongs to a different activity than
    // the one now attaching; with no wrapper yet, it always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Repeating both steps here is harmless when onAttach(Activity) also runs, because each step
    // checks its field first.
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call makes a new wrapper; cloneInContext returns a copy, so the inflater from super
    // stays unchanged.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void injectIfNecessary() {
    // Only the first injectIfNecessary() call, from either onAttach path, performs injection.
    if (!injected) {
      injected = true;
      ((CardAccountCheckFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCardAccountCheckFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment with the flag false gets null rather than a wrapper around a null base.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }
}
