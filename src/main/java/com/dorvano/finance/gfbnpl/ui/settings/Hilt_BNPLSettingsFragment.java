/*
 * Base class for BNPLSettingsFragment that replaces the fragment's context with a component-aware
 * wrapper and injects the fragment once on attach. Both onAttach overloads create the wrapper if
 * it is missing and then inject. getContext and the layout inflater hand out wrapped contexts. The
 * wrapper and the injected flag persist across reattachment, so injection runs once.
 */
package com.dorvano.finance.gfbnpl.ui.settings;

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

public abstract class Hilt_BNPLSettingsFragment extends GFBaseComposeFragment {
  // Context wrapper created by Hilt for this fragment's component.
  public ContextWrapper componentContext;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the first attach context; when
   * true, getContext keeps returning the wrapper after detach.
   */
  public boolean contextFixEnabled20;

  public boolean injected57 = false;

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
    // Rejects a second attach to a different activity, because the stored wrapper stays bound to
    // the first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached, this returns null as a plain fragment would, unless the flag
    // above is set.
    if (super.getContext() == null && !contextFixEnabled20) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public void injectIfNecessary() {
    if (!injected57) {
      // The flag is set before the inject call, so any later attach skips injection.
      injected57 = true;
      ((BNPLSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((BNPLSettingsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled20 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
