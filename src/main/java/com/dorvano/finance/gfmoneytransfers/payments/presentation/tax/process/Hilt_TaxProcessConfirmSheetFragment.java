/*
 * Lets TaxProcessConfirmSheetFragment, a compose bottom-sheet fragment, receive its fields from a
 * Hilt fragment component. On either onAttach overload it builds a component-aware wrapper around
 * the host context once. It then injects the sheet a single time via
 * TaxProcessConfirmSheetFragment_GeneratedInjector. getContext and onGetLayoutInflater return that
 * wrapper, so the sheet's views and lookups resolve against the same component. The three fields
 * are written on first attach and kept afterwards.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.bottomsheet.GFBaseComposeSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaxProcessConfirmSheetFragment extends GFBaseComposeSheetFragment {
  public ContextWrapper componentContext;

  public boolean contextFixApplied;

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
    // Once a wrapper exists, a further attach must name the same activity that wrapper was built
    // for. A different activity triggers an IllegalStateException instead of silently keeping the
    // stale component.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured from the unwrapped context at creation time; getContext consults it after detach
      // to decide between null and the cached wrapper.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before inject runs, so any later attach skips injection even though
      // onAttach calls this every time.
      injected = true;
      ((TaxProcessConfirmSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((TaxProcessConfirmSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      // Detached with the flag false gives null; any other case returns the wrapper, building it
      // first if needed.
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each inflation clones the parent inflater into a fresh wrapper that carries this sheet's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
