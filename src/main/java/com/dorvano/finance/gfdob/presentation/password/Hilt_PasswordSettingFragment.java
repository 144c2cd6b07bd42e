/*
 * Base class for PasswordSettingFragment that wraps the fragment's context through
 * FragmentComponentManager and injects dependencies on attach. Either onAttach overload first
 * creates the wrapper once, stores it in componentContext, and then injects once, guarded by
 * injected. getContext and onGetLayoutInflater hand out the wrapped context in place of the plain
 * one. The Activity overload refuses a second attach to a different activity.
 */
package com.dorvano.finance.gfdob.presentation.password;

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

public abstract class Hilt_PasswordSettingFragment extends BaseDOBComposeFragment {
  /**
   * Null until the first attach; after that the same wrapper is kept for the fragment's life.
   */
  public ContextWrapper componentContext;

  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read once when the wrapper is
   * made. getContext uses it to decide whether to return null after the host context is gone.
   */
  public boolean contextFixApplied;

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection so that the fragment component sees the wrapped
    // context.
    this.ensureContextWrapper();
    this.injectIfNecessary();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on the first attach, when there is no wrapper yet, or when FragmentComponentManager.findActivity
    // on the existing wrapper gives back this same activity.
    boolean _contextSame = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    // Stops a second attach to a different activity, because the stored wrapper and the injected
    // objects belong to the first one.
    Preconditions.checkState(_contextSame, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContextWrapper();
    this.injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // Only the first call creates the wrapper, so contextFixApplied is also read only once.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((PasswordSettingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject((PasswordSettingFragment) UnsafeCasts.<Object>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the flag false, a detached fragment whose host context is null reports null, as a plain
    // fragment would. With the flag true, the stored wrapper is returned even then.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned so that views inflate with the context from
    // FragmentComponentManager.createContextWrapper, not the original one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
