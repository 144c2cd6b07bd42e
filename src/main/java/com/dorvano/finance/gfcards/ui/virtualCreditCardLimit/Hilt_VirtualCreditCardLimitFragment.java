/*
 * Wraps the host context in a component-aware wrapper and injects the fragment's dependencies once
 * it is attached. Both onAttach overloads build the wrapper first and then inject. getContext and
 * the layout inflater hand out the wrapper instead of the raw context, so lookups and views made
 * from this fragment reach its component.
 */
package com.dorvano.finance.gfcards.ui.virtualCreditCardLimit;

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

public abstract class Hilt_VirtualCreditCardLimitFragment extends GFBaseComposeFragment {

  public ContextWrapper contextWrapper;

  public boolean getContextFixDisabled;

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a re-attach to a different activity, because a wrapper already built for one
    // activity must not be reused for another.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is built only on the first attach, and later attaches reuse it, which is why
      // the check above is needed.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((VirtualCreditCardLimitFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<VirtualCreditCardLimitFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null and null is returned. If the fix flag is
    // disabled, the old wrapper is returned instead.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater fragmentInflater =  super.onGetLayoutInflater(savedInstanceState);
    return fragmentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentInflater, this));
  }
}
