/*
 * Gives UpsertInvoiceActivity its dependency wiring. A lazily created ActivityComponentManager
 * provides the component that injects the activity, and the default view model factory goes
 * through Hilt. A SavedStateHandleHolder is prepared in onCreate and cleared in onDestroy. The
 * constructor registers a context-available listener that calls inject, so the subclass's fields
 * are filled during its super.onCreate call. The injected flag keeps injection to a single run.
 */
package com.dorvano.moov.invoice.impl.presentation;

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

public abstract class Hilt_UpsertInvoiceActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Lazily assigned in componentManager(). Being volatile lets the unlocked first check safely see
   * a manager published by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Once true, inject does nothing, so the activity is never injected twice.
   */
  public boolean injected = false;

  public Hilt_UpsertInvoiceActivity() {
    // The context becomes available inside the base onCreate, so dependencies are in place before
    // the subclass code that follows super.onCreate.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once a manager exists. The second check, under the lock,
    // prevents a second manager when two threads race past the first.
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
   * Creates a new component manager to be stored in this activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Remains null if initSavedStateHolder finds the application is not a GeneratedComponentManager.
   * onDestroy guards against that case.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base factory to Hilt so that view models without Hilt bindings still have a
    // factory to build them.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder is invalid. A holder that is already valid keeps what
      // it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so injection from the context listener has already happened.
    initSavedStateHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when no holder was set up because the application was not a GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Casts the component to the UpsertInvoiceActivity entry point and hands over this activity,
   * cast to the subclass, for field injection.
   */
  public void inject() {
    if (!injected) {
      // Set before the injection call, so a repeated call made while injecting returns without
      // doing anything.
      injected = true;
      ((UpsertInvoiceActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
