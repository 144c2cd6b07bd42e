/*
 * Base activity for SodexoWebViewActivity, built on BasePaymentWebViewActivity, that links Hilt
 * injection and saved-state handling to the activity lifecycle. A context listener added in the
 * constructor triggers inject. inject casts the lazily created activity component to
 * SodexoWebViewActivity_GeneratedInjector and calls injectActivity on it. onCreate obtains the
 * SavedStateHandleHolder from the same component manager, and onDestroy releases it.
 */
package com.dorvano.food.feature.sodexo;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.core.util.BasePaymentWebViewActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SodexoWebViewActivity extends BasePaymentWebViewActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures injectActivity is called at most once for each activity instance.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SodexoWebViewActivity() {
    super();
    // The listener has to exist before the context is attached, so that injection has already run
    // by the time onCreate code reads the injected fields.
    registerContextListener();
  }

  private void initSavedStateHandle() {
    // This only happens when the Application is a Hilt component manager. In any other case the
    // holder stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Supply creation extras when the holder has none yet
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    {
      // The field is read once into a local, so the check and the clear call use the same holder.
      final SavedStateHandleHolder lSavedStateHandleHolder = savedStateHandleHolder;
      if ( lSavedStateHandleHolder != null) {
        lSavedStateHandleHolder.clear();
      }
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // The flag is flipped before the component call, so a second trigger, including one during
    // injection, is ignored.
    if (!injected) {
      injected = true;
      ((SodexoWebViewActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily created with double-checked locking
  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids the lock once the manager exists. The second check, made under the
    // lock, stops two threads from each creating a manager.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-aware view models are built through the component, and all other view models go to the
    // factory from the superclass.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, which is when the context listener has already injected this
    // activity.
    initSavedStateHandle();
  }
}
