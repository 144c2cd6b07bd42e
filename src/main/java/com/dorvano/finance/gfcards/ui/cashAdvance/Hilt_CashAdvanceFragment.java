/*
 * Gives this compose fragment a context and layout inflater that carry a Hilt fragment component,
 * and injects the concrete CashAdvanceFragment once it is attached. Each onAttach overload builds
 * the context wrapper lazily, then injects. The cached wrapper and the injected flag are state
 * shared across attach calls.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance;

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

public abstract class Hilt_CashAdvanceFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  public boolean getContextFixEnabled;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // While detached the base context is null; null is then returned unless the flag is true, in
    // which case the cached wrapper is returned.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated by this fragment get the component-aware context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  private void ensureContextWrapper() {
    // Built only once; later calls keep the first wrapper, which is why onAttach checks that the
    // activity matches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same base context when the wrapper is first built.
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before the inject call, so a reentrant call does nothing.
      injected = true;
      ((CashAdvanceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCashAdvanceFragment(UnsafeCasts.<CashAdvanceFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment was attached earlier to a different activity, because the cached
    // wrapper still refers to that activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Both onAttach overloads call injectIfNecessary(). The injected flag stops the second call from
    // injecting twice.
    injectIfNecessary();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }
}
