/*
 * Adds dependency injection on top of GFBaseComposeFragment for the email addresses fragment.
 * Either onAttach overload wraps the host context once in a component context wrapper, then
 * injects members once through MyEmailAddressesFragment_GeneratedInjector, reached by casting this
 * to a GeneratedComponentManagerHolder. getContext and onGetLayoutInflater then return wrapped
 * contexts, so lookups and inflated views use the fragment's component. The componentContext,
 * disableGetContextFix and injected fields are shared by these calls.
 */
package com.dorvano.finance.gfdashboard.ui.profile.email;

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

public abstract class Hilt_MyEmailAddressesFragment extends GFBaseComposeFragment {
  /**
   * Null until the first attach, or until getContext runs with a base context. After that it is
   * reused, and its activity is compared against later attaches.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected;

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
    ContextWrapper wrappedActivity = componentContext;
    // A repeat attach is accepted only for the same activity the wrapper was made from. Any other
    // activity fails the state check, since the wrapper and the injected members are bound to the
    // first activity.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Reads the superclass context directly, because the getContext override below calls this
      // method and would loop forever.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    // AndroidX Fragment.onAttach(Context) also invokes onAttach(Activity) when there is a host
    // activity, so both overloads can arrive here in one attach. The flag keeps injection to a
    // single run.
    if (!injected) {
      // Members are injected only once, through the generated component
      injected = true;
      ((MyEmailAddressesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyEmailAddressesFragment((MyEmailAddressesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Without a base context, null is returned unless the flag says otherwise
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Lazily builds the wrapper when getContext is called before any onAttach has set it.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made on each call, so views inflated through this inflater get a context
    // tied to this fragment's component, not the bare activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
