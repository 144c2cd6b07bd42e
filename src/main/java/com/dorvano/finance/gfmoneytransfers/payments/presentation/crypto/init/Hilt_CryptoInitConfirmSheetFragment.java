/*
 * Superclass that gives CryptoInitConfirmSheetFragment field injection from the fragment
 * component, on top of the GF bottom sheet base. Each onAttach overload first makes a context
 * wrapper tied to this fragment, then injects at most once, guarded by the injected flag.
 * getContext() and onGetLayoutInflater() hand out wrappers tied to this fragment, so lookups and
 * inflated views can reach its component. injectIfNecessary casts this to
 * CryptoInitConfirmSheetFragment, so only that subclass can extend it.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.bottomsheet.GFBaseComposeSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CryptoInitConfirmSheetFragment extends GFBaseComposeSheetFragment {
  public ContextWrapper componentContextWrapper;

  public boolean contextFixEnabled;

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
    ContextWrapper contextWrapper = componentContextWrapper;
    // Passes on the first attach because the wrapper is still null. On a later attach, the
    // existing wrapper must belong to the same activity, or attaching fails instead of keeping
    // members injected for another activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stores the result of isFragmentGetContextFixDisabled. getContext() returns null while
      // detached only when this value is false.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the inject call, so a repeated onAttach never injects twice. If
      // injection throws, it is not retried.
      injected = true;
      ((CryptoInitConfirmSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCryptoInitConfirmSheetFragment((CryptoInitConfirmSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around its own context and this fragment, so views
    // inflated through it resolve against this fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
