/*
 * Base for DobBNPLFragment that connects it to Hilt. On attach it wraps the host context in a
 * wrapper tied to the fragment and then injects the fragment's fields once. The wrapper is shared
 * state: getContext returns it afterward, and it is built before injectIfNecessary runs. Layout
 * inflaters are cloned into a similar wrapper so views they inflate can reach the same component.
 */
package com.dorvano.finance.gfdob.presentation.common.bnpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfdob.base.BaseDOBComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DobBNPLFragment extends BaseDOBComposeFragment {
  /**
   * Null until the first attach and never reset in this class, which is why a later attach to a
   * different activity is rejected.
   */
  public ContextWrapper contextWrapper35;

  /**
   * Read once, together with the wrapper. It decides whether getContext returns null while the
   * fragment is detached.
   */
  public boolean contextFixDisabled43;

  /**
   * Guards injection so fields are injected at most once per instance, even when both onAttach
   * overloads run.
   */
  public boolean injected212 = false;

  @Override
  @CallSuper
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
    ContextWrapper wrapper = contextWrapper35;
    // Allows a repeat attach only to the same activity, since the existing wrapper and injected
    // fields belong to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (contextWrapper35 == null) {
      // Wraps the superclass context rather than this class's getContext, which would call back
      // into this method.
      contextWrapper35 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled43 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected212) {
      // The flag is set before injecting, so a nested call during injection does nothing.
      injected212 = true;
      ((DobBNPLFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDobBNPLFragment((DobBNPLFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When contextFixDisabled43 is false, a detached fragment reports a null context as a plain
    // fragment would. When it is true, the earlier wrapper is still returned after detach.
    if (super.getContext() == null && !contextFixDisabled43) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper35;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned around a wrapper of itself, so the contexts of inflated views lead
    // back to this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
