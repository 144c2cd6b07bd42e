/*
 * Hooks MapFilterBottomSheet into Hilt. When the sheet attaches, it wraps the host context and
 * runs member injection once, through a component manager that is built on first use. getContext()
 * and onGetLayoutInflater() both hand out Hilt-aware context wrappers, so code and layouts see the
 * injected scope. The component manager is created lazily under a lock. The default ViewModel
 * factory is replaced with Hilt's, which keeps the BottomSheetDialogFragment factory as its
 * delegate.
 */
package com.dorvano.getirmoov.feature.home;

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

public abstract class Hilt_MapFilterBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set by ensureContextWrapper and never cleared here. Because later attaches reuse it,
   * onAttach(Activity) checks that it still belongs to the same activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled(). When true, getContext() keeps
   * returning the wrapper even after super.getContext() becomes null.
   */
  public boolean contextFixApplied ;

  /**
   * Volatile so the unlocked first check in componentManager() sees a fully built manager created
   * on another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock used only for the second, synchronized check in componentManager().
   */
  public final Object componentManagerLock = new Object();

  /**
   * Makes inject() run its body once, however many times either onAttach overload fires.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach must resolve to the same activity as the existing wrapper. A different
    // activity makes checkState fail with the message below.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // It wraps super.getContext() rather than this.getContext(), because the override below
      // calls this method and would recurse.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: most calls read the volatile field and return. Only early racing
    // callers take the lock, where the second check stops a second manager from being created.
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
   * Creates the component manager; subclasses may override it.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // The flag is set before the injector runs. A reentrant call therefore returns at once, and if
    // injection throws, it is not retried.
    if (!injected) {
      injected = true;
      ((MapFilterBottomSheet_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // For example, after detach super.getContext() is null. With the flag false this returns null;
    // with it true, the existing wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The layout inflater is cloned with a wrapper built from the inflater itself, so views
    // inflated for the sheet get a Hilt-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
