/*
 * Registers TaxiRateViewModel with Hilt's view model lookup in two parts. KeyModule adds its class
 * to the key set in the activity-retained component, and BindsModule maps the same class key to
 * the instance in the view model component.
 */
package com.dorvano.getirtaxi.feature.rate;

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
    topLevelClass = TaxiRateViewModel.class
)
public final class TaxiRateViewModel_HiltModules {
  /**
   * The true value only marks membership. The class key is what places TaxiRateViewModel in
   * HiltViewModelMap.KeySet.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TaxiRateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Contributes the injected TaxiRateViewModel to the ViewModel map under the same class key as
   * KeyModule, so the key set and the map stay in agreement.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TaxiRateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TaxiRateViewModel vm);
  }
}
