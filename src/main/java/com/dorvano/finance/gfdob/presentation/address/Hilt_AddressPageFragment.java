/*
 * Base fragment that connects AddressPageFragment to Hilt. Each onAttach makes sure a component
 * context wrapper exists, then injects the fragment's fields once through the fragment component.
 * getContext returns that wrapper, and onGetLayoutInflater wraps the inflater the same way, so
 * anything resolved through them reaches the fragment's component. Because the wrapper is kept,
 * reattaching to another activity is refused.
 */
package com.dorvano.finance.gfdob.presentation.address;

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

public abstract class Hilt_AddressPageFragment extends BaseDOBComposeFragment {
  /**
   * Lazily built by ensureContextWrapper and kept for the fragment's life. Null means not yet
   * attached.
   */
  public ContextWrapper componentContext9;

  public boolean disableGetContextFix;

  /**
   * Set before inject runs, so a repeat attach or a second onAttach overload does not inject
   * twice.
   */
  public boolean injected206 = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext9;
    // A cached wrapper from an earlier attach must point to this same activity, or checkState
    // throws, because the fragment's component was made for the first one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext9 == null) {
      componentContext9 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured when the wrapper is first made; getContext uses it to choose between null and the
      // wrapper after detach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected206) {
      injected206 = true;
      ((AddressPageFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AddressPageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached, super.getContext is null. Return null unless the fix flag is
    // disabled, in which case the kept wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext9;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from this clone see a context wrapper that resolves the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
