/*
 * Base class for DashboardAccountSelectionFragment that ties the fragment into the dependency
 * graph when it attaches. Both onAttach overloads build a component-aware ContextWrapper once and
 * then inject once. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups from
 * views resolve through the fragment component. The casts in injectIfNecessary require this object
 * to be both a GeneratedComponentManagerHolder and a DashboardAccountSelectionFragment.
 */
package com.dorvano.finance.gfacc.account.ui.dashboardaccselection;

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

public abstract class Hilt_DashboardAccountSelectionFragment extends GFBaseComposeFragment {
  /**
   * Null until the first attach or getContext call builds it, and kept after that.
   */
  public ContextWrapper componentContext;

  public boolean contextFixEnabled;

  /**
   * Set before the injector runs, so a second onAttach, or a call made during injection, does not
   * inject again; if injection throws, it is not retried.
   */
  public boolean injected = false;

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
    // A repeat attach is allowed only with the same activity the existing wrapper was built from;
    // a different activity makes the check throw.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,"onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  /**
   * The body runs only while componentContext is null, so the wrapper and the flag are computed
   * once, from the context present at that moment.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((DashboardAccountSelectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(((DashboardAccountSelectionFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // While the fragment has no context, this returns null unless contextFixEnabled is set;
    // otherwise it builds the wrapper if needed and returns the wrapper instead of the plain
    // context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper, so views inflated from it can reach the fragment
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
