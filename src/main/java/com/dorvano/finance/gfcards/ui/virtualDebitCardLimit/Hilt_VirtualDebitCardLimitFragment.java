/*
 * Injects the card limit fragment once, on attach, and hands out a wrapped context so that lookups
 * made through it reach the fragment's dependency component. Both onAttach overloads build the
 * wrapper lazily and then inject. getContext and the layout inflater also go through a wrapper.
 * componentContext and injected are shared state that persist across re-attachment.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit;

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

public abstract class Hilt_VirtualDebitCardLimitFragment extends GFBaseComposeFragment {
  /**
   * Created on first use and never replaced, so any later attach must be to the same activity.
   */
  public ContextWrapper componentContext;

  public boolean injected = false;

  public boolean contextFixEnabled;

  @CallSuper
  @Override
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
    ContextWrapper wrapper = componentContext;
    // Rejects re-attaching to a different activity: once a wrapper exists, the activity found
    // inside it must be the one passed here, or the check fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((VirtualDebitCardLimitFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((VirtualDebitCardLimitFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, with a null host context, this returns null unless contextFixEnabled is set;
    // in that case the wrapper is still returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper so views inflated here can resolve the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
