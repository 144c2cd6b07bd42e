/*
 * Base class of GlobalSearchActivity that starts its field injection and owns its Hilt component.
 * The constructor registers a listener, and once the activity's context becomes available,
 * injectOnContextAvailable gets the component lazily through componentManager. It then casts the
 * component to the injector interface to fill this instance once. After onCreate, the saved-state
 * holder is taken from the same component manager, and onDestroy clears it.
 */
package com.dorvano.core.feature.globalsearch;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.common.feature.base.GABaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GlobalSearchActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager hands other threads a fully
   * built manager.
   */
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops a second injection if the context-available callback runs again.
   */
  public boolean injected = false;

  @SuppressWarnings("deprecation")
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_GlobalSearchActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnContextAvailable();
      }
    });
  }

  @SuppressWarnings("deprecation")
  private void initSavedStateHandle() {
    // The holder is fetched only when the Application hosts a Hilt component. Otherwise it stays
    // null and onDestroy has nothing to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view-model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public void injectOnContextAvailable() {
    if (!injected) {
      injected = true;
      ((GlobalSearchActivity_GeneratedInjector) generatedComponent()).injectGlobalSearchActivity(UnsafeCasts.<GlobalSearchActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    @SuppressWarnings("deprecation")
    final SavedStateHandleHolder holder = savedStateHandleHolder;
    // The holder is null when initSavedStateHandle never fetched one, and then clearing is
    // skipped.
    if (holder != null) {
      holder.clear();
    }
  }
}
