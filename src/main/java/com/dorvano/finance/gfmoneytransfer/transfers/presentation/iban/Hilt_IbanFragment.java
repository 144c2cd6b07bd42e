/*
 * Connects IbanFragment to dependency injection. Each onAttach overload calls the superclass
 * first, then creates the context wrapper if it is absent and injects members if not yet injected.
 * The Activity overload also checks that any earlier wrapper belongs to the same activity.
 * Contexts handed out later, through getContext and the layout inflater, are wrapped so they
 * resolve against this fragment's component.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IbanFragment extends TransferFragment {
  public ContextWrapper componentContext;

  public boolean disableGetContext;

  public boolean injected = false;

  /**
   * Called when a fragment is first attached to its context.
   * {@link #onCreate(Bundle)} will be called after this.
   */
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
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((IbanFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((IbanFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the fix flag false this returns
    // null; with it true, the wrapper from the first attach is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A new wrapper is made around the base inflater on each call rather than reusing
    // componentContext.
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
