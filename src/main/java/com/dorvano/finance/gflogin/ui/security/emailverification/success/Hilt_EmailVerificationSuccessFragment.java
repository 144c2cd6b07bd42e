/*
 * Abstract Hilt base for EmailVerificationSuccessFragment: on attach it builds a context wrapper
 * bound to the fragment's component, then injects the fragment's fields. getContext returns that
 * wrapper instead of the host context, and onGetLayoutInflater clones the inflater into a wrapper
 * too, so lookups through either context reach the fragment's component. The injected flag and the
 * null check on componentContext make repeated attaches reuse earlier work.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.success;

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

public abstract class Hilt_EmailVerificationSuccessFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built; when true, getContext keeps returning
   * the wrapper after detach.
   */
  public boolean getContextFixDisabled;

  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // If the base's onAttach(Context) reaches onAttach(Activity), as AndroidX Fragment's does,
    // both overloads run on one attach; the guards make the second pass a no-op.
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
    // Fails fast when an existing wrapper belongs to another activity, since reusing it would tie
    // the fragment to a stale component.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((EmailVerificationSuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEmailVerificationSuccessFragment(UnsafeCasts.<EmailVerificationSuccessFragment>unsafeCast(this));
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
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
