/*
 * Connects DobNfcFragment to the dependency graph. On attach it wraps the host context in a
 * component context and injects the fragment once. After that, getContext and onGetLayoutInflater
 * hand out that wrapper rather than the raw context. Four NfcBaseFragment callbacks are redeclared
 * abstract and left to DobNfcFragment.
 */
package com.dorvano.finance.gfkyc.dob.ui.nfc;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbank.model.GFCardData;
import com.dorvano.finance.gfkyc.base.nfc.NfcBaseFragment;
import com.dorvano.finance.gfkyc.base.nfc.contract.NfcViewModelContract;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Hilt_DobNfcFragment extends NfcBaseFragment {

  /**
   * Built lazily by ensureContextWrapper on first need and then reused; it stays null until the
   * fragment first has a context.
   */
  public ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is first built. getContext consults it once
   * the fragment has lost its context.
   */
  public boolean contextFixEnabled;

  public boolean injected = false;

  @CallSuper
  @Override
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
    ContextWrapper contextWrapper = componentContext;
    // If a wrapper already exists around a different activity, the check fails with the message
    // below, so the fragment is never re-attached and injected against an old activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a context that wraps this fragment, not
    // only the host activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    // Both onAttach overloads reach this method, and the flag keeps injection to a single pass per
    // instance.
    if (!injected) {
      injected = true;
      ((DobNfcFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDobNfcFragment((DobNfcFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the fragment has no context and the flag is false, null is returned. Otherwise the
    // wrapper is built if needed and returned, even after detach.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  /**
   * Redeclared abstract so that DobNfcFragment must supply the card-read, problem and failure
   * callbacks and the view model contract.
   */
  @Override
  public abstract void onCardRead(@Nullable GFCardData p0);

  @Override
  public abstract void showProblemMessage();

  @NotNull
  @Override
  public abstract NfcViewModelContract getViewModel();

  @Override
  public abstract void onFailure(@Nullable Throwable p0);
}
