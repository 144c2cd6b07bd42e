/*
 * Wires the instruction nickname screen into Hilt by giving it a wrapped context and injecting its
 * dependencies once it is attached. Either onAttach overload builds the context wrapper before
 * calling injectIfNecessary. That method takes the component held by this object and passes the
 * fragment to injectNicknameFragment. getContext returns the same wrapper, and onGetLayoutInflater
 * clones the inflater onto a new wrapper, so views and lookups reach the fragment's component.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.nickname;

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

public abstract class Hilt_InstructionNicknameFragment extends GFBaseComposeFragment {

  /**
   * Created on the first attach or getContext call and kept after that; onAttach(Activity) checks
   * its activity to catch reattachment to a different one.
   */
  public ContextWrapper contextWrapper;

  /**
   * Stores the result of isFragmentGetContextFixDisabled when the wrapper is built; when true,
   * getContext still returns the wrapper after the base context becomes null.
   */
  public boolean contextFixApplied;

  /**
   * False until the first attach injects; it is never cleared, so further attaches skip injection.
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
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to the same activity; a mismatch throws
    // rather than keep dependencies bound to the previous activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a nested call made during injection returns at once.
      injected = true;
      ((InstructionNicknameFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNicknameFragment(UnsafeCasts.<InstructionNicknameFragment>a(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, this returns null like a detached fragment, not the
    // kept wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper built from the inflater itself, so inflated views can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
