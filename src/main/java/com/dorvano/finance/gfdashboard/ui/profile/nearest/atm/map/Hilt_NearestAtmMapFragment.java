/*
 * Attaches NearestAtmMapFragment to its Hilt component: on attach it wraps the host context, then
 * injects the fragment's members at most once. The wrapped context is shared by getContext and by
 * the layout inflater, so views and callers resolve dependencies through the fragment. A repeat
 * attach through the Activity overload must come from the same activity the wrapper holds.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.map;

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

public abstract class Hilt_NearestAtmMapFragment extends GFBaseComposeFragment {
  /**
   * Built once on first attach or first getContext, then returned by every later getContext call.
   */
  public ContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix together with the wrapper. When it is true, getContext returns
   * the wrapper even if the underlying context is null.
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
    if (componentContext != null) {
      // Reached only on a repeat attach. It fails when the fragment is attached to a different
      // activity than before, because the wrapper and injected members belong to the first one.
      Preconditions.checkState(FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // Null check makes this idempotent, so both onAttach overloads and getContext can call it in
    // any order.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    // The flag is set before the injector call, so a later attach does not inject again.
    if (!injected) {
      injected = true;
      ((NearestAtmMapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNearestAtmMapFragment(UnsafeCasts.<NearestAtmMapFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned around a wrapper rather than modified, so the base inflater from
    // super stays as it was.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Without a host context this returns null, as a plain fragment would, unless the fix flag was
    // recorded as true.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
}
