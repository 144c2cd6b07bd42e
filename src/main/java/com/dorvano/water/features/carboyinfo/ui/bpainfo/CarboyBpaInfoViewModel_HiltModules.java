/*
 * Groups the two modules that register CarboyBpaInfoViewModel for Hilt's view-model lookup.
 * KeyModule, installed in the activity-retained component, adds the class as a key marked
 * HiltViewModelMap.KeySet. BindsModule, installed in the view-model component, maps the same class
 * key to the concrete view model. Both entries use the identical LazyClassKey so that they line
 * up.
 */
package com.dorvano.water.features.carboyinfo.ui.bpainfo;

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
    topLevelClass = CarboyBpaInfoViewModel.class
)
public final class CarboyBpaInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CarboyBpaInfoViewModel.class)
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
    @LazyClassKey(CarboyBpaInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CarboyBpaInfoViewModel vm);
  }
}
