/*
 * Adds Hilt member injection to MoovCompleteRegistrationActivity over MoovBaseActivity. The
 * constructor registers a listener so inject runs as soon as a context is available, using the
 * component of a lazily built ActivityComponentManager. After super.onCreate, a
 * SavedStateHandleHolder is taken from that manager and given creation extras if invalid;
 * onDestroy clears it.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.getirmoov.presentation.base.MoovBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoovCompleteRegistrationActivity extends MoovBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so a thread passing the unlocked null check in componentManager never sees a
   * half-built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector call, so repeated inject calls do nothing.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MoovCompleteRegistrationActivity() {
    // Registering here, before any lifecycle callback, means the listener is in place for the
    // first context.
    registerInjectionListener();
  }

  /**
   * Injects this Activity as soon as a context is available.
   */
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener () {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application exposes no Hilt component, which leaves the holder null;
    // onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder gets the default view-model creation extras to build saved-state
        // handles from.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Provides the ComponentManager which manages the dependency container.
   */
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
   * Creates the ComponentManager which manages the dependency container.  Subclasses can override
   * this to change the type of the {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the members of this Activity, once per instance.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MoovCompleteRegistrationActivity_GeneratedInjector) generatedComponent()).inject((com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovCompleteRegistrationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity view-model factory is layered over super's factory, which it receives as its
    // delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null here means initSavedStateHandleHolder skipped the holder or never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
