/*
 * Base fragment that connects PreMasakFragment to its injection component during attach. Either
 * onAttach overload builds the component ContextWrapper on first use and then runs the injector a
 * single time. getContext and onGetLayoutInflater then hand out context wrapped around the
 * component instead of the host's raw context. The public fields carry the wrapper, the getContext
 * flag and the injected state between these calls. injectIfNecessary casts this instance to
 * PreMasakFragment, so the subclass must be that type.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak;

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

public abstract class Hilt_PreMasakFragment extends GFBaseComposeFragment {
  /**
   * Built lazily and reused. Its activity is checked against any later onAttach(Activity) to catch
   * reattachment elsewhere.
   */
  public ContextWrapper componentContext;

  /**
   * When false, getContext reports null once the fragment has lost its base context.
   */
  public boolean disableGetContextFix;

  /**
   * Makes injection idempotent across repeated attach calls.
   */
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
    ContextWrapper wrapper = componentContext;
    // Passes only on the first attach (wrapper still null) or when the same activity attaches
    // again. Otherwise it throws IllegalStateException rather than keep dependencies bound to a
    // previous activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  /**
   * Creates the wrapper and reads the flag only once, from super.getContext, to avoid recursing
   * through the overridden getContext.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Marked before injecting, so any call made during injection skips it.
      injected = true;
      ((PreMasakFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPreMasakFragment(UnsafeCasts.<PreMasakFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // If the base context is gone and the fix is active, the result is null as for any detached
    // fragment. Otherwise the wrapper is returned and created first if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps the fragment component, so lookups made from a view
    // resolve against it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
