/*
 * Base class for ActiveAccountApplicationFragment that performs Hilt injection on attach. Both
 * onAttach overloads first create a context wrapper tied to this fragment, then inject members
 * through the component. getContext and the layout inflater hand out that wrapper instead of the
 * host context, so lookups made from a view or from the context reach this fragment's component.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.account;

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

public abstract class Hilt_ActiveAccountApplicationFragment extends BaseDOBComposeFragment {
  /**
   * Created on the first attach and kept for later attaches. Null means no attach has happened
   * yet.
   */
  public ContextWrapper componentContext6;

  /**
   * True when the context fix flag is disabled. In that case getContext keeps returning the
   * wrapper after the host context is gone.
   */
  public boolean needsContextFix;

  public boolean injected203 = false;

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
    // A later attach is allowed only to the same activity. A different activity fails this check
    // with the message shown.
    Preconditions.checkState(componentContext6 == null || FragmentComponentManager.findActivity(componentContext6) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext6 == null) {
      componentContext6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Members are injected only once, on the first attach.
  @Override
  public void injectIfNecessary() {
    if (!injected203) {
      injected203 = true;
      ((ActiveAccountApplicationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActiveAccountApplicationFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // For example, after detach super.getContext() is null. With needsContextFix false this
    // returns null, as a plain fragment would; with it true, the stored wrapper is returned.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext6;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater see the wrapped context rather than the bare one.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
