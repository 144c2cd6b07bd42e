/*
 * Base class of LimitPreferencesSuccessFragment that performs Hilt field injection and context
 * wrapping on top of GFBaseComposeFragment. Each onAttach overload first makes sure a
 * component-aware ContextWrapper exists, then triggers injection. The injected flag keeps
 * injection to the first attach. getContext and onGetLayoutInflater expose the wrapper so lookups
 * from the fragment and its views go through the fragment component.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.success;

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

public abstract class Hilt_LimitPreferencesSuccessFragment extends GFBaseComposeFragment {
  /**
   * Created lazily from super.getContext() and this fragment, and kept for the fragment's lifetime
   * once built.
   */
  public ContextWrapper componentContext;

  /**
   * Holds whether FragmentGetContextFix is disabled for the host context; when true, getContext
   * returns the wrapper even after the fragment detaches.
   */
  public boolean contextCreated;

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
    ContextWrapper wrapper = componentContext;
    // A non-null wrapper whose activity differs from the new one means the fragment outlived its
    // host, so the state check throws.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Flipped before the injector call, so repeated attaches never inject a second time.
      injected = true;
      ((LimitPreferencesSuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectLimitPreferencesSuccessFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Only the detached case with contextCreated false yields null; an attached fragment always
    // gets the cached wrapper, built on demand.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a new component wrapper, so layouts inflated here see the
    // fragment component instead of the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
