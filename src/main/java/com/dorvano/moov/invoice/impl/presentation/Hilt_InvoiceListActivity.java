/*
 * Gives InvoiceListActivity its dependency wiring. A lazily built ActivityComponentManager
 * supplies the component that injects the activity, and view model creation is routed through
 * Hilt. A SavedStateHandleHolder is tied to the activity's create and destroy callbacks. Injection
 * starts from a context-available listener registered in the constructor, so the subclass's fields
 * are set once its call to super.onCreate has run. The injected flag turns every later inject call
 * into a no-op.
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

public abstract class Hilt_InvoiceListActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager(). It is volatile so that the unlocked read in the
   * double check sees a fully published manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures the component injects this activity at most once, even if the listener or another
   * caller invokes inject again.
   */
  public boolean injected = false;

  public Hilt_InvoiceListActivity() {
    // The listener fires while the base onCreate runs, so the injected fields are filled before
    // the subclass's code after super.onCreate.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer null check avoids taking the lock on later calls. The inner check stops two
    // threads that both saw null from each creating a manager.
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
   * Stays null until onCreate runs, and also stays null if the application is not a
   * GeneratedComponentManager, which is why onDestroy checks for null.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands Hilt the base factory along with this activity, so Hilt-bound view models are built by
    // Hilt and the others still have a factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only while the holder reports itself invalid. A holder that is already
      // valid is left untouched.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, by which time the context listener has already injected the
    // activity.
    initSavedStateHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHolder skipped setup for a non-Hilt application, so there is nothing
    // to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Casts the component to this activity's injector entry point and passes itself, cast to the
   * subclass type, so the component can assign that subclass's fields.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call made again during injection returns at once.
      injected = true;
      ((InvoiceListActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
