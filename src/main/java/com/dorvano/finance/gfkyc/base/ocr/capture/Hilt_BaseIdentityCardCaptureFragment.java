/*
 * Injects a BaseIdentityCardCaptureFragment through Hilt when it is first attached, and hands out
 * a context wrapper tied to the fragment's component. Both onAttach overloads create the wrapper
 * once and then inject. getContext and onGetLayoutInflater expose that wrapper, so lookups and
 * inflated views resolve against the fragment component. The two capture callbacks stay abstract
 * for the subclass to implement.
 */
package com.dorvano.finance.gfkyc.base.ocr.capture;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbank.model.CardDetectionFailType;
import com.dorvano.finance.gfbank.model.GFCardType;
import com.dorvano.finance.gfkyc.base.ocr.main.OcrBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Hilt_BaseIdentityCardCaptureFragment extends OcrBaseFragment {
  /**
   * Created lazily from the host context on the first attach or getContext call, then reused for
   * the fragment's life.
   */
  public ContextWrapper captureComponentContext;

  public boolean captureGetContextFixDisabled;

  /**
   * Set before the injector call, so repeated onAttach calls inject only once.
   */
  public boolean captureInjected = false;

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
    ContextWrapper wrapper = captureComponentContext;
    // Rejects a later attach to a different activity, because the cached wrapper would still point
    // at the first one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (captureComponentContext == null) {
      captureComponentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper, and used by getContext to decide what a detached
      // fragment returns.
      captureGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!captureInjected) {
      captureInjected = true;
      ((BaseIdentityCardCaptureFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseIdentityCardCaptureFragment((BaseIdentityCardCaptureFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public abstract void onCardImageCaptured(@Nullable String cardNumber, @NotNull GFCardType cardType);

  @Override
  public abstract void onCardDetectionFailed(@Nullable CardDetectionFailType failType);

  @Override
  public Context getContext() {
    // When detached with the fix enabled, this returns null like a plain fragment rather than a
    // stale wrapper.
    if (super.getContext() == null && !captureGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return captureComponentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that inflated views see the component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
