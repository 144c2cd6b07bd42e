/*
 * Gives MyCardsFragment a context wrapper tied to the fragment and injects its members once on
 * attach. Both onAttach overloads build the wrapper on first use and then call injectIfNecessary.
 * getContext and onGetLayoutInflater hand out wrappers tied to this fragment, so lookups made
 * through them reach its component. The componentContext, getContextFix and injected fields carry
 * that state between calls.
 */
package com.dorvano.finance.gfcards.ui.mycards;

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

public abstract class Hilt_MyCardsFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  // True when the Fragment getContext fix is disabled
  public boolean getContextFix;

  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // When the fragment is hosted by an activity, the base onAttach(Context) also calls the
    // Activity overload, so these steps can run twice; the null check and the injected flag make
    // the repeat harmless.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A first attach, with no wrapper yet, passes. A reattach to a different activity than the
    // wrapper was built from fails with IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // Built once per instance, so getContextFix is also read once and stays fixed afterwards.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((MyCardsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .inject((MyCardsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the flag false, a detached fragment reports no context rather than its old wrapper.
    if (super.getContext() == null && !getContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the clone get a wrapper, tied to this fragment, around the inflater's
    // own context.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }
}
