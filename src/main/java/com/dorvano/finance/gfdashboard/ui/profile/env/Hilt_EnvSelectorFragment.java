/*
 * Base class for EnvSelectorFragment's sheet that connects the fragment to its injection
 * component. Either onAttach overload first creates a component context wrapper once. It then
 * injects fields once, guarded by the injected flag. getContext and onGetLayoutInflater return
 * contexts built by FragmentComponentManager.createContextWrapper in place of the base ones.
 */
package com.dorvano.finance.gfdashboard.ui.profile.env;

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

public abstract class Hilt_EnvSelectorFragment extends GFBaseComposeSheetFragment {
  /**
   * Built lazily on first attach or first getContext, then kept. Nothing here resets it to null.
   */
  public ContextWrapper componentContext;

  public boolean contextFixed;

  /**
   * The flag is set before the inject call, so a nested or later injectIfNecessary call returns
   * without injecting twice.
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
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    // The condition holds on the first attach, while the wrapper is still null. It also holds when
    // FragmentComponentManager.findActivity of the stored wrapper is this same activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This is read only when the wrapper is first built. getContext uses it to decide whether a
      // fragment with no base context returns null.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The casts assume this object is a GeneratedComponentManagerHolder whose component
      // implements EnvSelectorFragment_GeneratedInjector. Otherwise a ClassCastException is
      // thrown.
      injected = true;
      ((EnvSelectorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // If the base context is null and contextFixed is false, the method returns null. Otherwise it
    // returns the stored wrapper, even once the base context is gone.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is a clone whose context comes from FragmentComponentManager.createContextWrapper, not
    // the base inflater's own context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
