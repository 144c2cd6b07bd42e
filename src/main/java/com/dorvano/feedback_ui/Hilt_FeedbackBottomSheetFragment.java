/*
 * Base class for FeedbackBottomSheetFragment that ties a BottomSheetDialogFragment to a
 * fragment-level component. Both onAttach overloads first set up a component-wrapped context and
 * then call injectIfNeeded, which gets the component lazily through componentManager and runs
 * inject once. getContext and onGetLayoutInflater hand out wrapped contexts, and the default
 * ViewModel factory is routed through the fragment factory helper.
 */
package com.dorvano.feedback_ui;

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

public abstract class Hilt_FeedbackBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call; once set it is never replaced, and the
   * onAttach(Activity) check relies on that.
   */
  public ContextWrapper componentContext;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_FeedbackBottomSheetFragment() {
  }

  /**
   * Creates the component context once, if it is not set yet.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unsynchronized read on the volatile field skips the lock once the manager exists, and
    // the second check inside the lock stops two threads from each creating one.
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
   * Creates the component manager. This method can be overridden to return a different component manager if needed.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment the first time it is called.
   */
  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before inject runs, so any later attach call skips injection instead of
      // injecting the members a second time.
      injected = true;
      ((FeedbackBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((FeedbackBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null, so the method returns null instead of wrapping a
    // missing context, unless contextFixEnabled is set.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  /**
   * Initialize Context & inject in onAttach.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  /**
   * Initialize Context & inject in onAttach(Activity).
   */
  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Because the first wrapper is kept, attaching again to a different activity would leave the
    // wrapper tied to the old one, so that case fails here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a component-wrapped context so views inflated by this fragment
    // resolve against the fragment component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
