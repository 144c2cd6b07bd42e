/*
 * Registers CourierStatusViewModel with Hilt's view-model lookup through two modules. BindsModule
 * puts the view model into a map keyed by its class in the view-model component. KeyModule adds
 * the same class key to a key set in the activity-retained component.
 */
package com.dorvano.finance.gfdob.presentation.courierstatus;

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
    topLevelClass = CourierStatusViewModel.class
)
public final class CourierStatusViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CourierStatusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(CourierStatusViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CourierStatusViewModel.class)
    public static boolean provide() {
      // The value is always true; only the presence of the class key in the set carries meaning.
      return true;
    }
  }
}
