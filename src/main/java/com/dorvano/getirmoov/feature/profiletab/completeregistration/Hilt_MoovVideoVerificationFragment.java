/*
 * Connects the video-verification fragment to Hilt. The first attach wraps the host context and
 * triggers a one-time member injection. The injection goes through a FragmentComponentManager that
 * is created lazily and at most once. The wrapped context is also returned by getContext and used
 * for layout inflation, and ViewModel creation goes through Hilt's fragment factory, so everything
 * created afterwards can reach this fragment's bindings.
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

public abstract class Hilt_MoovVideoVerificationFragment extends MoovBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until a base context is first available to initContext, and is never reassigned
   * afterwards. Its presence is what the activity check in onAttach(Activity) compares against.
   */
  public ContextWrapper componentContext;

  /**
   * Captured at the same moment as componentContext, from the same base context. True means
   * getContext returns the wrapper even when the fragment's own context is null.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that a reader skipping the lock in componentManager never sees a partly
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject a one-shot call, even though both onAttach overloads invoke it.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Order matters only for the first attach. Later attaches find componentContext set and
    // injected true, so both calls return without work.
    initContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when there is no wrapper yet. It throws when the existing
    // wrapper belongs to an activity other than the one now attaching.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    // Uses super.getContext() so that the overridden getContext, which itself calls initContext,
    // is not re-entered.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check avoids locking once the manager exists. The second, under the lock, ensures
    // that only one thread creates it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager. */
  public FragmentComponentManager createComponentManager() {
    // Only reached from componentManager under the lock while the field is null.
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // Marking injected before calling the injector keeps the call from repeating. The component
    // must implement MoovVideoVerificationFragment_GeneratedInjector for the cast to succeed.
    if (!injected) {
      injected = true;
      ((MoovVideoVerificationFragment_GeneratedInjector) generatedComponent())
          .injectMoovVideoVerificationFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first call builds the component manager as a side effect.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, this returns null. With the flag true, it keeps
    // returning the wrapper created earlier.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default factory, which stays available for ViewModels that
    // Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context wrapper, so inflated views can look up the fragment
    // component.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }
}
