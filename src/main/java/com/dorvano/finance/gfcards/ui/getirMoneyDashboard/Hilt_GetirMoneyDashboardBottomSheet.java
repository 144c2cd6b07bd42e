/*
 * Base class for GetirMoneyDashboardBottomSheet that performs its field injection and hands out
 * contexts through which Hilt can find the fragment component. Each onAttach overload builds the
 * context wrapper first and then injects. The componentContext and injected fields make both steps
 * run once per instance, even when both overloads run. getContext and onGetLayoutInflater return
 * wrapped contexts, so views the sheet inflates resolve dependencies through this fragment.
 */
package com.dorvano.finance.gfcards.ui.getirMoneyDashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.bottomsheet.GFBaseComposeSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GetirMoneyDashboardBottomSheet extends GFBaseComposeSheetFragment {
  /**
   * Set to true before inject is called, so any later onAttach skips injection.
   */
  public boolean injected = false;

  public ContextWrapper componentContext;

  /**
   * Read from the base context the first time the wrapper is built; getContext uses it to decide
   * what to return after detach.
   */
  public boolean contextFixApplied;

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
    ContextWrapper wrappedActivity = componentContext;
    // Fails when a wrapper already exists around a different activity, that is, when the same
    // fragment instance is attached to a new activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  // Wraps the base context once so Hilt can resolve the fragment component from it.
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects this fragment through its generated component only on the first call.
  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((GetirMoneyDashboardBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((GetirMoneyDashboardBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null. With the flag false this returns null; with the
    // flag true it returns the wrapper built earlier.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper, so inflated views reach the fragment component through
    // their own context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
