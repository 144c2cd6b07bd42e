/*
 * Gives ProductListFragment its Hilt wiring. On attach it wraps the host context once and then
 * asks the fragment's component to inject fields once. getContext and the layout inflater both
 * hand out contexts wrapped for this fragment. The stored wrapper and the injected flag make
 * repeated attach calls do nothing further.
 */
package com.dorvano.finance.gfdob.presentation.products.list;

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

public abstract class Hilt_ProductListFragment extends GFBaseComposeFragment {
  /**
   * Null until the first ensureContextWrapper call and never reset in this class, so later
   * attaches and getContext calls reuse the same wrapper.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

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
    ContextWrapper wrappedContext = componentContext;
    // A repeat attach is accepted only for the same activity the existing wrapper belongs to; a
    // different activity fails this state check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  /**
   * Builds the wrapper and reads the flag from the same base context, once; the onAttach overloads
   * call it after super.onAttach so that context is already set.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a nested or repeated call never injects twice, even
      // if this one throws.
      injected = true;
      ((ProductListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProductListFragment((ProductListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While the flag is off, a fragment with no base context reports null instead of the stored
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a context wrapped for this fragment rather
    // than the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
