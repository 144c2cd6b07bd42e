/*
 * Wires dependency injection and saved-state support into MoovMembershipInfoActivity's lifecycle.
 * The constructor registers a listener that calls inject() once a context exists, and inject()
 * asks the lazily built ActivityComponentManager for its component, casts it to
 * MoovMembershipInfoActivity_GeneratedInjector and fills the activity's fields. onCreate then
 * takes a SavedStateHandleHolder from the same manager, and onDestroy clears it. ViewModels
 * requested through the default factory are routed through DefaultViewModelFactories, which wraps
 * the factory of the superclass.
 */
package com.dorvano.moov.profile.impl.ui.membershipinfo;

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

public abstract class Hilt_MoovMembershipInfoActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a manager that another thread
   * has fully published.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so that the fields are set at most once, even if inject() is called more than
   * once.
   */
  public boolean injected = false;

  public Hilt_MoovMembershipInfoActivity() {
    super();
    addContextAvailableListener();
  }

  private void addContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // When the application does not implement GeneratedComponentManager, the holder stays null,
    // and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only while the holder is invalid, so a valid holder keeps the extras
      // it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: only the first caller takes the lock and builds the manager, and
    // later calls return the cached one without locking.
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

  // Injects the activity's members once, as soon as a context is available.
  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a call made again during injection returns at
      // once instead of injecting twice.
      injected = true;
      ((MoovMembershipInfoActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<MoovMembershipInfoActivity>a(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
    // Null when initSavedStateHandle skipped setting it, or when onCreate never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
