/*
 * Injects LoanInterimPaymentPlanDetailFragment through Hilt when the fragment is attached. Both
 * onAttach overloads first make sure one ContextWrapper exists and then call injectIfNecessary.
 * The injected flag makes member injection run once per instance. getContext and
 * onGetLayoutInflater hand out the wrapped context, so callers and inflated views see Hilt's
 * context instead of the host's raw one. A fragment that already has a wrapper may attach again
 * only to the same activity.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.paymentplan;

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

public abstract class Hilt_LoanInterimPaymentPlanDetailFragment extends GFBaseComposeFragment {
  /**
   * Created on the first attach and reused after that, including by getContext after detach.
   */
  public ContextWrapper contextWrapper;
  
  /**
   * Read once, when the wrapper is made. When true, getContext keeps returning the cached wrapper
   * even after the base context has gone.
   */
  public boolean disableGetContextFix;
  
  public boolean injected = false;
  
  public Hilt_LoanInterimPaymentPlanDetailFragment() {}
  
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
    // A wrapper from an earlier attach belongs to that activity, so a second attach must name the
    // same activity or this check throws.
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
      // The flag is set before inject runs, so a call that re-enters during injection does
      // nothing.
      injected = true;
      ((LoanInterimPaymentPlanDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((LoanInterimPaymentPlanDetailFragment) UnsafeCasts.unsafeCast(this));
    } 
  }
  
  @Override
  public Context getContext() {
    // The fragment is detached and the fix is on, so null is returned, as the framework does,
    // rather than a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Wrapping the inflater's context this way gives views inflated for this fragment the same
    // Hilt-aware context that getContext returns.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
