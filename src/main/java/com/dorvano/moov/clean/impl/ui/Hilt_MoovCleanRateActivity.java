/*
 * Base activity that injects the rate activity's fields once a context is available and supplies
 * view-model factories tied to the activity component. The constructor registers a listener that
 * calls injectActivity. componentManager lazily builds one ActivityComponentManager, which
 * injection, generatedComponent and the saved-state holder all use. onCreate fetches the
 * SavedStateHandleHolder after super.onCreate, and onDestroy clears it.
 */
package com.dorvano.moov.clean.impl.ui;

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

public abstract class Hilt_MoovCleanRateActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MoovCleanRateActivity() {
    // The listener is registered in the constructor so it is in place before the activity's
    // onCreate dispatches context availability. Injected fields are therefore set before subclass
    // code after super.onCreate runs.
    Hilt_MoovCleanRateActivity.this.setupContextListener();
  }

  private void setupContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MoovCleanRateActivity.this.injectActivity();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application owns a component manager. Otherwise
    // savedStateHandleHolder stays null, and onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // This is double-checked locking. The volatile field lets later reads skip the lock, and the
    // second null test under componentManagerLock stops two threads from each creating a manager.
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

  public void injectActivity() {
    // The flag turns repeated context callbacks into no-ops, so fields are injected at most once
    // per activity instance.
    if (!injected) {
      injected = true;
      ((MoovCleanRateActivity_GeneratedInjector) generatedComponent()).injectMoovCleanRateActivity(UnsafeCasts.<MoovCleanRateActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        /* activity = */ this,
        /* super.getDefaultViewModelProviderFactory(); = */ super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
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
