/*
 * Supplies dependencies to the location permission bottom sheet through a lazily built
 * FragmentComponentManager. Both onAttach overloads first make sure a context wrapper exists and
 * then call inject(). inject() runs once and hands this fragment to
 * LocationPermissionBottomSheetFragment_GeneratedInjector. getContext and onGetLayoutInflater hand
 * out wrapped contexts instead of the host's plain one, so code that reads the fragment's context
 * or inflates views sees the wrapper. The wrapper and the contextGetFix flag are set together, on
 * the first call to ensureContextWrapper.
 */
package com.dorvano.core.feature.locationpermission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationPermissionBottomSheetFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix when the wrapper is made; while true, getContext keeps
   * returning the wrapper even after the base context is gone.
   */
  public boolean contextGetFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Track whether [inject] has been called.
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, the activity it wraps must be the one now attaching. A
    // different activity means the fragment outlived its first host, and the check fails with the
    // given message.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // Created only once; later attaches reuse the same wrapper, which is the one the activity
    // check in onAttach(Activity) compares against.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextGetFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the
   * {@link #componentManager()} method, but each call to {@link #componentManager()} will only call
   * this method once.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // Set before the call, so a second onAttach skips injection and the fields are written only at
    // the first attach.
    if (!injected) {
      injected = true;
      ((LocationPermissionBottomSheetFragment_GeneratedInjector) generatedComponent())
              .injectLocationPermissionBottomSheetFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Worked case: before any attach, super.getContext() is null and contextGetFix still has its
    // default false, so null is returned. After an attach that read the flag as true, a later null
    // base context still yields the stored wrapper.
    if (super.getContext() == null && !contextGetFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper built around it and this fragment, so views inflated
    // from it get that context instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
