/*
 * Registers NotificationPermissionViewModel with Hilt's view model machinery through two modules.
 * KeyModule marks the class as a Hilt view model in the key set held by the activity-retained
 * component. BindsModule puts the instance, built in the view model component, into the ViewModel
 * map under the same class key.
 */
package com.dorvano.core.feature.notificationpermission;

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
    topLevelClass = NotificationPermissionViewModel.class
)
public final class NotificationPermissionViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NotificationPermissionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters here; the value true simply marks this class as present in the
      // key set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NotificationPermissionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationPermissionViewModel vm);
  }
}
