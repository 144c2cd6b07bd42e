/*
 * Base class for CardSettingsFragment that injects it through Hilt when attached and gives it a
 * context tied to its fragment component. Attaching builds that wrapper through
 * ensureContextWrapper, then runs injectIfNecessary. getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater into another wrapper, so inflated views reach the same
 * component.
 */
package com.dorvano.finance.gfcards.ui.cardsettings;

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

public abstract class Hilt_CardSettingsFragment extends GFBaseComposeFragment {
  /**
   * Null until the first attach, then reused across later attaches.
   */
  public ContextWrapper componentContext;

  /**
   * Holds FragmentGetContextFix's disabled flag for the attach context; when true, getContext
   * keeps returning the wrapper after the fragment is detached.
   */
  public boolean contextFixed;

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
    // A fragment attached to a new activity would still hold the old activity's wrapper. This
    // check throws instead of injecting against the wrong activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Both calls read the base context through super. This class's getContext would call back
      // into this method while componentContext is null, and recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the injector runs, so a repeat call from the other onAttach
      // overload does nothing.
      injected = true;
      ((CardSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((CardSettingsFragment) UnsafeCasts.<CardSettingsFragment>unsafeCast(this));
    }
  }

  // Returns null once detached, unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixed) {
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
