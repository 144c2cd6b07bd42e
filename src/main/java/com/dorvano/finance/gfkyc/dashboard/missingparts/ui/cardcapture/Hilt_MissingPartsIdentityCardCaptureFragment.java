/*
 * Base fragment for MissingPartsIdentityCardCaptureFragment that wraps the host context so that
 * injection and layout inflation see the fragment's component, and injects the fragment's members
 * once on attach. ensureContextWrapper builds the wrapper on first need and records whether the
 * getContext fix is disabled. getContext, both onAttach overloads and onGetLayoutInflater rely on
 * it. getViewModel exposes the base class's OCR view model.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui.cardcapture;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfkyc.base.ocr.capture.BaseIdentityCardCaptureFragment;
import com.dorvano.finance.gfkyc.base.ocr.main.OcrBaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;

public abstract class Hilt_MissingPartsIdentityCardCaptureFragment extends BaseIdentityCardCaptureFragment {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // When no context is attached and the fix is enabled, this returns null instead of a stale
    // wrapper; with the fix disabled, the call falls through to the wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if an earlier attach built the wrapper for a different activity, because the wrapper
    // and injected members would belong to that activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((MissingPartsIdentityCardCaptureFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps the inflater's own and is tied to this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @NotNull
  public OcrBaseViewModel getViewModel() {
    return super.getOcrViewModel();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
