/*
 * Base fragment for CampaignFragment that wraps its context through FragmentComponentManager,
 * injects it once, and installs Hilt's view-model factory. Both onAttach overloads create the
 * wrapper before calling inject, and getContext and onGetLayoutInflater hand out wrapped contexts
 * instead of the host's. The component manager is created lazily under a lock, and the activity
 * overload rejects reattachment to a different activity.
 */
package com.dorvano.moov.campaign.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CampaignFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by initializeContextWrapper and kept for the fragment's lifetime; the onAttach
   * check compares against it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, captured with the
   * wrapper; getContext reads it to decide whether a detached fragment returns null.
   */
  public boolean contextFixEnabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before inject(), since component lookup goes through this fragment's
    // context.
    initializeContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on first attach; on a later attach it depends on comparing the existing wrapper, passed
    // through FragmentComponentManager.findActivity, with this activity.
    boolean hasSupportedContext =
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    // Fails with the given message when the fragment is attached again to a different activity.
    Preconditions.checkState(
        hasSupportedContext, "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
    initializeContextWrapper();
    inject();
  }

  private void initializeContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both values
    // unchanged.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CampaignFragment_GeneratedInjector) generatedComponent()).inject((CampaignFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, the method returns null instead of creating a
    // wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the fragment's default factory, which it falls back on.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated here get the context from FragmentComponentManager.createContextWrapper
    // instead of the original one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock so concurrent first callers create only one manager.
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
}
