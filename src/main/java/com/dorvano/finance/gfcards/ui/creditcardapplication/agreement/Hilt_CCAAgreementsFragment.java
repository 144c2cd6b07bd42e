/*
 * Base class that injects CCAAgreementsFragment and gives it a context tied to the fragment's Hilt
 * component. Both onAttach overloads first build the component context wrapper and then run
 * injectIfNecessary, so injected fields are set before later lifecycle callbacks. getContext
 * returns that wrapper instead of the host context. onGetLayoutInflater wraps the inflater's
 * context, so views inflated by the fragment can reach fragment-level bindings.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.agreement;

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

public abstract class Hilt_CCAAgreementsFragment extends GFBaseComposeFragment {
  /**
   * Built from the host context on the first attach and reused afterwards. It stays null until
   * ensureContextWrapper runs.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the value of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context.
   * When it is false, getContext returns null while the fragment has no host context.
   */
  public boolean getContextFixEnabled;

  public boolean injected = false;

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
    ContextWrapper wrappedActivity = componentContext;
    // A second attach must come from the same activity the wrapper was built for, because the
    // wrapper keeps the first context. Attaching to a different activity fails here with the given
    // message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // super.getContext is used because this class's own getContext returns the wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (injected) return;
    // The flag is set before inject runs, so a re-entrant or repeated attach never injects twice.
    injected = true;
    ((CCAAgreementsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((CCAAgreementsFragment) UnsafeCasts.unsafeCast(this)));
  }

  @Override
  public Context getContext() {
    // Example: after detach the host context is null. If the flag is false, this returns null. If
    // it is true, it returns the wrapper kept from the last attach.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's settings but swaps in a wrapped context, so views inflated for
    // this fragment resolve bindings against its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
