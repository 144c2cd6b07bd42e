/*
 * Connects a Compose fragment to Hilt's fragment component. On attach, it builds a context wrapper
 * once and injects the fragment once. It does this by casting itself to a component holder and
 * passing itself, cast to KmhKvkkFragment, to the injector interface. getContext and
 * onGetLayoutInflater then hand out that wrapper, or a new one around the inflater, instead of the
 * raw host context. The casts only succeed when the runtime object is a KmhKvkkFragment that holds
 * a component.
 */
package com.dorvano.finance.gfkmh.ui.application.kvkk;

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

public abstract class Hilt_KmhKvkkFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  public boolean getContextFixDisabled;

  public boolean injected = false;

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
    // A null wrapper means this is the first attach. Otherwise the activity behind the existing
    // wrapper must be the one attaching now, so a retained fragment moved to a new activity fails
    // here instead of keeping the old activity's component.
    boolean hasAttachedActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(hasAttachedActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // The wrapper and the flag are both read from the same base context, once, on the first call
      // that finds no wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting because both onAttach overloads call this method, and the
      // members must be injected only once.
      injected = true;
      ((KmhKvkkFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((KmhKvkkFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached (base context null), this returns null like a plain fragment unless the fix
    // flag is disabled. In that case it keeps returning the cached wrapper even after detach.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call clones the host inflater with a new component-backed wrapper, so inflated views
    // resolve the fragment's component rather than the bare activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
