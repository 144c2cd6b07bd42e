/*
 * Base activity that wires Hilt injection into TaxiCampaignDetailsActivity. A context-available
 * listener registered in the constructor triggers a one-time inject() through the component that
 * componentManager() creates lazily. onCreate then attaches a saved-state holder from that same
 * component, and onDestroy clears it. getDefaultViewModelProviderFactory routes view model
 * creation through Hilt's activity factory.
 */
package com.dorvano.getirtaxi.feature.promo.campaigndetails;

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

public abstract class Hilt_TaxiCampaignDetailsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the double-checked locking in componentManager() publishes a fully built
   * manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the entry point runs at most once even if the context-available callback
   * fires again.
   */
  public boolean injected = false;

  public Hilt_TaxiCampaignDetailsActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * The listener fires during the framework's onCreate handling, so fields are injected before
   * subclass code in onCreate can read them.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_TaxiCampaignDetailsActivity.this.inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check skips the lock on the common path, and the second stops two racing
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a re-entrant inject() during injection
      // returns immediately.
      injected = true;
      ((TaxiCampaignDetailsActivity_GeneratedInjector) generatedComponent()).injectCampaignDetails(UnsafeCasts.<TaxiCampaignDetailsActivity>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Skipped when the application is not a GeneratedComponentManager, which leaves
   * savedStateHandleHolder null. The extras are only set when the holder reports itself invalid,
   * so a valid holder kept across recreation keeps its state.
   */
  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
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
    // The null check covers the case where initSavedStateHandle never assigned the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
