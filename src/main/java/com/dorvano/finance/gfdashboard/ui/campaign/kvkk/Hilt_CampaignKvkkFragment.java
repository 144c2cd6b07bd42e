/*
 * Base class that ties CampaignKvkkFragment to the fragment dependency component. Whichever
 * onAttach overload runs, it creates a component-aware ContextWrapper around the host context and
 * then injects members, with the injected flag allowing injection only once. getContext and
 * onGetLayoutInflater return that wrapper, so layout inflation and context lookups reach the same
 * component.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.kvkk;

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

public abstract class Hilt_CampaignKvkkFragment extends GFBaseComposeFragment {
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
    ContextWrapper contextWrapper = componentContext;
    // The wrapper may already exist from an earlier attach, and it is accepted only if it belongs
    // to this same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the injector runs, so an exception during injection is not retried
      // on a later attach.
      injected = true;
      ((CampaignKvkkFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCampaignKvkkFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null after detach, when the base context is gone, unless the flag read at first
    // attach disables this check.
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
