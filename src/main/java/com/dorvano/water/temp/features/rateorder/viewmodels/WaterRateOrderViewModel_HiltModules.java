/*
 * Registers WaterRateOrderViewModel with Hilt's view-model lookup through two modules. KeyModule,
 * in the activity-retained component, adds the class to the key set. BindsModule, in the
 * view-model component, binds an instance into the ViewModel map. Both use a LazyClassKey on the
 * same class, so the key entry and the binding stay paired.
 */
package com.dorvano.water.temp.features.rateorder.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = WaterRateOrderViewModel.class
)
public final class WaterRateOrderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WaterRateOrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(WaterRateOrderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WaterRateOrderViewModel vm);
  }
}
