/*
 * Injects LoanListFragment through Hilt when the fragment is attached. Each onAttach overload
 * creates the ContextWrapper once if it is missing and then injects. The injected flag limits
 * injection to once per instance. getContext and onGetLayoutInflater expose the wrapped context,
 * so views and callers resolve Hilt's context, and a later attach must target the same activity as
 * the first.
 */
package com.dorvano.finance.gfloans.prensentation.list;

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

public abstract class Hilt_LoanListFragment extends GFBaseComposeFragment {
  /**
   * Built on the first attach and kept afterwards. getContext may still return it after detach.
   */
  public ContextWrapper contextWrapper;
  
  /**
   * Taken from the base context when the wrapper is made. When true, a detached fragment still
   * returns the cached wrapper from getContext.
   */
  public boolean disableGetContextFix;
  
  public boolean injected = false;
  
  public Hilt_LoanListFragment() {}
  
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
    // An existing wrapper is tied to the activity it was made for, so reattaching to another
    // activity throws here.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }
  
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }
  
  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Marking the instance before inject runs makes any re-entrant call return without injecting
      // again.
      injected = true;
      ((LoanListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((LoanListFragment) UnsafeCasts.unsafeCast(this));
    } 
  }
  
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      // The fragment is detached and the fix is on, so this mirrors the framework's null instead
      // of handing out the old wrapper.
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries a Hilt-aware wrapper, so views inflated for this fragment get
    // the same kind of context as getContext.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
