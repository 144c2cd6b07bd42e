/*
 * Hooks the search activity into Hilt: the constructor registers a context-available listener that
 * injects the activity, the component manager is built lazily and shared, and view models get
 * Hilt's default factory. After onCreate it fetches the saved state handle holder from the
 * component manager when the application hosts a Hilt component, and clears that holder in
 * onDestroy.
 */
package com.dorvano.getirartisan.feature.artisansearch;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorvano.getirartisan.base.ArtisanBaseActivity;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ArtisanSearchActivity<VM extends ArtisanBaseViewModel, VB extends ViewBinding> extends ArtisanBaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked lazy creation in componentManager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ArtisanSearchActivity(Function1 func) {
    super(func);
    // Registered in the constructor so injection runs as soon as the activity's context becomes
    // available.
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set first so repeated context callbacks inject only once.
      injected = true;
      ((ArtisanSearchActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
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
    // Still null when the application is not a GeneratedComponentManager, because
    // initSavedStateHandle then assigns nothing.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives this activity's default view model creation extras; a valid one
      // is left untouched.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
