/*
 * On first attach, puts a Hilt component-aware ContextWrapper around the host context and performs
 * a one-time dependency injection into the denied-application fragment. The wrapper is set up
 * before injection in both onAttach overloads, so getContext used while injecting returns it. From
 * then on getContext and onGetLayoutInflater supply component-aware contexts, and a flag saved
 * beside the wrapper chooses whether getContext yields null after detaching.
 */
package com.dorvano.finance.gfdob.presentation.loan.denied;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfdob.base.BaseDOBComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoanApplicationDeniedFragment extends BaseDOBComposeFragment {
  /**
   * Filled on the first attach or getContext call and retained; later Activity attaches are
   * checked against it.
   */
  public ContextWrapper componentContext22;

  public boolean disableGetContextFix;

  public boolean injected230 = false;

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
    ContextWrapper wrappedContext = componentContext22;

    // Rejects a second attach to a different activity, so a fragment carried into a new activity
    // cannot keep the old activity's wrapper.
    Preconditions.checkState(wrappedContext == null ||
        FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext22 == null) {
      componentContext22 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (injected230) {
      return;
    }
    // Flipped ahead of injection so duplicate calls from both onAttach overloads, or after a
    // failed injection, return at once.
    injected230 = true;
    ((LoanApplicationDeniedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<LoanApplicationDeniedFragment>unsafeCast(this));
  }

  @Override
  public Context getContext() {
    // Detached fragments get null, matching the platform, unless the flag read with the wrapper
    // disables this.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext22;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the cloned inflater's context ties views inflated here to this fragment's
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
