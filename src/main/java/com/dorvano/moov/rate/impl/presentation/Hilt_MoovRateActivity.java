/*
 * Base activity that connects MoovRateActivity to Hilt's activity component. The constructor
 * registers a context-available listener, which injects the activity's fields once the context
 * exists. A lazily built component manager is shared by that injection, by generatedComponent()
 * and by the saved-state setup in onCreate. onDestroy clears the saved-state holder that onCreate
 * obtained, when there is one.
 */
package com.dorvano.moov.rate.impl.presentation;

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

public abstract class Hilt_MoovRateActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * This field is volatile so that the double-checked lock in componentManager() makes a fully
   * constructed manager visible to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * A dedicated monitor is used for the lock, so locking never contends with code that
   * synchronizes on the activity itself.
   */
  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * This flag makes injectActivity inject the fields at most once, even if the context listener
   * fires again.
   */
  public boolean injected = false;

  public Hilt_MoovRateActivity() {
    super();
    registerContextListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first, unlocked check avoids synchronizing once the manager exists. The second check,
    // inside the lock, stops two threads from each creating a manager.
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
   * This overridable hook is called only when componentManager() finds no manager, so normally it
   * runs once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection waits for this callback because building the component needs a context, and
        // the constructor runs too early to have one.
        Hilt_MoovRateActivity.this.injectActivity();
      }
    });
  }

  public void injectActivity() {
    if (!injected) {
      injected = true;
      // generatedComponent() creates the component manager on first use. The cast requires the
      // activity component to implement MoovRateActivity_GeneratedInjector.
      MoovRateActivity_GeneratedInjector injector = (MoovRateActivity_GeneratedInjector) generatedComponent();
      // The unchecked cast assumes that this object is a MoovRateActivity, the class the injector
      // expects.
      MoovRateActivity activity = UnsafeCasts.unsafeCast(this);
      injector.inject(activity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models such as MoovRateViewModel are created
    // with injected dependencies, while other view models fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, so the holder is set up only once the base activity has
    // finished its own creation.
    initSavedStateHandle();
  }

  private void initSavedStateHandle() {
    // The holder is set up only when the application holds a Hilt component. Otherwise
    // savedStateHandleHolder stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives this activity's default creation extras, from which
      // SavedStateHandle objects for view models can be built.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The field is null when initSavedStateHandle skipped setup, for example because the
    // application is not a Hilt component holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
