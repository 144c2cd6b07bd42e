/*
 * Base activity that connects ArtisanReturnActivity to its Hilt activity component. Injection runs
 * from a context-available listener added in the constructor, so fields are filled once the
 * activity has a context. componentManager builds the component lazily under a lock. onCreate
 * fetches the saved-state holder from the component, and onDestroy clears it. The default view
 * model factory is routed through Hilt.
 */
package com.dorvano.local.returnorder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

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

public abstract class Hilt_ArtisanReturnActivity<VM extends ArtisanBaseViewModel, VB extends ViewBinding> extends ArtisanBaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_ArtisanReturnActivity(Function1<? super LayoutInflater, VB> inflate) {
    super(inflate);
    // Registering the listener at construction means subclasses need no explicit inject call.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: the volatile read skips the lock once the manager exists, and the second
    // check inside the lock stops two threads from each building one.
    if (activityComponentManager == null) {
      synchronized (lock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setUpSavedStateHandle();
  }

  private void setUpSavedStateHandle() {
    // This step is skipped when the application does not host a component, which leaves
    // savedStateHandleHolder null, a case that onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid; otherwise the extras it
      // already holds are kept.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null here means setUpSavedStateHandle skipped the holder, so there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any repeated call does nothing.
      injected = true;
      ((ArtisanReturnActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ArtisanReturnActivity>unsafeCast(this));
    }
  }
}
