/*
 * Registers NotificationListSharedViewModel with Hilt's view model lookup in two parts.
 * BindsModule, in the view model component, maps the class key to the view model instance.
 * KeyModule, in the activity-retained component, adds the same class key to a key set marking the
 * view model as available.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = NotificationListSharedViewModel.class
)
public final class NotificationListSharedViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NotificationListSharedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationListSharedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NotificationListSharedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value just marks the class key as present in the key set.
      return true;
    }
  }
}
