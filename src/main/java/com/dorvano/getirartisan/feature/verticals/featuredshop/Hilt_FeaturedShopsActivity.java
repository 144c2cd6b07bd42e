/*
 * Base activity that supplies FeaturedShopsActivity's dependencies through Hilt. The constructor
 * adds a listener whose callback runs inject(). inject() asks componentManager() for the lazily
 * built ActivityComponentManager, casts its component to FeaturedShopsActivity_GeneratedInjector
 * and injects the subclass on the first call only. The same manager later provides the
 * SavedStateHandleHolder that onCreate sets up and onDestroy clears.
 */
package com.dorvano.getirartisan.feature.verticals.featuredshop;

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

public abstract class Hilt_FeaturedShopsActivity <VM extends ArtisanBaseViewModel,VB extends ViewBinding> extends ArtisanBaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs; volatile makes the double-checked publication
   * visible across threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_FeaturedShopsActivity(Function1 function) {
    super(function);
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Because injection waits for this callback, injected fields are still unset while the
        // constructors run.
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

  /**
   * Creates the ActivityComponentManager. This method can be overridden to change the behavior of
   * the componentManager(), however this should only be done if you know how the
   * ComponentManager works within Hilt generated components.
   */
  public ActivityComponentManager createComponentManager() {
    // Overriding this changes what componentManager() caches; componentManager() calls it at most
    // once per activity because of the lock.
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
      // The flag is set before the injector call, so the listener firing again does not inject
      // twice.
      injected = true;
      ((FeaturedShopsActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager){
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if(savedStateHandleHolder.isInvalid()){
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The holder is prepared after super.onCreate returns, so work done inside the superclass
    // onCreate runs before it exists.
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the holder only when onCreate created it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
