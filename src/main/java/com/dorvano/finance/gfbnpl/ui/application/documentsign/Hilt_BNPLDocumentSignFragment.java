/*
 * Base class for BNPLDocumentSignFragment that ties the fragment to a context wrapper and injects
 * its members on attach. Both onAttach overloads create the wrapper if needed and then call
 * injectIfNecessary, which injects only once. getContext and onGetLayoutInflater hand out the
 * wrapper or a context built for this fragment in place of the raw host context.
 */
package com.dorvano.finance.gfbnpl.ui.application.documentsign;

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

public abstract class Hilt_BNPLDocumentSignFragment extends GFBaseComposeFragment {
  /**
   * Created on the first attach and kept afterwards. Later attaches must belong to the same
   * activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read once, alongside the wrapper, from the base context.
   */
  public boolean contextFixDisabled;

  /**
   * Set on the first injection and never cleared, so re-attaching does not inject again.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created before injection, so any getContext call during injection already
    // sees it.
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, the activity attaching now must be the one behind it. Otherwise
    // an IllegalStateException with this message is thrown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() rather than this class's getContext, which would call back into
      // ensureContextWrapper and recurse while the wrapper is still null.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The null check guards both assignments, so this flag is fixed at the value from the first
      // attach.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (injected) {
      return;
    }
    // The flag is set before the injection call, so an exception during injection is not retried
    // on a later attach.
    injected = true;
    ((BNPLDocumentSignFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(((BNPLDocumentSignFragment) UnsafeCasts.unsafeCast(this)));
  }

  // Returns null while detached unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // Reaching here with no base context requires contextFixDisabled to be true, which is only set
    // after a wrapper exists. In that case the wrapper from the earlier attach is returned.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper around the inflater, so views inflated through it get a
    // context tied to this fragment.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
