/*
 * Base class for FoodInvoiceActivity that connects it to the Hilt activity component. The
 * constructor registers a context-available listener, so injection runs when the activity's
 * context becomes available during creation. injectActivity gets the component through a lazily
 * created ActivityComponentManager and calls the injector interface on it. onCreate then binds a
 * SavedStateHandleHolder from the same manager and onDestroy clears it, while the default view
 * model factory is replaced by one that can build Hilt view models.
 */
package com.dorvano.food.feature.invoice;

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

public abstract class Hilt_FoodInvoiceActivity extends FoodBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that a manager published by one thread is fully visible to others in the
   * unsynchronized first check in componentManager().
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * A dedicated monitor used only to serialize the first creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity so that repeated context-available callbacks inject the fields once.
   */
  public boolean injected = false;

  public Hilt_FoodInvoiceActivity() {
    super();
    // Registered in the constructor so the listener is already in place when the context is
    // attached.
    registerContextListener();
  }

  private void initSavedStateHandle() {
    // Saved-state support is set up only when the application hosts a Hilt component; otherwise
    // savedStateHandleHolder stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it is given this activity's default view model
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  public void injectActivity() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call during injection does not
      // inject a second time.
      injected = true;
      ((FoodInvoiceActivity_GeneratedInjector) generatedComponent()).injectFoodInvoiceActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking so the component manager is created only once
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // createComponentManager is public and overridable, so a subclass can supply a different
          // manager here.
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
    // Wraps the superclass factory so that Hilt view models such as FoodInvoiceViewModel are built
    // from the component, while other classes fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which time the context-available listener has fired and the
    // component manager exists.
    initSavedStateHandle();
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application had no component; otherwise the holder is cleared as the activity
    // is destroyed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
