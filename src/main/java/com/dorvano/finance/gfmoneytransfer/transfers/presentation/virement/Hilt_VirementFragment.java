/*
 * Base for a transfer-process fragment, generic over an init model R and a view model T, that
 * performs Hilt field injection at attach time and exposes a component-aware context. Whichever
 * onAttach overload runs first wraps the base context in componentContext and injects once.
 * getContext returns that wrapper. onGetLayoutInflater clones the parent inflater onto a wrapper,
 * so inflated views also see the component.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.common.TransferInitModel;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VirementFragment<R extends TransferInitModel, T extends TransferProcessViewModel<R>> extends TransferProcessFragment<R, T> {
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
    // Guards against a retained fragment moving to a new activity: when componentContext exists,
    // its activity must be the one passed in.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Only the first call builds the wrapper; ensureContextWrapper is also reached from
      // getContext, so it has to stay idempotent.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Marking first keeps injection to a single pass per instance, even though the method is
      // public and both onAttach overloads call it.
      injected = true;
      ((VirementFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectVirementFragment(UnsafeCasts.<VirementFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the fix flag disabled, a detached fragment still returns its old wrapper.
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
