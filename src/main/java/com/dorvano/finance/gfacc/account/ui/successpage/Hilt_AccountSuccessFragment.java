/*
 * Base class of AccountSuccessFragment that wires it into Hilt on attach. Both onAttach overloads
 * create the component context wrapper around the host context once, then inject once, guarded by
 * the injected flag. getContext and onGetLayoutInflater hand out contexts wrapped by
 * FragmentComponentManager, so code using them sees the fragment's component.
 */
package com.dorvano.finance.gfacc.account.ui.successpage;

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

public abstract class Hilt_AccountSuccessFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  public boolean contextFixed;

  public boolean injected = false;

  @Override
  @CallSuper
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
    ContextWrapper wrapper = componentContext;
    // Fails if an existing wrapper belongs to a different activity, so a wrapper is never reused
    // with a new host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // Built only once per fragment instance. Later attaches reuse the same wrapper and the flag
    // value.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a nested call during injection does nothing.
      injected = true;
      ((AccountSuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((AccountSuccessFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After the framework context becomes null, this returns null unless contextFixed is true. In
    // that case the cached wrapper is still returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around a newly created wrapper instead of reusing
    // componentContext.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }
}
