/*
 * Hooks Hilt dependency injection into a Compose-based fragment's lifecycle. Both onAttach
 * overloads first build a ContextWrapper tied to the fragment's Hilt component and then inject
 * once. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated
 * views resolve through that component. componentContext and disableGetContextFix are shared
 * across these methods and are set together the first time a context is available.
 */
package com.dorvano.finance.gfloans.prensentation.installment.execute;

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

public abstract class Hilt_LoanExecuteInstallmentFragment extends GFBaseComposeFragment {
  /**
   * Set to true before the injector runs and never reset, so a second onAttach or a repeat call
   * does not inject again.
   */
  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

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
    ContextWrapper wrapperActivity = componentContext;
    // Rejects reattachment to another activity. On the first attach the wrapper is null and the
    // check passes; after that, the wrapper's underlying activity must be the one passed in.
    Preconditions.checkState(
        wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // One-time setup. Later calls keep the first wrapper even if super.getContext() has changed
    // since.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((LoanExecuteInstallmentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While the flag is false, a detached fragment returns null rather than the old wrapper. When
    // the flag is true, the stored wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper built around it, so views inflated for this fragment get
    // a context bound to the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
