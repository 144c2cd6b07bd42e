/*
 * Base activity that connects MoovReferAFriendActivity to Hilt's activity component. The
 * constructor registers a context-available listener, so inject() fills the activity's fields when
 * AndroidX fires it early in onCreate. The component manager is created lazily and shared through
 * componentManager(). onCreate then attaches view-model creation extras to the saved-state holder,
 * and onDestroy clears that holder.
 */
package com.dorvano.moov.referafriend.impl.presentation;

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

public abstract class Hilt_MoovReferAFriendActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so the unlocked read in componentManager() sees a fully published
   * manager after another thread creates it.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * The flag is set before the injector runs, so any later inject() call, whether re-entrant or
   * after a failed injection, does nothing.
   */
  public boolean injected = false;

  public Hilt_MoovReferAFriendActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Runs only when the application holds a Hilt component. The assignment inside the condition
   * stores the holder for onDestroy even when the holder is still valid and so receives no extras.
   */
  private void initSavedStateHandleHolder() {
    // Only supply creation extras when the holder still needs them
    if (getApplication() instanceof GeneratedComponentManager<?>
        && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second null check inside the lock stops two threads that both
    // saw null from each creating a manager.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MoovReferAFriendActivity_GeneratedInjector) generatedComponent())
            .injectActivity(UnsafeCasts.<MoovReferAFriendActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models registered with Hilt come from the component,
    // while any other view model falls back to the wrapped default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // By this point super.onCreate has already fired the listener registered in the constructor,
    // so injection has run.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application is not a component holder, because
    // initSavedStateHandleHolder never assigned it in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
