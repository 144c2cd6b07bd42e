/*
 * Adds dependency injection to the shop list activity. The constructor registers a
 * context-available listener that runs inject() once, fetching ShopListActivity_GeneratedInjector
 * from a lazily built ActivityComponentManager. After onCreate, when the application is a
 * GeneratedComponentManager, the manager's SavedStateHandleHolder is kept and, if invalid, given
 * the activity's default view model creation extras. onDestroy clears that holder. View models
 * come from Hilt's activity factory layered over the base activity's factory.
 */
package com.dorvano.getirartisan.feature.shoplist;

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

public abstract class Hilt_ShopListActivity<VM extends ArtisanBaseViewModel, VB extends ViewBinding> extends ArtisanBaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
  // Lazily initialized in componentManager().
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Set in initSavedStateHandle() and cleared in onDestroy().
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Stops repeated context callbacks from injecting twice.
   */
  public boolean injected = false;

  public Hilt_ShopListActivity(Function1 aFun1) {
    super(aFun1);
    // Registered in the constructor so injection is queued before any lifecycle callback can
    // supply a context.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // When the application is not a component manager, the field stays null and onDestroy skips
    // clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the current creation extras; a valid one is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the component manager for this.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: a volatile read outside the lock and a second check under
    // componentManagerLock ensure only one manager is created.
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
   * Creates the component manager.
   */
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
      injected = true;
      ((ShopListActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<ShopListActivity>unsafeCast(this));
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

    // Null when initSavedStateHandle never assigned it, for example when the application is not a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
