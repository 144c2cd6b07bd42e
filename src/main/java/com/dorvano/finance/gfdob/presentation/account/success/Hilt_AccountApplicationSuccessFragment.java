/*
 * Base for AccountApplicationSuccessFragment that performs field injection on attach and routes
 * the fragment's context and layout inflater through a context wrapper that knows the fragment's
 * component. Both onAttach overloads first create the wrapper and then inject. The injected flag
 * ensures injection runs once per instance. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups through them reach the fragment's component.
 */
package com.dorvano.finance.gfdob.presentation.account.success;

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

public abstract class Hilt_AccountApplicationSuccessFragment extends BaseDOBComposeFragment {
  public ContextWrapper componentManagerContext;

  /**
   * Read from the host context once, when the wrapper is built. When true, getContext keeps
   * returning the wrapper after the fragment detaches.
   */
  public boolean disableGetContextFix;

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
    ContextWrapper wrapper = componentManagerContext;
    // Fails if the fragment was attached before to a different activity, because the cached
    // wrapper and the injected fields belong to the earlier one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentManagerContext == null) {
      componentManagerContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before injecting, so a re-entrant call does not inject a second time.
      injected = true;
      ((AccountApplicationSuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AccountApplicationSuccessFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentManagerContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
