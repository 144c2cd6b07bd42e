/*
 * Gives a face-check fragment base dependency injection. On attach it wraps the host context in a
 * component context and injects the DobFaceFragment subclass once. getContext and the layout
 * inflater both hand out that wrapper, so lookups and inflated views resolve through the
 * fragment's component. The face callbacks stay abstract for the subclass.
 */
package com.dorvano.finance.gfkyc.dob.ui.face;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfkyc.base.face.FaceBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DobFaceFragment extends FaceBaseFragment {
  /**
   * Created lazily on first attach and reused for the fragment's lifetime.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after the fragment's own context
   * becomes null.
   */
  public boolean contextFixApplied;

  public boolean injected = false;

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach, with the flag false, return null rather than a stale wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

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
    // The wrapper is bound to the first activity, so attaching to a different activity fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public abstract void onFaceVisibilityChanged(boolean state);

  @Override
  public abstract void onFail();

  @Override
  public abstract void onSuccess();

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater makes inflated views see the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Both onAttach overloads reach this method, so setting the flag first limits injection to
      // once per instance.
      injected = true;
      ((DobFaceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((DobFaceFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
