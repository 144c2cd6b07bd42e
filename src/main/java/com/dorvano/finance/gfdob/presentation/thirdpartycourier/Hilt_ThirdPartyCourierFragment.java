/*
 * Gives the courier fragment a context that can reach its fragment-level dependency graph, and
 * fills its injected fields once when it attaches. Both onAttach overloads first call
 * ensureContextWrapper and then injectIfNecessary, so the wrapper exists before injection runs.
 * getContext and onGetLayoutInflater then hand out wrapped contexts, so lookups and inflated views
 * see the same graph. The three fields are shared state across these calls: the wrapper is made
 * once, and the injected flag stops a second injection.
 */
package com.dorvano.finance.gfdob.presentation.thirdpartycourier;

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

public abstract class Hilt_ThirdPartyCourierFragment extends BaseDOBComposeFragment {
  /** Context wrapper used by {@link ThirdPartyCourierFragment}. */
  public ContextWrapper contextWrapper;

  /**
   * Set when the wrapper is first made; when true, getContext keeps returning the wrapper even
   * after the base context has gone null.
   */
  public boolean contextFixNeeded;

  /**
   * Guards injectIfNecessary, so attaching through both overloads, or attaching again, injects
   * only once.
   */
  public boolean injected;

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
    // A repeat attach passes only if the stored wrapper's activity is the same one being passed;
    // attaching with a different activity fails here.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the injector call, so a later call does not retry injection even if
      // this one throws.
      injected = true;
      ((ThirdPartyCourierFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((ThirdPartyCourierFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null when detached unless the fix flag was set; in that case it falls through and
    // returns the wrapper.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper, so views inflated for this fragment get a context tied
    // to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
