/*
 * Base class for AccountInterestDetailFragment that hooks it into Hilt when it is attached. Either
 * onAttach overload builds the component context wrapper around the host context once, then
 * injects the fragment once through its fragment injector. After that, getContext and
 * onGetLayoutInflater expose the wrapper instead of the raw context. componentContext,
 * getContextFixed and injected carry this state between lifecycle calls, and attaching again to a
 * different activity fails the precondition check.
 */
package com.dorvano.finance.gfacc.account.ui.interestdetail;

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

public abstract class Hilt_AccountInterestDetailFragment extends GFBaseComposeSheetFragment {
  public ContextWrapper componentContext;

  public boolean getContextFixed;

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
    // Rejects a second attach to a different activity than the one the existing wrapper was built
    // on, because the injected members would still come from the old activity's component.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stored together with the wrapper; getContext reads this flag to decide what to return once
      // the fragment has no base context.
      getContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before injecting, so the other onAttach overload, which also calls this method, does
      // not inject a second time.
      injected = true;
      ((AccountInterestDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject(UnsafeCasts.<AccountInterestDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, null is returned, as a plain fragment would,
    // instead of a wrapper.
    if (super.getContext() == null && !getContextFixed) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a context that can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
