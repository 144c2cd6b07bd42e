/*
 * Injects DobVideoAgentFragment on attach and routes its context through a component-aware
 * wrapper. Each onAttach overload makes the wrapper once through ensureContextWrapper and then
 * calls injectIfNecessary, which injects through DobVideoAgentFragment_GeneratedInjector at most
 * once. getContext and the cloned layout inflater both return the wrapped context.
 */
package com.dorvano.finance.gfkyc.dob.ui.videoagent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfkyc.base.agent.main.VideoAgentBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DobVideoAgentFragment extends VideoAgentBaseFragment {
  /**
   * Null until ensureContextWrapper first runs; after that it is reused for the fragment's
   * lifetime, even across attaches.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Prevents a second injection when both onAttach overloads fire for the same attach.
   */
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
    ContextWrapper wrappedContext = componentContext;
    // The check passes when there is no wrapper yet or the wrapper belongs to this activity; a
    // retained fragment re-attached elsewhere fails here.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // Both the wrapper and the flag are captured only once, from the context present at the first
    // call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before inject, so an injection that throws is not retried by a later attach.
      injected = true;
      ((DobVideoAgentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DobVideoAgentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A null base context means the fragment is detached; unless the fix flag disables this, null
    // is returned instead of the kept wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflates views through a wrapper bound to this fragment, so inflated views can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
