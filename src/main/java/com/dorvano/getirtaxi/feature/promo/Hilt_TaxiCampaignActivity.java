/*
 * Gives TaxiCampaignActivity its Hilt wiring: the constructor registers a listener that injects
 * the activity once a context is available, and the saved-state holder is set up in onCreate and
 * cleared in onDestroy. The activity component manager is created lazily and shared by
 * generatedComponent, injectActivity and initSavedStateHandle. getDefaultViewModelProviderFactory
 * wraps the base factory with Hilt's activity factory.
 */
package com.dorvano.getirtaxi.feature.promo;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.getirtaxi.base.TaxiBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaxiCampaignActivity extends TaxiBaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TaxiCampaignActivity() {
    super();
    // Registered in the constructor so injection runs as soon as the activity gets its context,
    // before subclass code after super.onCreate reads injected fields.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandle() {
    // Skipped when the application is not a Hilt component holder; the holder then stays null and
    // onDestroy clears nothing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Supplies the default creation extras only when the holder reports itself invalid, so an
        // already valid holder keeps its extras.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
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

  public void injectActivity() {
    if (!injected) {
      // Marked before injecting, so a second context-available callback does not inject twice.
      injected = true;
      ((TaxiCampaignActivity_GeneratedInjector) generatedComponent()).injectTaxiCampaignActivity(UnsafeCasts.unsafeCast(this));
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
