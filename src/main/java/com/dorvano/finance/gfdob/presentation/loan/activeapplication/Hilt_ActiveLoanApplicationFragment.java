/*
 * Wraps the host context in a Hilt component-aware ContextWrapper and injects the fragment's
 * dependencies once, on first attach. Both onAttach overloads build the wrapper before injecting,
 * so getContext called during injection already returns it. Afterwards getContext and
 * onGetLayoutInflater hand out component-aware contexts. A flag, read when the wrapper is built,
 * decides whether getContext reports null while the fragment is detached.
 */
package com.dorvano.finance.gfdob.presentation.loan.activeapplication;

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

public abstract class Hilt_ActiveLoanApplicationFragment extends BaseDOBComposeFragment {
  /**
   * Built on the first attach or getContext call and then kept; the Activity overload of onAttach
   * checks later attaches against it.
   */
  public ContextWrapper componentContext21;

  public boolean disableGetContextFix;

  public boolean injected228 = false;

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
    ContextWrapper wrappedContext = componentContext21;

    // A repeat attach must reach the same activity as the stored wrapper, so a fragment moved to a
    // new activity fails here rather than keeping a wrapper around the old one.
    Preconditions.checkState(wrappedContext == null ||
        FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext21 == null) {
      componentContext21 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (injected228) {
      return;
    }
    // Set before the injector runs, so the second onAttach overload and any later call return
    // early, even if injection throws.
    injected228 = true;
    ((ActiveLoanApplicationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<ActiveLoanApplicationFragment>unsafeCast(this));
  }

  @Override
  public Context getContext() {
    // While detached, report null as the platform does, unless the flag read when the wrapper was
    // built turns that behaviour off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext21;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a component wrapper lets views inflated by this fragment reach
    // its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
