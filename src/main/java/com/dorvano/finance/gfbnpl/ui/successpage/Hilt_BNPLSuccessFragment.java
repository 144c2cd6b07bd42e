/*
 * Base class for BNPLSuccessFragment that ties it to Hilt's fragment component. On the first
 * attach it wraps the host context and injects the fragment once through
 * BNPLSuccessFragment_GeneratedInjector. getContext returns that wrapper, and onGetLayoutInflater
 * clones the inflater around a fragment-bound wrapper, so lookups and inflated views reach the
 * fragment's component.
 */
package com.dorvano.finance.gfbnpl.ui.successpage;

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

public abstract class Hilt_BNPLSuccessFragment extends GFBaseComposeFragment {
  /**
   * Created on first attach and kept for the fragment's lifetime.
   */
  public ContextWrapper componentContextWrapper;

  public boolean injected = false;

  public boolean needsContextFix;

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
    ContextWrapper wrapper = componentContextWrapper;
    // A repeat attach is accepted only for the same activity, because the wrapper and the injected
    // fields were built for that one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed with the wrapper and reused by getContext after detach.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Flag is set first so any later attach does not inject a second time.
      injected = true;
      ((BNPLSuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) (UnsafeCasts.unsafeCast(this))).generatedComponent()).injectFragment((BNPLSuccessFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports no context unless the context fix is disabled
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated here reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
