/*
 * Hilt wiring for TaxiRateActivity, layered on TaxiBaseActivity rather than directly on
 * AppCompatActivity. The constructor registers a context-available listener that calls inject()
 * exactly once, going through a component manager built lazily under double-checked locking.
 * onCreate attaches the component's saved-state holder and onDestroy clears it. View models are
 * obtained through Hilt's activity factory.
 */
package com.dorvano.getirtaxi.feature.rate;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.getirtaxi.base.TaxiBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaxiRateActivity extends TaxiBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the double-checked locking in componentManager() publishes a fully built
   * manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TaxiRateActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Runs during the framework's onCreate dispatch, before this class's onCreate override continues
   * past super.onCreate.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_TaxiRateActivity.this.inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids locking once the manager exists, and the inner check prevents a
    // duplicate manager when two threads race.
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
    // Setting injected first makes later or re-entrant calls no-ops. A failure inside
    // injectRateActivity still leaves the flag true.
    if (!injected) {
      injected = true;
      ((TaxiRateActivity_GeneratedInjector) generatedComponent()).injectRateActivity(UnsafeCasts.<TaxiRateActivity>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Only runs when the application is a GeneratedComponentManager. The holder's extras are set
   * only if it is invalid, so a holder retained across recreation is not overwritten.
   */
  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when initSavedStateHandle skipped assignment, so it is guarded here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
