/*
 * Base class for CardApplicationCourierStatusFragment that connects it to Hilt on attach. Both
 * onAttach overloads let the superclass attach first, so super.getContext is set, then create the
 * component context wrapper once and inject the fragment once. Afterwards getContext and
 * onGetLayoutInflater hand out that wrapper, so lookups made through the fragment's context or
 * inflater reach its component.
 */
package com.dorvano.finance.gfcards.ui.address.courierstatus;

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

public abstract class Hilt_CardApplicationCourierStatusFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  /**
   * Stores what isFragmentGetContextFixDisabled reports, read together with the wrapper;
   * getContext checks it when the base context is null.
   */
  public boolean usesFragmentGetContextFix;

  public boolean injected = false;

  @Override
  @CallSuper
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
    ContextWrapper wrapper = componentContext;
    // A wrapper kept from an earlier attach must point to this same activity, or checkState
    // throws; otherwise a fragment reattached elsewhere would keep its old activity's context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before inject runs, so a second attach or a re-entrant call never injects
      // twice.
      injected = true;
      ((CardApplicationCourierStatusFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CardApplicationCourierStatusFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !usesFragmentGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
