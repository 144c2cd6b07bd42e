/*
 * Registers KmhSettingsViewModel with Hilt's view-model map in two parts. BindsModule, in the
 * view-model component, keys the injected instance by its class and types it as ViewModel.
 * KeyModule, in the activity-retained component, puts the same class key into the key set with the
 * value true.
 */
package com.dorvano.finance.gfkmh.ui.settings;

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

@OriginatingElement(topLevelClass = KmhSettingsViewModel.class)
public final class KmhSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(KmhSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KmhSettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the key's presence matters; the value true carries no other information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(KmhSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
