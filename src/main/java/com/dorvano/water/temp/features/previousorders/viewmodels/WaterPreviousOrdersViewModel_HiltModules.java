/*
 * Registers WaterPreviousOrdersViewModel with Hilt's view-model support through two Dagger
 * modules. One binds the class into the view-model map of the view-model component. The other adds
 * the class's key to a set in the activity-retained component, which lets Hilt's factory recognize
 * the class.
 */
package com.dorvano.water.temp.features.previousorders.viewmodels;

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

@OriginatingElement(topLevelClass = WaterPreviousOrdersViewModel.class)
public final class WaterPreviousOrdersViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(WaterPreviousOrdersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WaterPreviousOrdersViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WaterPreviousOrdersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
