/*
 * Gives the video-record fragment its Hilt wiring. On the first attach it wraps the host context
 * in a component-aware wrapper, builds a single FragmentComponentManager on first demand, and
 * injects the concrete subclass once through that manager's component. getContext, the layout
 * inflater and the default ViewModel factory are all routed through the same wrapper or Hilt
 * factory, so views and ViewModels created later resolve the fragment's bindings.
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

public abstract class Hilt_MoovVideoRecordFragment extends MoovBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, or until a getContext call made while a base context exists; once
   * set it is never replaced, and onAttach(Activity) uses it to detect a different activity.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the base context in the same step that creates componentContext. When true,
   * getContext keeps returning the wrapper even after the fragment's own context has gone null.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked first null check in componentManager sees a fully published
   * manager written by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops repeated attaches, through either onAttach overload, from injecting members a second
   * time.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both calls run on every attach, but each acts once: initContext only while componentContext
    // is null, and inject only while injected is false.
    initContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach passes because componentContext is null. A later attach whose activity
    // differs from the one behind the existing wrapper fails this check and throws.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    // super.getContext() bypasses this class's getContext override, which would call back into
    // initContext.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once a manager exists, and the inner
    // check stops two threads that both saw null from each creating one.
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
    // componentManager calls this while holding the lock, and only while the field is still null.
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // The flag is set before the injector call. The cast relies on the fragment component
    // implementing MoovVideoRecordFragment_GeneratedInjector, and unsafeCast passes this as the
    // concrete subclass.
    if (!injected) {
      injected = true;
      ((MoovVideoRecordFragment_GeneratedInjector) generatedComponent())
          .injectMoovVideoRecordFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Creates the manager on first use if no earlier call has done so.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the flag false, this returns null
    // like a plain fragment. With the flag true, it falls through and returns the existing
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed in so that ViewModels not bound through Hilt can still be created
    // by it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of itself, so views inflated for this fragment see
    // the fragment component through their context.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }
}
