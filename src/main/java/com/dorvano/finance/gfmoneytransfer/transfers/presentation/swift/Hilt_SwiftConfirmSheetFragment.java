/*
 * Gives SwiftConfirmSheetFragment, a Compose bottom-sheet fragment, Hilt field injection. Each
 * onAttach overload lets the superclass attach first, then builds a component-aware ContextWrapper
 * around the host context if none exists yet, then injects through the fragment component. The
 * injected flag makes sure injection runs at most once per instance. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so lookups and inflated views can reach the
 * fragment's component.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.bottomsheet.GFBaseComposeSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SwiftConfirmSheetFragment extends GFBaseComposeSheetFragment {
  /**
   * Built lazily on first attach or first getContext call from the superclass's context, and not
   * cleared by any method here, so a later attach reuses it.
   */
  public ContextWrapper componentContext;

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
    ContextWrapper wrappedContext = componentContext;
    // A repeat attach passes only if the existing wrapper resolves to the same activity;
    // reattaching a kept instance to a new activity throws here.
    Preconditions.checkState((wrappedContext == null) || (FragmentComponentManager.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read in the same step as the wrapper, so the flag reflects the context present when the
      // wrapper was built.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the injector call, so a nested or repeated attach cannot inject a
      // second time.
      injected = true;
      ((SwiftConfirmSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSwiftConfirmSheetFragment((SwiftConfirmSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, the wrapper is only handed out when the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around a fresh wrapper rather than reusing componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
