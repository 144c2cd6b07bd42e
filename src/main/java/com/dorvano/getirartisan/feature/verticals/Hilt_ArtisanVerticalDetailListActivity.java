/*
 * Base activity that wires ArtisanVerticalDetailListActivity into Hilt. The constructor registers
 * a listener that calls inject() once the context is available. inject() lazily obtains the
 * ActivityComponentManager, casts its component to
 * ArtisanVerticalDetailListActivity_GeneratedInjector and injects the subclass only once. onCreate
 * then attaches a SavedStateHandleHolder from the same manager, and onDestroy clears it. The
 * default view model factory is wrapped so that injected view models can be resolved.
 */
package com.dorvano.getirartisan.feature.verticals;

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

public abstract class Hilt_ArtisanVerticalDetailListActivity <VM extends ArtisanBaseViewModel,VB extends ViewBinding> extends ArtisanBaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked read in componentManager() sees a fully built manager from any
   * thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ArtisanVerticalDetailListActivity(Function1 function) {
    super(function);
    // Registering here, before any lifecycle callback, lets injection run when the library
    // dispatches context availability during onCreate.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both passed the first check
      // from creating two managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager. This method can be overridden to change the behavior of
   * the componentManager(), however this should only be done if you know how the
   * ComponentManager works within Hilt generated components.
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a repeated call returns without injecting the same instance
      // twice.
      injected = true;
      ((ArtisanVerticalDetailListActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandle() {
    // Without a component-managing application the holder stays null, and onDestroy skips clearing
    // it.
    if (getApplication() instanceof GeneratedComponentManager){
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if(savedStateHandleHolder.isInvalid()){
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
