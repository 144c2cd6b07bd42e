/*
 * Registers TaxiOTPViewModel with Hilt's view model lookup in two parts. BindsModule, in the view
 * model component, binds the instance as a ViewModel into a map keyed lazily by its class.
 * KeyModule, in the activity-retained component, adds the same class key with the value true to
 * the key set, so both entries must name the same class.
 */
package com.dorvano.getirtaxi.feature.onboarding.otp;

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
    topLevelClass = TaxiOTPViewModel.class
)
public final class TaxiOTPViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TaxiOTPViewModel.class)
    public abstract ViewModel binds(TaxiOTPViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TaxiOTPViewModel.class)
    public static boolean provide() {
      // The value is a constant; the entry's class key is what records the registration.
      return true;
    }
  }
}
