/*
 * Wraps the fragment's context for the generated component and injects the fragment's dependencies
 * at most once, when it attaches. Both onAttach overloads build the wrapper if it is missing and
 * then call injectIfNecessary. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * callers and inflated views see the component-aware context. The Activity overload also requires
 * any repeat attach to use the same activity.
 */
package com.dorvano.finance.gfcards.ui.carddebt;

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

public abstract class Hilt_CardDeptPaymentFragment extends GFBaseComposeFragment {
  /**
   * Built on the first attach and then reused, because _internalInitializeContexts only fills it
   * while null; the same-activity check in onAttach(Activity) relies on this.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the base context when the wrapper is built.
   */
  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    _internalInitializeContexts();
    injectIfNecessary();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on a first attach; on a later attach it fails with this message unless the
    // wrapper's activity is the one now passed.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    _internalInitializeContexts();
    injectIfNecessary();
  }

  // Initialize the context related items for this Fragment if it hasn't already been initialized
  private void _internalInitializeContexts() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before injecting, so the second attach callback skips injection.
      injected = true;
      ((CardDeptPaymentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CardDeptPaymentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach this returns null, unless the fix is disabled, in which case the existing
    // wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    _internalInitializeContexts();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapper tied to this fragment rather than
    // the plain base context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
