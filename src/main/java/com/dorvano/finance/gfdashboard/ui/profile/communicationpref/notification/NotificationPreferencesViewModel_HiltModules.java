/*
 * Registers NotificationPreferencesViewModel with Hilt's view model lookup through two map
 * bindings keyed by the class. KeyModule, in the activity-retained component, adds the key to the
 * HiltViewModelMap.KeySet map. BindsModule, in the view-model component, maps the same key to the
 * view model as a ViewModel.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.notification;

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
    topLevelClass = NotificationPreferencesViewModel.class
)
public final class NotificationPreferencesViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NotificationPreferencesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NotificationPreferencesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(NotificationPreferencesViewModel notificationPreferencesViewModel);
  }
}
