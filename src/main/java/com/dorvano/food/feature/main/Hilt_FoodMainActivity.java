/*
 * Base class that performs Hilt injection for FoodMainActivity. The constructor registers a
 * context-available listener, so inject runs before the holder is set up in onCreate. inject gets
 * the activity component through a lazily created ActivityComponentManager. onCreate links the
 * SavedStateHandleHolder from that manager, and onDestroy clears it.
 */
package com.dorvano.food.feature.main;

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

public abstract class Hilt_FoodMainActivity extends FoodBaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so the fields are injected at most once per activity instance, even if inject is
   * called again.
   */
  public boolean injected = false;

  public Hilt_FoodMainActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    // The holder is set only when the application hosts a Hilt component; otherwise it stays null,
    // which is why onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid; a valid holder is left
      // unchanged.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the component manager, creating it lazily on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock ensures only one manager is created when threads race.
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
   * Creates the component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt-registered view models such as FoodMainViewModel are
    // built through Hilt, while other view models fall back to that factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FoodMainActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<FoodMainActivity>unsafeCast(this));
    }
  }
}
