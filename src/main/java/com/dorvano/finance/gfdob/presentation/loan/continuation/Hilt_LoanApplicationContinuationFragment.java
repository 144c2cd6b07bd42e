/*
 * Gives the continuation dialog fragment a Hilt component-aware context and injects its
 * dependencies a single time when it is first attached. Each onAttach overload makes the wrapper
 * first and injects second, so getContext during injection already yields the wrapper. getContext
 * and onGetLayoutInflater then return component-aware contexts, while a flag captured with the
 * wrapper controls whether getContext returns null when detached.
 */
package com.dorvano.finance.gfdob.presentation.loan.continuation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.dialog.GFBaseComposeDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoanApplicationContinuationFragment extends GFBaseComposeDialogFragment {
  /**
   * Made lazily by ensureContext and reused afterwards; the Activity overload of onAttach compares
   * new attaches with it.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix3;

  public boolean injected229 = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;

    // Fails when a later attach targets an activity other than the one wrapped before, stopping a
    // retained dialog from keeping an old activity's wrapper.
    Preconditions.checkState(wrappedContext == null ||
        FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (injected229) {
      return;
    }
    // Marked before injecting, so whichever onAttach overload runs second, or a retry after a
    // thrown injection, does nothing.
    injected229 = true;
    ((LoanApplicationContinuationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<LoanApplicationContinuationFragment>unsafeCast(this));
  }

  @Override
  public Context getContext() {
    // Mirrors the platform's null while detached, unless the flag stored at wrapper creation
    // disables that.
    if (super.getContext() == null && !disableGetContextFix3) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this cloned inflater see a context tied to this fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
