/*
 * Base class for BNPLLoginFragment that wraps the host context so Hilt can reach the fragment's
 * component, and injects the fragment once when it attaches. Both onAttach overloads call
 * ensureContextWrapper before injectIfNecessary, so the wrapper already exists when injection
 * runs. getContext and onGetLayoutInflater return the wrapped context instead of the host's own.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.login;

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

public abstract class Hilt_BNPLLoginFragment extends GFBaseComposeFragment {
  /**
   * Null until the first attach builds it, then reused for the rest of the fragment's life.
   */
  public ContextWrapper componentContext;

  /**
   * Set at the same moment as componentContext, so a true value means a wrapper has already been
   * built.
   */
  public boolean hasContextFix;

  /**
   * Guards injectIfNecessary, because both onAttach overloads can run on a single attach.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // When the host context is null and the fix flag is false, the method returns null instead of
    // wrapping a null context. When the flag is true, the wrapper built earlier is still returned.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the fragment's wrapped context, so views inflated here resolve
    // through the same Hilt context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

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
    // A fragment reattached to a different activity would keep a wrapper for the old one.
    // checkState throws IllegalStateException in that case.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only once, from the same host context the wrapper was built from.
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (injected) {
      return;
    }
    // The flag is set before the inject call, so a second call does nothing. It stays true even if
    // inject throws.
    injected = true;
    ((BNPLLoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BNPLLoginFragment) UnsafeCasts.unsafeCast(this));
  }
}
