/*
 * Base class for PickersFragment that connects it to Hilt on attach. Both onAttach overloads make
 * sure a component context wrapper exists and then run injection once via PickersFragment's
 * injector. getContext and onGetLayoutInflater then return or use that wrapper in place of the
 * host context. The three fields keep the wrapper, the context-fix flag and whether injection
 * already ran.
 */
package com.dorvano.finance.gfacc.account.ui.passbook;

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

public abstract class Hilt_PickersFragment extends GFBaseComposeFragment {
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
    // A retained fragment reattached to a new activity would keep the old wrapper and
    // dependencies, so a mismatch fails here.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // The wrapper and flag are built together only on the first call; later attaches keep them.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Flipped before the inject call, so calls from both onAttach overloads cause only one
      // injection.
      injected = true;
      ((PickersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject(UnsafeCasts.<PickersFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null after detach when the stored flag is false, instead of handing out the kept
    // wrapper.
    if (super.getContext() == null && !getContextFixed) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper lets inflated views reach the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
