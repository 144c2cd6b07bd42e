/*
 * Base fragment that wraps the host context in a Hilt component context and injects the fragment's
 * dependencies once, on first attach. Both onAttach overloads call ensureContextWrapper before
 * injectIfNecessary, so the wrapper exists before injection and getContext returns it afterwards.
 * The injected flag stops a second injection when both overloads run. onGetLayoutInflater clones
 * the inflater into a wrapped context, so inflated views resolve to the same fragment component.
 */
package com.dorvano.finance.gfkyc.dob.ui.videoresult;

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

public abstract class Hilt_DobVideoCallResultFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  /**
   * When true, getContext skips its null check and still returns the wrapper after
   * super.getContext() becomes null.
   */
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
      ContextWrapper wrapper = componentContext;

      // A first attach has no wrapper yet, and a re-attach to the same activity passes. A
      // different activity means the fragment outlived its host, so the check throws with the
      // message shown.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

      ensureContextWrapper();
      injectIfNecessary();
  }

  private void ensureContextWrapper() {
      // The wrapper is built only once, so later attaches reuse the one tied to the first context.
      if (componentContext == null) {
          componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  @Override
  public void injectIfNecessary() {
      if (!injected) {
          // The flag is set before injecting, so any later onAttach call skips injection even if
          // this one is still running.
          injected = true;
          ((DobVideoCallResultFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((DobVideoCallResultFragment) UnsafeCasts.unsafeCast(this));
      }
  }

  @Override
  public Context getContext() {
      // After detach the base context is null; unless contextFixEnabled is true, null is returned
      // instead of the old wrapper.
      if (super.getContext() == null && !contextFixEnabled) {
          return null;
      }
      ensureContextWrapper();
      return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning keeps the inflater's settings but gives inflated views a context that resolves to
      // this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
