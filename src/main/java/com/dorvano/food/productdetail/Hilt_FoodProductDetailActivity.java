/*
 * Wires Hilt dependency injection into the product detail activity. The constructor registers a
 * context-available listener that calls inject(). inject() asks componentManager() for the
 * activity component, which is built lazily on first use, and injects the
 * FoodProductDetailActivity subclass only once. After super.onCreate, the component's
 * SavedStateHandleHolder is fetched when the application hosts a Hilt component, and onDestroy
 * clears it. getDefaultViewModelProviderFactory wraps the default factory so ViewModels are
 * created through Hilt.
 */
package com.dorvano.food.productdetail;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.food.feature.common.FoodBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FoodProductDetailActivity extends FoodBaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Written once under componentManagerLock; volatile so a thread that reads it as non-null also
   * sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call, so any later trigger of inject() does nothing.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check inside the lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FoodProductDetailActivity_GeneratedInjector) generatedComponent()).injectFoodProductDetailActivity(UnsafeCasts.<FoodProductDetailActivity>unsafeCast(this));
    }
  }

  public Hilt_FoodProductDetailActivity() {
    super();
    // Registering in the constructor puts the listener in place before onCreate makes the context
    // available, so injection happens during super.onCreate.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // Only when the application implements GeneratedComponentManager; otherwise the holder stays
    // null, which is why onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the activity's default ViewModel creation extras; a valid one is
      // left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the context listener has already called inject() by this
    // point.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
