/*
 * Registers TaxiOnboardingSharedViewModel with Hilt's view-model lookup. BindsModule puts the
 * instance into the view-model map in ViewModelComponent, and KeyModule adds its class key to the
 * key set in ActivityRetainedComponent.
 */
package com.dorvano.getirtaxi.feature.onboarding;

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
    topLevelClass = TaxiOnboardingSharedViewModel.class
)
public final class TaxiOnboardingSharedViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TaxiOnboardingSharedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TaxiOnboardingSharedViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TaxiOnboardingSharedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is that the class key is in the set.
      return true;
    }
  }
}
