/*
 * Registers PermissionPreferencesViewModel for Hilt's view model lookup with two map bindings
 * under the same class key. KeyModule, in the activity-retained component, contributes the key to
 * the HiltViewModelMap.KeySet map. BindsModule, in the view-model component, maps that key to the
 * view model typed as ViewModel.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.permissionpreferences;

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
    topLevelClass = PermissionPreferencesViewModel.class
)
public final class PermissionPreferencesViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PermissionPreferencesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; only the key's presence in the map does.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PermissionPreferencesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(PermissionPreferencesViewModel permissionPreferencesViewModel);
  }
}
