/*
 * Hooks Hilt injection into the lifecycle of AccountTransactionFilterFragment. On attach, it wraps
 * the host context once in componentContext and then injects the fragment through its component
 * entry point, at most once per instance. Afterwards getContext and onGetLayoutInflater hand out
 * that wrapper, so code and views reaching the fragment's context see the fragment component.
 * Re-attaching to a different activity fails a state check.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter;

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

public abstract class Hilt_AccountTransactionFilterFragment extends GFBaseComposeFragment {
  /**
   * Set before injection runs, so the second onAttach overload or a later attach does not inject
   * again.
   */
  public boolean injected = false;

  /**
   * Created on first attach and kept afterwards; getContext returns it in place of the host
   * context.
   */
  public ContextWrapper componentContext;

  /**
   * Copied from FragmentGetContextFix when the wrapper is made. While false, getContext returns
   * null once the fragment has no host context.
   */
  public boolean contextFixed;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper before injecting. Later calls leave the first wrapper in place.
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach, when no wrapper exists yet, or on a re-attach to the same
    // activity. Any other activity throws IllegalStateException.
    Preconditions.checkState(
        wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // The null check keeps one wrapper per instance, so contextFixed is also read only once.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is raised before the entry point runs, so any nested call during injection
      // returns at once.
      injected = true;
      // Looks up this fragment's component, casts it to the entry point, and then passes itself as
      // the concrete fragment to be injected.
      AccountTransactionFilterFragment_GeneratedInjector entryPoint = (AccountTransactionFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      entryPoint.injectAccountTransactionFilterFragment((AccountTransactionFilterFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: before the first attach both the host context and the wrapper are null and
    // contextFixed is false, so this returns null. After detach it also returns null unless
    // contextFixed is true, in which case the kept wrapper is returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper gives inflated views a context tied to this fragment,
    // not the bare activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
