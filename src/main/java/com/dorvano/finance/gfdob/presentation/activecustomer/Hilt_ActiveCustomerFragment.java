/*
 * Base fragment that wires ActiveCustomerFragment into Hilt. On either onAttach it first wraps the
 * host context in a fragment component context, then injects the fragment's fields once through
 * its component. getContext and the layout inflater both expose a wrapper, so lookups and views
 * made from them reach the fragment's component. The wrapper and the injected flag are set once
 * and kept, which is why a later attach to a different activity is rejected.
 */
package com.dorvano.finance.gfdob.presentation.activecustomer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfdob.base.BaseDOBComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActiveCustomerFragment extends BaseDOBComposeFragment {
  /**
   * Created lazily by ensureContextWrapper and never cleared. Null means the fragment has not yet
   * attached.
   */
  public ContextWrapper componentContext8;

  public boolean disableGetContextFix;

  /**
   * Guards injectIfNecessary so fields are injected only once, even though both onAttach overloads
   * call it.
   */
  public boolean injected205 = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext8;
    // On a repeat attach the cached wrapper must belong to the same activity. Otherwise checkState
    // throws, since the component and the injected fields came from the first one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext8 == null) {
      componentContext8 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the wrapper's creation, so getContext later knows whether to return
      // null after detach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected205) {
      injected205 = true;
      ((ActiveCustomerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ActiveCustomerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext is null. Unless the fix flag is disabled, return null instead
    // of the kept wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext8;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component wrapper, so views inflated from it resolve the
    // fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
