/*
 * Base activity for CampaignSelectionActivity that attaches it to a lazily created
 * ActivityComponentManager, injects it exactly once through a context-available listener
 * registered in the constructor, and supplies Hilt's view-model factory. After super.onCreate it
 * obtains a SavedStateHandleHolder from the component manager and supplies creation extras if the
 * holder is invalid. onDestroy clears that holder when one was obtained.
 */
package com.dorvano.moov.campaign.impl.presentation;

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

public abstract class Hilt_CampaignSelectionActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Read outside the lock in componentManager(), so volatile is needed for other threads to see a
   * fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector runs, which makes inject() idempotent.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CampaignSelectionActivity() {
    _initHiltInternal();
  }

  /**
   * Initialize Hilt internals.
   */
  private void _initHiltInternal() {
    // Injection runs when the context becomes available, inside onCreate, so injected fields can
    // be used in the subclass's onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Initialize SavedStateHandle internals.
   */
  private void _initSavedStateHandleInternal() {
    // The holder is fetched only when the application is a GeneratedComponentManager; otherwise
    // the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the activity's default creation extras; a valid one is left as it
      // is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check under the lock stops two threads that raced past the first check
        // from both creating managers.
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((CampaignSelectionActivity_GeneratedInjector) generatedComponent()).inject((CampaignSelectionActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Combines Hilt's view-model factory with the default one from AppCompatActivity as its
    // fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _initSavedStateHandleInternal();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers activities whose holder was never obtained in onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
