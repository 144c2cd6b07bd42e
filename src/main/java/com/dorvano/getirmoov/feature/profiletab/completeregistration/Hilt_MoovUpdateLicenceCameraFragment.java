/*
 * Adds Hilt member injection to MoovUpdateLicenceCameraFragment over MoovBaseFragment. On attach
 * it builds a single ContextWrapper around the host context, then injects once through the
 * component of a lazily created FragmentComponentManager. getContext and onGetLayoutInflater
 * afterwards hand out contexts wrapped around this fragment rather than the raw host context.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.getirmoov.presentation.base.MoovBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoovUpdateLicenceCameraFragment extends MoovBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * volatile so a thread passing the unlocked null check in componentManager never sees a
   * half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Built once by ensureContextWrapper and never cleared here; being non-null also marks an
   * earlier attach for onAttach(Activity).
   */
  public ContextWrapper contextWrapper;

  /**
   * Stores the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; getContext
   * consults it when the base context is null.
   */
  public boolean contextFixEnabled;

  /**
   * Flipped before the injector is called, so calls from both onAttach overloads inject only once.
   */
  public boolean injected = false;

  /**
   * Called when the Fragment is first attached to its context.  {@link #onCreate(Bundle)} will be
   * called after this.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on a first attach or on a re-attach to the same activity; a retained fragment
    // attached to a recreated activity finds the old activity behind its wrapper and fails.
    Preconditions.checkState(wrapper == null
    || FragmentComponentManager.findActivity(wrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Returns the wrapped context, or null when the Fragment has no context and the flag is not set.
   */
  @Override
  public Context getContext() {
    // With no base context and the field false, null comes back and no wrapper is built; otherwise
    // the wrapper from the first build is returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Provides the ComponentManager which manages the dependency container.
   */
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
   * Creates the ComponentManager which manages the dependency container.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the members of this Fragment, once per instance.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MoovUpdateLicenceCameraFragment_GeneratedInjector) generatedComponent()).inject((com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovUpdateLicenceCameraFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns an inflater bound to the Hilt context of this Fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone is given a context wrapping the original inflater and this fragment, so inflated
    // views resolve to this fragment's Hilt context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
