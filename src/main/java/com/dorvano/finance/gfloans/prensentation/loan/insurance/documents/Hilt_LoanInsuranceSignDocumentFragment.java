/*
 * Gives the insurance sign-document fragment its Hilt wiring: attaching builds a fragment-scoped
 * ContextWrapper from the host context, then the fragment component injects the concrete
 * LoanInsuranceSignDocumentFragment. Both attach overloads follow the same order, wrapper first
 * and injection second, so getContext and the layout inflater can rely on the wrapper.
 * componentContext, usesContextFix and injected persist between calls, which limits the wrapper to
 * one build and injection to one run per instance.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.documents;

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

public abstract class Hilt_LoanInsuranceSignDocumentFragment extends GFBaseComposeFragment {
  /**
   * Null until the first call to ensureContextWrapper, after which getContext always returns this
   * same wrapper.
   */
  public ContextWrapper componentContext;

  public boolean usesContextFix;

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
    // A previously built wrapper must belong to the same activity being attached now; if it
    // belongs to another, checkState throws with the retained-fragment message.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // super.getContext() must already be set by super.onAttach, which is why both attach paths
      // call this after the superclass.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag flips before injecting, so any repeated attach on this instance leaves the
      // already injected fields untouched.
      injected = true;
      ((LoanInsuranceSignDocumentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((LoanInsuranceSignDocumentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // A detached fragment reports no context unless the flag read in ensureContextWrapper is set.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper built around the inflater lets views inflated here resolve the
    // fragment's component rather than only the activity's.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }
}
