/*
 * Registers ArtisanRateViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class as a key in the activity-retained key set. BindsModule maps the same class key to the view
 * model instance inside the view model component.
 */
package com.dorvano.local.rateorder.ui.rate;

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
    topLevelClass = ArtisanRateViewModel.class
)
public final class ArtisanRateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ArtisanRateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ArtisanRateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArtisanRateViewModel vm);
  }
}
