/*
 * Base activity that injects dependencies into the MobilExpress payment web view activity through
 * Hilt before that activity's own code uses them. The constructor registers a context-available
 * listener, so inject() runs when androidx dispatches context availability during onCreate.
 * inject() gets the activity component lazily through componentManager() and passes the activity
 * to the MobilExpressWebViewActivity_GeneratedInjector entry point. After super.onCreate, the
 * saved-state handle holder is set up, and it is cleared again in onDestroy.
 */
package com.dorvano.core.feature.mobilexpress;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.core.util.BasePaymentWebViewActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobilExpressWebViewActivity extends BasePaymentWebViewActivity implements GeneratedComponentManagerHolder {
  /**
   * Null until the first componentManager() call; volatile so the double-checked lock there never
   * hands another thread a half-built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Never reset, so repeated context callbacks inject this instance's fields only once.
   */
  public boolean injected = false;

  public Hilt_MobilExpressWebViewActivity() {
    // Registering here guarantees the listener exists before onCreate dispatches context
    // availability, so fields are set before subclass onCreate code runs.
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

  // Lazily creates the component manager once, guarded by componentLock.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once per instance, from inside the lock in componentManager().
   */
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
      // Throws ClassCastException if the activity component does not implement the injector
      // interface.
      MobilExpressWebViewActivity_GeneratedInjector injector = ((MobilExpressWebViewActivity_GeneratedInjector) generatedComponent());
      MobilExpressWebViewActivity mobilExpressWebViewActivity = UnsafeCasts.unsafeCast(this);
      injector.injectMobilExpressWebViewActivity(mobilExpressWebViewActivity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models are built from this activity's component,
    // and other view models fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandles();
  }

  private void initSavedStateHandles() {
    // When the Application holds no component, the holder stays null and onDestroy skips clearing
    // it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
