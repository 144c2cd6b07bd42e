/*
 * Registers WaterCarboyInfoViewModel with Hilt's view-model support through two modules. One binds
 * the class into the view-model map of the view-model component. The other adds its class key to
 * the key set held by the activity-retained component. Both key the entry lazily by the same
 * class.
 */
package com.dorvano.water.features.carboyinfo.ui.home;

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
    topLevelClass = WaterCarboyInfoViewModel.class
)
public final class WaterCarboyInfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(WaterCarboyInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WaterCarboyInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WaterCarboyInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
