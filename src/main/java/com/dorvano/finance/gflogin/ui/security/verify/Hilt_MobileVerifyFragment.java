/*
 * Gives MobileVerifyFragment its Hilt setup: when the fragment attaches, it wraps the host context
 * once in a component-aware ContextWrapper and then fills the fragment's fields from the generated
 * component once. Both onAttach overloads use the same order. First super, so that
 * super.getContext() is set, then the wrapper, then injection. getContext and onGetLayoutInflater
 * hand out the wrapper, so lookups and inflated views see the fragment's component.
 */
package com.dorvano.finance.gflogin.ui.security.verify;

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

public abstract class Hilt_MobileVerifyFragment extends GFBaseComposeFragment {
  /**
   * Null until the first attach. After that it is kept for the life of the instance, because
   * ensureContextWrapper only builds it when it is null.
   */
  public ContextWrapper componentContext;

  public boolean contextFixApplied;

  public boolean injected = false;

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
    ContextWrapper wrapper = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity; attaching to a
    // different activity fails with the message below.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      // Holds the result of isFragmentGetContextFixDisabled under this name, and getContext reads
      // it to decide what to return when there is no base context.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before the injection call, so any later or nested call skips it and injection runs at
      // most once per instance.
      injected = true;
      ((MobileVerifyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.<MobileVerifyFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the flag read above says otherwise
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }

    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a wrapper built around the inflater's context, not
    // the raw fragment context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
