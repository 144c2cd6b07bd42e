/*
 * Sets up Hilt field injection for the identity-card capture fragment, on top of
 * BaseIdentityCardCaptureFragment. On attach it builds one component-aware ContextWrapper around
 * the host context, then injects fields through the fragment component once per instance.
 * getContext and the layout inflater both hand out that wrapper, so lookups and inflated views
 * resolve against the fragment's component. The wrapper and the injected flag last as long as the
 * instance, so a later attach to a different activity fails the state check.
 */
package com.dorvano.finance.gfdob.presentation.identitycardphoto;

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

public abstract class Hilt_IdentityCardCaptureFragment extends BaseIdentityCardCaptureFragment {
  /**
   * Built lazily by ensureContextWrapper on the first attach or getContext call, and never
   * replaced afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Read together with the wrapper; when true, getContext keeps returning the wrapper even after
   * the fragment has detached.
   */
  public boolean getContextFixDisabled;

  /**
   * Shared by both onAttach overloads, so injection runs only once even when both are called.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((IdentityCardCaptureFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((IdentityCardCaptureFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @NotNull
  @Override
  public OcrBaseViewModel getViewModel() {
    return (OcrBaseViewModel) super.getViewModel();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
