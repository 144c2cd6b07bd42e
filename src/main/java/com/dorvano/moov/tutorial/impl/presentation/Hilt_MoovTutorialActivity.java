/*
 * Wires Hilt dependency injection into MoovTutorialActivity. The constructor registers a
 * context-available listener so that inject runs once, through a component taken from a lazily
 * created, lock-guarded ActivityComponentManager. onCreate then prepares the saved-state holder
 * used for view-model creation, and onDestroy clears it. View-model creation goes through a
 * Hilt-aware factory.
 */
package com.dorvano.moov.tutorial.impl.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoovTutorialActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built instance.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated context callback or call does not inject a second time.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MoovTutorialActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandle() {
    // When the application is not a component manager, the holder stays null and onDestroy skips
    // clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the default creation extras so that saved-state handles can be
      // built from them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the common path skips the lock, and the second check stops two
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  public void inject() {
    if (!injected) {
      injected = true;
      MoovTutorialActivity_GeneratedInjector _injector = (MoovTutorialActivity_GeneratedInjector) generatedComponent();
      _injector.injectActivity(UnsafeCasts.<MoovTutorialActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt can supply view models, with the wrapped factory
    // as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
