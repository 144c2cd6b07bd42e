/*
 * Base class for AccountDetailFragment that gives the fragment a context wrapper tied to the
 * fragment component and injects its fields once, on first attach. Either onAttach overload
 * prepares the wrapper before calling injectIfNecessary, so the component can be reached when
 * injection runs. getContext returns the wrapper in place of the host context. onGetLayoutInflater
 * clones the inflater into a similar wrapper for views inflated here. The three fields are shared
 * among these methods, and nothing in this class clears them.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail;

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

public abstract class Hilt_AccountDetailFragment extends GFBaseComposeFragment {
  /**
   * Created lazily by ensureContextWrapper and kept afterwards; onAttach(Activity) compares its
   * activity against a new host.
   */
  public ContextWrapper componentContext;

  /**
   * The Hilt flag captured when the wrapper is first made; it decides whether getContext still
   * returns the wrapper once detached.
   */
  public boolean contextFixed;

  /**
   * Turned on before injecting, so repeated attaches or both onAttach overloads firing cause only
   * one injection.
   */
  public boolean injected18 = false;

  @Override
  public Context getContext() {
    // No host context and the flag false gives null, as for a detached fragment; otherwise the
    // cached wrapper is returned, built first if absent.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only on first wrapper creation; later attaches reuse this value.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach passes because no wrapper exists yet; later, a wrapper whose activity differs
    // from the new one fails the check with the given message.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public void injectIfNecessary() {
    // Checked and set on the main thread during attach, with no locking.
    if (!injected18) {
      injected18 = true;
      // This fragment must be a component holder, and its component must implement the injector
      // interface, or the cast throws here.
      AccountDetailFragment_GeneratedInjector injector = ((AccountDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectAccountDetailFragment((AccountDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The parent inflater is cloned, not changed, so only inflation for this fragment sees the
    // component wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
