/*
 * Gives IdentityInformationFragment its dependency setup when it attaches: the fragment's context
 * is wrapped in a component-aware ContextWrapper, and member injection is run once. Both onAttach
 * overloads call ensureContextWrapper before injectIfNecessary, so the wrapper exists before the
 * component is looked up. The methods share three instance fields: componentContext,
 * usesContextFix and injected. getContext and onGetLayoutInflater hand out the wrapped context, so
 * lookups made through the fragment's context or its inflated views resolve against the fragment
 * component.
 */
package com.dorvano.finance.gfdob.presentation.common.identityinformation;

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

public abstract class Hilt_IdentityInformationFragment extends BaseDOBComposeFragment {
  public ContextWrapper componentContext;

  public boolean usesContextFix;

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(final Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextForModule = componentContext;
    // The check passes on a first attach, when no wrapper exists yet, and on a re-attach to the
    // same activity. A re-attach to a different activity fails the check, because componentContext
    // is kept from the first attach and would still point at the old activity.
    Preconditions.checkState(contextForModule == null || FragmentComponentManager.findActivity(contextForModule) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // Only the first call builds the wrapper, so usesContextFix reflects the context seen at that
    // first call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant call during injection does not
      // inject a second time.
      injected = true;
      ((IdentityInformationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIdentityInformationFragment(UnsafeCasts.<IdentityInformationFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While there is no host context, this returns null unless usesContextFix is set; in that case
    // the stored wrapper is returned instead.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a component wrapper lets views it creates reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
