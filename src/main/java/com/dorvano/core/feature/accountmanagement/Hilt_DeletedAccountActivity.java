/*
 * Base activity that injects dependencies into the deleted-account screen as soon as it has a
 * context, then manages a saved-state holder across its lifecycle. A listener registered in the
 * constructor calls injectIfNeeded, which looks up the activity component via componentManager and
 * injects DeletedAccountActivity a single time. On creation the holder is fetched from that
 * component manager when the application supports it. On destruction the holder is cleared. View
 * models come from a factory built by DefaultViewModelFactories, which is given the superclass
 * factory as its delegate.
 */
package com.dorvano.core.feature.accountmanagement;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.core.base.CoreBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;

public abstract class Hilt_DeletedAccountActivity extends CoreBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so threads passing the unlocked null check in componentManager never see a partly
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Unsynchronized, so the once-only guarantee holds for calls on a single thread.
   */
  public boolean injected = false;

  public Hilt_DeletedAccountActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Added during construction so injection happens when the context attaches, before subclass
    // code in onCreate reads injected members.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  private void initSavedStateHandle() {
    // Skipped when the application holds no component, which leaves the holder null for onDestroy.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder gets new extras, so a valid one is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Lazily created with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Flipped before injecting, so a nested call cannot inject a second time.
      injected = true;
      ((DeletedAccountActivity_GeneratedInjector) generatedComponent()).injectDeletedAccountActivity((DeletedAccountActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, when the context listener has already injected.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Holder stays null if initSavedStateHandle skipped setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
