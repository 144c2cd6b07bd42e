/*
 * Wires TimeDepositAgreementsFragment into Hilt's fragment component. On attach, it wraps the host
 * context in a component-aware ContextWrapper once and then performs member injection once.
 * getContext returns that wrapper instead of the raw context, and the layout inflater is cloned
 * around a wrapper as well. componentContext and injected12 are the shared state that keep both
 * steps from repeating when onAttach runs again.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.agreements;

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

public abstract class Hilt_TimeDepositAgreementsFragment extends GFBaseComposeFragment {
  /**
   * Null until the first attach. After that it is reused, which also lets the Activity overload
   * detect reattachment to a different activity.
   */
  public ContextWrapper componentContext;

  public boolean hasContextFix;

  /**
   * Set before the injector is called, so a second call to injectIfNecessary skips injection.
   */
  public boolean injected12 = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContextWrapper();
    injectIfNecessary();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws when a wrapper from an earlier attach belongs to a different activity, for example a
    // retained fragment that is moved to a new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    this.ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first created, then kept for the rest of the fragment's
      // life.
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected12) {
      injected12 = true;
      ((TimeDepositAgreementsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTimeDepositAgreementsFragment((TimeDepositAgreementsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, this returns null like a plain fragment, unless the hasContextFix flag is
    // set; in that case the stored wrapper is returned.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater instead of modifying it, so only inflation done through this fragment
    // sees the component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
