/*
 * Base activity that injects MoovReportDamageActivity through its Hilt activity component. The
 * constructor registers a context-available listener, so inject runs once when the activity first
 * gets its context. The component comes from an ActivityComponentManager that is built on first
 * use. onCreate attaches the holder behind saved-state handles, and onDestroy clears it.
 */
package com.dorvano.moov.damage.impl.presentation;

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

public abstract class Hilt_MoovReportDamageActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MoovReportDamageActivity() {
    // Registered in the constructor so the listener is already in place when the activity's
    // context becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set first, so a repeat context-available callback cannot inject a second time.
    if (!injected) {
      injected = true;
      ((MoovReportDamageActivity_GeneratedInjector) this.generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Creates the manager at most once across threads. After it is set, the volatile read lets
    // callers skip the lock.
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

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupSavedState();
  }

  private void setupSavedState() {
    // The holder is fetched only when the application is a component manager; otherwise the field
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that reports itself invalid is given this activity's default creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when setupSavedState skipped the holder, so the check avoids a NullPointerException.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
