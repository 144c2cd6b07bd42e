/*
 * Injects NearestAtmListFragment on attach and wraps its context, so that getContext and inflated
 * views see a Hilt-aware ContextWrapper. Both onAttach overloads build the wrapper first and then
 * inject. The injected flag limits injection to one call per instance. The Activity overload also
 * checks that a repeat attach comes from the activity the wrapper was built on. getContext returns
 * null before attach unless the context-fix flag says otherwise.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.list;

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

public abstract class Hilt_NearestAtmListFragment extends GFBaseComposeFragment {
  /**
   * Created lazily once and then kept for the fragment's lifetime; getContext returns it in place
   * of the raw host context.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
   * getContext skips its null return and builds the wrapper even without a host context.
   */
  public boolean contextFixed;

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
    // Only a second attach can find a wrapper already here; checkState then fails if the new
    // activity differs from the one the wrapper was built on.
    if (componentContext != null) {
      Preconditions.checkState(FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // Guarded so the wrapper and the flag are computed only on the first call, and a later host
    // does not replace them.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((NearestAtmListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNearestAtmListFragment(UnsafeCasts.<NearestAtmListFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater with a wrapper built on it lets views inflated for this fragment
    // resolve the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Keeps the usual contract of returning null while the fragment has no host, unless
    // contextFixed is set.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
}
