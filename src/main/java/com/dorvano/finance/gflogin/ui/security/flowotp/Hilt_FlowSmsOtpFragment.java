/*
 * Abstract Hilt base for FlowSmsOtpFragment. Each onAttach overload creates the component-bound
 * context wrapper and then injects, with the injected flag limiting injection to one run per
 * instance. getContext and the layout inflater both hand out wrappers, so lookups through them
 * reach this fragment's Hilt component.
 */
package com.dorvano.finance.gflogin.ui.security.flowotp;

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

public abstract class Hilt_FlowSmsOtpFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  /**
   * Cached with the wrapper; while false, getContext mirrors the host's null context before attach
   * and after detach.
   */
  public boolean getContextFixDisabled;

  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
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
    // The wrapper is never cleared, so a fragment re-attached to another activity would keep the
    // old one; this check rejects that.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Flag is set before injecting, so a nested injectIfNecessary call during injection does
      // nothing.
      injected = true;
      ((FlowSmsOtpFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFlowSmsOtpFragment(UnsafeCasts.<FlowSmsOtpFragment>unsafeCast(this));
    }
  }

  // Stays null before attach unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Only the first call builds the wrapper; later attaches and getContext calls reuse it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning leaves the parent's inflater unchanged while views inflated here get a context
    // wrapped for this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
