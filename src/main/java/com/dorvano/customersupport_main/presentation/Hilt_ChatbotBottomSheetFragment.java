/*
 * Base fragment that wraps its host context and injects its dependencies once it attaches. Both
 * onAttach overloads run initContext() and then injectFragment(). initContext builds the
 * ContextWrapper only once. injectFragment asks the lazily created FragmentComponentManager for
 * the generated component and casts it to ChatbotBottomSheetFragment_GeneratedInjector. getContext
 * and onGetLayoutInflater hand out wrapped contexts. The default ViewModel factory is routed
 * through DefaultViewModelFactories so ViewModels can be created from that component.
 */
package com.dorvano.customersupport_main.presentation;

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

public abstract class Hilt_ChatbotBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {public volatile FragmentComponentManager componentManagerInstance;

  /**
   * Guards the first creation of componentManagerInstance in componentManager().
   */
  public final Object componentLock = new Object();

  /**
   * Null until the first initContext() call; afterwards it is the context returned by
   * getContext().
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // After the first attach the wrapper already exists, so any later attach must be to the same
    // activity it wraps, otherwise checkState throws.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }

  /**
   * Runs only while contextWrapper is null, so repeated attaches or getContext calls keep the
   * first wrapper and flag value.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field lets the unlocked first check see a fully built manager, so the lock is
    // taken only while it is still null.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        // Checked again inside the lock so two threads racing past the first check create just one
        // manager.
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public void injectFragment() {
    if (!injected) {
      // Set before injecting because both onAttach overloads call this method, so one instance is
      // injected only once.
      injected = true;
      ((ChatbotBottomSheetFragment_GeneratedInjector) generatedComponent())
          .injectChatbotBottomSheetFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the base fragment has no context and contextFixEnabled is false, this returns null
    // rather than the previously built wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries a wrapped context, so views inflated for this fragment see the
    // same component as the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
