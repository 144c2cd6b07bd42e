/*
 * Registers DebitCardApplicationSettingsViewModel with Hilt's view-model map using two
 * contributions that share the class as key. KeyModule, installed in the activity-retained
 * component, adds the key to the key set. BindsModule, installed in the view model component,
 * binds that key to the view model.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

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
    topLevelClass = DebitCardApplicationSettingsViewModel.class
)
public final class DebitCardApplicationSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DebitCardApplicationSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DebitCardApplicationSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(DebitCardApplicationSettingsViewModel vm);
  }
}
