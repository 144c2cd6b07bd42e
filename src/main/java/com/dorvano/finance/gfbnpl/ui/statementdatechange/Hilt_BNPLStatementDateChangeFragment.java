/*
 * Base class for BNPLStatementDateChangeFragment that ties it to Hilt's fragment component. On
 * attach it builds a context wrapper around the host context once, then injects the fragment once
 * through BNPLStatementDateChangeFragment_GeneratedInjector. getContext and the layout inflater
 * both hand out wrappers bound to this fragment, so lookups and inflated views resolve through its
 * component.
 */
package com.dorvano.finance.gfbnpl.ui.statementdatechange;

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

public abstract class Hilt_BNPLStatementDateChangeFragment extends GFBaseComposeFragment {
  /**
   * Built once and never cleared, so it outlives a detach.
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
    // Attaching again to a different activity fails here, because the cached wrapper and
    // everything injected belong to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once together with the wrapper; getContext uses it to decide whether to keep
      // returning the wrapper after detach.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before injecting so later attach calls skip injection.
      injected = true;
      ((BNPLStatementDateChangeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) (UnsafeCasts.unsafeCast(this))).generatedComponent()).injectFragment((BNPLStatementDateChangeFragment) UnsafeCasts.unsafeCast(this));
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
    // The cloned inflater carries a wrapper bound to this fragment, so inflated views see the
    // fragment's component, not only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
