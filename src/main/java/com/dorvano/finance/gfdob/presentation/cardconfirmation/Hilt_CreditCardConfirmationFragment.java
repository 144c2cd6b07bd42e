/*
 * Base class for CreditCardConfirmationFragment that connects Hilt injection to the fragment
 * lifecycle. The first attach creates a context wrapper bound to the fragment's component, then
 * injects the fragment once, guarded by the injected flag. getContext and the cloned layout
 * inflater both expose that wrapper, so view inflation and lookups go through the fragment's
 * component.
 */
package com.dorvano.finance.gfdob.presentation.cardconfirmation;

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

public abstract class Hilt_CreditCardConfirmationFragment extends BaseDOBComposeFragment {
  public ContextWrapper componentContextWrapper;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // When not yet attached, super.getContext() is null and null is returned, matching the
    // framework. With the fix flag disabled, the method skips this check and falls through to the
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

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
    ContextWrapper wrapper = componentContextWrapper;
    // Attaching again to a different activity trips this check, because the existing wrapper
    // belongs to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before inject is called, so later attaches and reentrant calls do not
      // inject a second time.
      injected = true;
      ((CreditCardConfirmationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((CreditCardConfirmationFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
