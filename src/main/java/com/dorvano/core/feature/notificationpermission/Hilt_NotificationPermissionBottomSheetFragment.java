/*
 * Base bottom sheet that injects dependencies into NotificationPermissionBottomSheetFragment
 * through Hilt when it attaches. Both onAttach overloads first build a context wrapper around the
 * host context bound to this fragment, then call inject(), which lazily gets the fragment
 * component and passes the fragment to its GeneratedInjector entry point. getContext() and the
 * layout inflater hand out that wrapper, so lookups made through them resolve against this
 * fragment's component. The wrapper is built only once, so an attach to a different activity is
 * rejected.
 */
package com.dorvano.core.feature.notificationpermission;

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

public abstract class Hilt_NotificationPermissionBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  /**
   * Built on first attach and reused afterwards; returned from getContext in place of the raw host
   * context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the first attach context; when
   * true, getContext keeps returning the wrapper after the fragment has detached.
   */
  public boolean contextFixApplied;

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // The injected flag turns every call after the first into a no-op, so both onAttach overloads
    // can call it.
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when an existing wrapper belongs to a different activity than
    // the one now attaching, as happens with a retained fragment.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Detached fragment with the flag false returns null like a plain fragment; in every other
    // case the wrapper is returned, created on demand.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext makes views inflated for this fragment see a fragment-bound wrapper instead
    // of the activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initContext() {
    // Only the first call builds; later calls keep the original wrapper even if the host context
    // changed.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily creates the component manager once, guarded by componentLock.
  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // ClassCastException if the fragment component does not implement the injector interface.
      NotificationPermissionBottomSheetFragment_GeneratedInjector injector = ((NotificationPermissionBottomSheetFragment_GeneratedInjector) generatedComponent());
      NotificationPermissionBottomSheetFragment notificationPermissionBottomSheetFragment = UnsafeCasts.unsafeCast(this);
      injector.injectNotificationPermissionBottomSheetFragment(notificationPermissionBottomSheetFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are built from the fragment component; others fall back to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
