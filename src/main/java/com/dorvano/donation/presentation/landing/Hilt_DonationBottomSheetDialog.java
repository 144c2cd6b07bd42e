/*
 * Hooks Hilt into the lifecycle of the donation bottom sheet. Both onAttach overloads build a
 * context wrapper once and then call inject, which gets the fragment component from the lazily
 * created manager and passes the sheet to DonationBottomSheetDialog_GeneratedInjector. The
 * injected flag keeps injection to one pass. getContext and onGetLayoutInflater hand out Hilt's
 * wrapped context, and the default view model factory is replaced with Hilt's fragment factory.
 */
package com.dorvano.donation.presentation.landing;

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

public abstract class Hilt_DonationBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContext and reused by getContext. It stays set across later attaches, which
   * lets the Activity overload detect an attach to a different activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Filled in initContext. When it is false, getContext returns null while the fragment has no
   * host context; when it is true, getContext goes on to initContext and returns the wrapper.
   */
  public boolean contextFixEnabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Fragment.onAttach(Context) itself calls onAttach(Activity) when the host is an activity, so
   * both overloads can run for one attach; this flag makes the second inject a no-op.
   */
  public boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      ((DonationBottomSheetDialog_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<DonationBottomSheetDialog>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The first attach has no wrapper and passes. A later attach passes only when the wrapper's
    // activity is this same activity: re-attaching to activity A passes, while a fragment kept
    // alive and attached to activity B fails.
    boolean shouldKeepLooking = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    // checkState throws IllegalStateException with this message, since initContext would not
    // rebuild the wrapper and the component would still belong to the old activity.
    Preconditions.checkState(shouldKeepLooking, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // Runs after initContext, so the component is built against the attached context.
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload has no same-activity check; initContext still builds the wrapper only once.
    initContext();
    inject();
  }

  private void initContext() {
    // Only the first call builds the wrapper and reads the flag; later calls leave both unchanged.
    if (contextWrapper == null) {
      // Uses super.getContext for the raw host context, because this class's getContext calls
      // initContext and would recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * componentManager calls this only while the manager field is null, under the lock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field: the outer check skips the lock once the manager
    // exists, and the inner check stops a second creation.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public Context getContext() {
    // A detached fragment with the flag off returns null, as a plain fragment's getContext would;
    // otherwise the wrapper is built if needed and returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory builds Hilt view models and delegates other classes to the
    // fragment's own default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt context wrapper, so views inflated for this sheet get a
    // context tied to the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
