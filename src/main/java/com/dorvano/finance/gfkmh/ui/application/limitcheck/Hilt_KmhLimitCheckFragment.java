/*
 * Connects a Compose fragment to Hilt's fragment component. On attach, it creates a context
 * wrapper once and injects the fragment once. It does this by casting itself to a component holder
 * and passing itself, cast to KmhLimitCheckFragment, to the injector interface. getContext and
 * onGetLayoutInflater then expose that wrapper, or a new one around the inflater, in place of the
 * raw host context. The casts only succeed when the runtime object is a KmhLimitCheckFragment that
 * holds a component.
 */
package com.dorvano.finance.gfkmh.ui.application.limitcheck;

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

public abstract class Hilt_KmhLimitCheckFragment extends GFBaseComposeFragment {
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
    // No wrapper yet means first attach. Otherwise the wrapper's activity must equal the attaching
    // activity, so a retained fragment re-attached to another activity fails the check instead of
    // reusing the stale component.
    boolean hasAttachedActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(hasAttachedActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Runs only when no wrapper exists. The flag is captured from the same base context at the
      // same moment.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set first because both onAttach overloads reach this method during one attach,
      // and injection must happen just once.
      injected = true;
      ((KmhLimitCheckFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((KmhLimitCheckFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When detached (base context null), this returns null as a plain fragment would, unless the
    // fix flag is disabled. In that case the cached wrapper is still returned after detach.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Every call clones the host inflater around a new component-backed wrapper, so inflated views
    // can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
