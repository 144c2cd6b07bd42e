/*
 * Connects the reorder bottom sheet to Hilt's fragment component. On attach it wraps the host
 * context once and then injects members at most once; componentManager lazily builds a
 * FragmentComponentManager under a lock. generatedComponent, getContext, the ViewModel factory and
 * the layout inflater all go through that manager or the wrapped context.
 */
package com.dorvano.food.restaurantdetail.fragment;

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

public abstract class Hilt_RestaurantDetailReorderBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by ensureComponentContext and then kept, which is why a later attach to a
   * different activity fails the check in onAttach(Activity).
   */
  public ContextWrapper componentContext;

  public boolean contextFixEnabled;

  /**
   * Volatile so that the unlocked read in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A null wrapper means this is the first attach. Otherwise the wrapper must resolve to this
    // same activity, so attaching to a new activity throws instead of reusing the old component.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer test skips the lock once the manager exists, and the inner test stops two threads
    // that both saw null from each building a manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the sheet's members through the generated component.
   */
  public void inject() {
    // Members are injected only once.
    if (!injected) {
      // The flag is set before the call, so a second onAttach overload that reaches this method
      // does not inject again.
      injected = true;
      ((RestaurantDetailReorderBottomSheet_GeneratedInjector) this.generatedComponent()).injectSheet((RestaurantDetailReorderBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null when there is no host context and the flag is false; otherwise it builds the
    // wrapper if needed and returns it.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels for this sheet are resolved through Hilt's fragment factory, with the superclass
    // factory passed as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this sheet use a clone bound to the context from
    // FragmentComponentManager.createContextWrapper, and the parent inflater stays unchanged.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
