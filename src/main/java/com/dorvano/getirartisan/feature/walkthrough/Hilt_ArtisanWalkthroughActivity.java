/*
 * Base activity that connects ArtisanWalkthroughActivity to Hilt. The constructor registers a
 * listener so inject runs once a context is available. inject asks the lazily created component
 * manager for its component and has it fill the activity's members. onCreate fetches the
 * saved-state holder and seeds it with creation extras if the application holds a Hilt component,
 * and onDestroy clears it. View models are created through Hilt's activity factory, which wraps
 * the default one.
 */
package com.dorvano.getirartisan.feature.walkthrough;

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

public abstract class Hilt_ArtisanWalkthroughActivity<VM extends ArtisanBaseViewModel, VB extends ViewBinding> extends ArtisanBaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so that the component's inject runs at most once, even if the context-available
   * callback fires again.
   */
  public boolean injected = false;

  public Hilt_ArtisanWalkthroughActivity(Function1 bindingInflater) {
    super(bindingInflater);
    _init();
  }

  private void _init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // The holder is set only when the application owns a Hilt component; otherwise it stays null,
    // which onDestroy checks before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = ((ActivityComponentManager)(componentManager())).getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid; a valid holder is left as
      // it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null test skips the lock once the manager is set. The second test stops two
    // threads that both saw null from building two managers.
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
   * componentManager calls this hook at most once per activity instance because of its locking.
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
    // Hilt's factory handles Hilt view models and is given the superclass factory as its fallback
    // for other view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate returns, so creation extras are requested only once the base
    // activity is set up.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a re-entrant call to inject returns without
      // injecting twice.
      injected = true;
      ((ArtisanWalkthroughActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ArtisanWalkthroughActivity>unsafeCast(this));
    }
  }
}
