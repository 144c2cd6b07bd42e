/*
 * Registers CommunicationPermissionsViewModel with Hilt's ViewModel lookup through two Dagger
 * modules. BindsModule, installed in the ViewModel component, puts the ViewModel into the view
 * model map keyed by its class. KeyModule, installed in the activity retained component, adds the
 * same class key to the key set.
 */
package com.dorvano.core.feature.communicationpermissions;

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
    topLevelClass = CommunicationPermissionsViewModel.class
)
public final class CommunicationPermissionsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CommunicationPermissionsViewModel.class)
    public abstract ViewModel bindViewModel(CommunicationPermissionsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CommunicationPermissionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; only the presence of the class key in the set matters.
      return true;
    }
  }
}
