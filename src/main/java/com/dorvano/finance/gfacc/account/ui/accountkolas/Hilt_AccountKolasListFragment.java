/*
 * Base class for AccountKolasListFragment that injects it from the fragment component and routes
 * its context through a component-aware wrapper. Either onAttach overload creates the wrapper if
 * needed and then injects; the injected flag keeps injection to one run. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so lookups and inflated views resolve
 * against this fragment's component. The wrapper is kept for the fragment's lifetime, which is why
 * attaching to a second activity fails the state check.
 */
package com.dorvano.finance.gfacc.account.ui.accountkolas;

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

public abstract class Hilt_AccountKolasListFragment extends GFBaseComposeFragment {
  /**
   * Created on the first attach or getContext call and never cleared afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after the base fragment's context has
   * gone null.
   */
  public boolean contextWrapperInjected;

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
    ContextWrapper wrappedActivity = componentContext;
    // A null wrapper means this is the first attach. Otherwise the wrapped activity must be the
    // one being attached, because a wrapper around an old activity would leak it; a mismatch fails
    // with this message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Wraps the base fragment's own context, so it must run only after super.onAttach has set
      // that context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before inject runs, so a second onAttach call, or a re-entrant call,
      // cannot inject the fragment twice.
      injected = true;
      ((AccountKolasListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject(UnsafeCasts.<AccountKolasListFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is detached, unless the get-context fix is disabled. In that
    // case the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !contextWrapperInjected) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapper built around it, so views inflated for this
    // fragment can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
