/*
 * Base class for CardAgreementFragment that wires it into Hilt's fragment component. On attach, it
 * wraps the host context in a component-aware ContextWrapper and injects the fragment once,
 * through CardAgreementFragment_GeneratedInjector. After that, getContext and the layout inflater
 * hand out that wrapper instead of the raw context.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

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

public abstract class Hilt_CardAgreementFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Both onAttach overloads call injectIfNecessary, and this flag limits injection to a single run
   * per fragment instance, even across reattachment.
   */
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
    // Rejects reattachment to a different activity, since the cached wrapper and the injected
    // members belong to the first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // The wrapper is created only once, on the first attach, and is reused for the fragment's
      // lifetime.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call during injection does not inject
      // twice.
      injected = true;
      ((CardAgreementFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(
          (CardAgreementFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null and this returns null, unless the fix is disabled,
    // in which case the previously built wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone bound to a wrapper built for this fragment, so views inflated through
    // it can reach the fragment's component.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }
}
